package app.home;

import a.c.h.a.v;

import com.sydetor.blackhead.R;
import app.dialogs.PolicyDialog;
import app.prefs.FlagPrefReader;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentLoader implements Runnable {

    public final MainNavigator host;

    public final ArrayList items;

    public final int position;

    @Override
    public final void run() {
        // When KEY_6 is false or unset, the policy dialog is shown instead of the player.
        if (!FlagPrefReader.INSTANCE.readKey6(this.host.activity)) {
            a.c.h.a.o fm = this.host.activity.d();
            Intrinsics.checkExpressionValueIsNotNull(fm, "supportFragmentManager");
            PolicyDialog dialog = PolicyDialog.Companion.newInstance(this.items, this.position);

            // Only the dialog path catches exceptions; a failure while adding the player
            // propagates.
            try {
                v fragmentManager = (v) fm;
                a.c.h.a.b_2 transaction = new a.c.h.a.b_2(fragmentManager);
                Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentmanager.beginTransaction()");
                transaction.a(R.id.fl_contents_container, dialog, null, 1);
                if (!transaction.j) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.i = true;
                transaction.k = null;
                transaction.b();
            } catch (Exception e) {
                // The dialog is simply not shown if the transaction fails.
            }
        } else {
            a.c.h.a.o fm = this.host.activity.d();
            Intrinsics.checkExpressionValueIsNotNull(fm, "supportFragmentManager");
            // Both paths add to R.id.fl_contents_container with the same items and position.
            PlayerFragment player = PlayerFragment.newInstance(this.items, this.position);
            v fragmentManager = (v) fm;
            a.c.h.a.b_2 transaction = new a.c.h.a.b_2(fragmentManager);
            Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentmanager.beginTransaction()");
            transaction.a(R.id.fl_contents_container, player, null, 1);
            if (!transaction.j) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.i = true;
            transaction.k = null;
            // The player path commits with a(), while the dialog path uses b().
            transaction.a();
        }

    }

    public FragmentLoader(MainNavigator host, ArrayList items, int position) {
        this.host = host;
        this.items = items;
        this.position = position;
    }
}
