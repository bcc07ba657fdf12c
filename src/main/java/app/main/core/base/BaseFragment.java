package app.main.core.base;

import a.c.h.a.i_2;

import app.config.HostActivityContext;

import f.d.b.g_2;

public class BaseFragment extends i_2{
    public HostActivityContext interactionListener;
    public LibConfig config;
    public final HostActivityContext getInteractionListener() {
        HostActivityContext hostActivityContext = this.interactionListener;
        if (hostActivityContext != null) {
            return hostActivityContext;
        }
        // Throws if read before setInteractionListener has stored a value.
        g_2.b("fragmentInteraction");
        throw null;
    }

    public final void setInteractionListener(HostActivityContext hostActivityContext) {
        if (hostActivityContext == null) {
            // Null listeners are rejected.
            g_2.a("<set-?>");
            throw null;
        }
        this.interactionListener = hostActivityContext;
    }

    @Override
    public void y() {
        I = true;
        initViews();
    }

    // Subclasses must override this; the base body throws.
    public void initViews(){
        throw null;
    }
}
