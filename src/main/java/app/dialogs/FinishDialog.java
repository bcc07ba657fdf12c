/*
 * Frameless dialog screen that inflates fragment_finish_dialog and binds itself as the layout's
 * view model. Its sendFeedback passes the share message from the inherited config to ShareHelper.
 * A single instance is built when the class loads and is returned by Companion.getInstance, and
 * TAG is derived from the Companion class.
 */
package app.dialogs;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.main.core.base.BaseActivity;
import app.main.core.base.LibConfig;
import app.databinding.BaseToolbarBinding;
import app.scroll.ShareHelper;

import com.sydetor.blackhead.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FinishDialog extends BaseActivity {

    /**
     * Static accessors for TAG and the shared instance. The marker argument is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getTag() {
            return FinishDialog.TAG;
        }

        public final FinishDialog getInstance() {
            return FinishDialog.instance;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater reaches checkNotNullParameter, which throws, so this method never
        // returns null.
        if (inflater != null) {
            // attachToRoot is false, so the returned root is not yet added to container.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_finish_dialog, container,
                    false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…dialog, container, false)");
            // The cast throws ClassCastException if the layout's generated binding is not a
            // BaseToolbarBinding.
            this.binding = (BaseToolbarBinding) binding;
            BaseToolbarBinding baseToolbarBinding = this.binding;
            // binding was just assigned a checked non-null value, so this throw does not fire on
            // this path.
            if (baseToolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseToolbarBinding.setViewModel(this);
            BaseToolbarBinding rootBinding = this.binding;
            if (rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return rootBinding.getRoot();
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    public HashMap cachedViews;
    public BaseToolbarBinding binding;

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }

    @Override
    public void initViews() {
        // Clears cachedViews only when it has been allocated. A null map is left as is.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Throws instead of sharing if the view is null or config was never set. It also throws if
     * the fragment is detached, because the context comes from requireContext.
     */
    public final void sendFeedback(View view) {
        if (view != null) {
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            // config is inherited. When it is null this throws naming fbHandler, and nothing is
            // shared.
            LibConfig libConfig = this.config;
            if (libConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fbHandler");
                throw null;
            }
            // ShareHelper.share receives the attached context and the message configured in
            // config.
            ShareHelper.share(requireContext, libConfig.getShareMessage());
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Same null-safe clear as initViews, run after the base teardown.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * This reads Companion, so it must follow that field. getSimpleName of the nested class gives
     * "Companion", so TAG is "Companion", not "FinishDialog".
     */
    public static final String TAG = Companion.getClass().getSimpleName();
    /**
     * Created once at class load and shared by every getInstance caller.
     */
    public static final FinishDialog instance = new FinishDialog();
}
