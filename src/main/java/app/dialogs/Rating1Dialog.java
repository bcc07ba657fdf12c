/*
 * Frameless dialog screen that inflates fragment_rating1_dialog and binds itself as the layout's
 * view model. Each time its view is created, it writes true to KEY_2 in the default preferences. A
 * single instance is made by the static block and returned by Companion.getInstance. Rating2Dialog
 * writes the same key.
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
import app.databinding.DialogTextBindingBase;
import app.prefs.PrefsKt;

import com.sydetor.blackhead.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class Rating1Dialog extends BaseActivity {

    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Rating1Dialog getInstance() {
            return Rating1Dialog.instance;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater falls through to checkNotNullParameter, which throws, so null is never
        // returned.
        if (inflater != null) {
            // Not attached to container. The caller gets the root view to place.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating1_dialog, container,
                    false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…dialog, container, false)");
            // Throws ClassCastException if the generated binding is not a DialogTextBindingBase.
            this.binding = (DialogTextBindingBase) binding;
            DialogTextBindingBase dialogTextBindingBase = this.binding;
            if (dialogTextBindingBase != null) {
                dialogTextBindingBase.setViewModel(this);
                Context requireContext = requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                // Written on every view creation, not only the first, and before the root is
                // returned. requireContext throws if the dialog is detached.
                PrefsKt.putPref(PrefsKt.getDefaultPrefs(requireContext), "KEY_2", true);
                DialogTextBindingBase rootBinding = this.binding;
                // binding was just assigned a checked non-null value, so this throw does not fire
                // here.
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return rootBinding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    public HashMap cachedViews;
    public DialogTextBindingBase binding;

    @Override
    public int getTheme() {
        // Returns DialogTheme, while onCreate passes AppTheme to setStyle.
        return R.style.DialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
    }

    @Override
    public void initViews() {
        // Clears cachedViews only if it has been allocated.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Same null-safe clear, run after the base teardown.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * This must precede instance and the static block. Static fields initialize in declaration
     * order.
     */
    public static final Companion Companion = new Companion(null);
    public static final Rating1Dialog instance;

    static {
        // Runs once at class load. Every getInstance caller shares this object.
        instance = new Rating1Dialog();
    }
}
