/*
 * Dialog used by PolicyDialog. Its back press writes false to KEY_6 in the default preferences,
 * using the owner's context, and then dismisses itself.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;

import app.prefs.PrefsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressDialog extends Dialog {
    public final PolicyDialog owner;

    @Override
    public void onBackPressed() {
        Context requireContext = this.owner.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // This runs before dismiss. super.onBackPressed is never called here.
        PrefsKt.putPref(PrefsKt.getDefaultPrefs(requireContext), "KEY_6", false);
        dismiss();
    }

    public BackPressDialog(PolicyDialog owner, Context context, int theme) {
        super(context, theme);
        this.owner = owner;
    }
}
