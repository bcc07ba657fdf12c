package android.support.v4.app;

import android.app.Dialog;

/**
 * Stand-in for the support library's DialogFragment. Added to a container it shows inside it, as
 * DialogFragment does there; mDialog is the dialog that takes its back presses (the activity hands
 * them on), and dismiss removes the fragment.
 */
public class DialogFragment extends Fragment {
    public static final int STYLE_NO_FRAME = 2;

    public int theme;
    public Dialog mDialog;

    /** Only the theme is kept, which getTheme gives back. */
    public void setStyle(int style, int theme) {
        if (theme != 0) {
            this.theme = theme;
        }
    }

    public int getTheme() {
        return theme;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void dismiss() {
        // Neither dismisses mDialog nor pops its back stack entry, as DialogFragment's dismiss
        // does.
        if (getFragmentManager() != null && isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
