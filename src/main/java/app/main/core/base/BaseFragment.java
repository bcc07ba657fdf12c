/*
 * A fragment base class that holds a host interaction listener and a LibConfig. The listener
 * getter throws while the listener is unset, and the setter rejects null. When the view is
 * destroyed, initViews runs after the superclass step, so each subclass must override initViews.
 */
package app.main.core.base;

import android.support.v4.app.Fragment;

import app.config.HostActivityContext;

import kotlin.jvm.internal.Intrinsics;

public class BaseFragment extends Fragment{
    public HostActivityContext interactionListener;
    public LibConfig config;
    public final HostActivityContext getInteractionListener() {
        HostActivityContext hostActivityContext = this.interactionListener;
        if (hostActivityContext != null) {
            return hostActivityContext;
        }
        // An unset listener throws here, and the message names "fragmentInteraction" rather than
        // the field name.
        Intrinsics.throwUninitializedPropertyAccessException("fragmentInteraction");
        throw null;
    }

    public final void setInteractionListener(HostActivityContext hostActivityContext) {
        if (hostActivityContext == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.interactionListener = hostActivityContext;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initViews();
    }

    // Subclasses must override this; the base body throws.
    public void initViews(){
        throw null;
    }
}
