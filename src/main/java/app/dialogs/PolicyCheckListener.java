/*
 * Checkbox listener that stores each checked-state change as the boolean KEY_6 in the default
 * preferences, using the context of the PolicyDialog it holds.
 */
package app.dialogs;

import android.content.Context;
import android.widget.CompoundButton;

import app.prefs.PrefsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PolicyDialog dialog;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // requireContext throws if the dialog is detached when the box changes.
        Context requireContext = this.dialog.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        PrefsKt.putPref(PrefsKt.getDefaultPrefs(requireContext), "KEY_6", isChecked);
    }

    public PolicyCheckListener(PolicyDialog dialog) {
        this.dialog = dialog;
    }
}
