package a.c.h.a;

import android.app.Dialog;

/**
 * Stand-in for the support library's DialogFragment under its shortened name. Added to a container
 * it shows inside it, as DialogFragment does there; dialog is the dialog that takes its back presses
 * (the activity hands them on), and d(allowStateLoss) is dismissInternal: the fragment is removed.
 */
public class e_2 extends i_2 {
    public int theme;
    public Dialog dialog;

    /** setStyle: only the theme is kept, which getTheme gives back */
    public void setStyle(int style, int theme) {
        if (theme != 0) {
            this.theme = theme;
        }
    }

    public int getTheme() {
        return theme;
    }

    public void d(boolean allowStateLoss) {
        if (getFragmentManager() != null && isAdded()) {
            android.app.FragmentTransaction transaction = getFragmentManager().beginTransaction().remove(this);
            if (allowStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }
}
