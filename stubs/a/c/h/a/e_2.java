package a.c.h.a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's DialogFragment under its shortened name. Added to a container
 * it shows inside it; when it has a dialog (the field dialog), its view is shown in that dialog's
 * window, as DialogFragment does, and dismissing the dialog removes the fragment. d(allowStateLoss)
 * is dismissInternal.
 */
public class e_2 extends i_2 implements DialogInterface.OnDismissListener {
    public int style;
    public int theme;
    public Dialog dialog;

    public void setStyle(int style, int theme) {
        this.style = style;
        if (theme != 0) {
            this.theme = theme;
        }
    }

    public int getTheme() {
        return theme;
    }

    /** Once its transaction is done, the view moves from the container into the dialog's window. */
    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (dialog != null && view != null && !dialog.isShowing()) {
            view.post(() -> {
                if (isAdded() && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                    dialog.setContentView(view);
                    dialog.setOnDismissListener(this);
                    dialog.show();
                }
            });
        }
    }

    @Override
    public void onDismiss(DialogInterface dismissed) {
        d(true);
    }

    public void d(boolean allowStateLoss) {
        if (dialog != null && dialog.isShowing()) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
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
