/*
 * Runnable that opens a screen for a list of items at a given position. When flag KEY_6, read
 * through FlagPrefReader, is false, it adds a PolicyDialog to the host activity's content
 * container; otherwise it adds a PlayerFragment there. Both branches build the fragment
 * transaction by hand, add it to the back stack with no name and commit it.
 */
package app.home;

import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManagerImpl;

import app.dialogs.PolicyDialog;
import app.prefs.FlagPrefReader;

import com.sydetor.blackhead.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentLoader implements Runnable {

    public final MainNavigator host;

    public final ArrayList items;

    public final int position;

    @Override
    public final void run() {
        // The flag reads false while it is unset, so this dialog path is taken until true is
        // stored under KEY_6.
        if (!FlagPrefReader.INSTANCE.readKey6(this.host.activity)) {
            FragmentManager fm = this.host.activity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fm, "supportFragmentManager");
            PolicyDialog dialog = PolicyDialog.Companion.newInstance(this.items, this.position);

            try {
                // The cast needs the support library's FragmentManagerImpl; the catch below
                // swallows any failure in this branch, the cast included.
                FragmentManagerImpl fragmentManager = (FragmentManagerImpl) fm;
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentmanager.beginTransaction()");
                transaction.doAddOp(R.id.fl_contents_container, dialog, null, BackStackRecord.OP_ADD);
                // A transaction that disallows back stack entries throws here before it is marked.
                if (!transaction.mAllowAddToBackStack) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.mAddToBackStack = true;
                transaction.mName = null;
                // Allowing state loss lets the dialog be committed even after the activity has
                // saved its state.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                // The dialog is simply not shown if the transaction fails.
            }
        } else {
            FragmentManager fm = this.host.activity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fm, "supportFragmentManager");
            // Unlike the dialog branch, exceptions here reach whoever runs this runnable.
            PlayerFragment player = PlayerFragment.newInstance(this.items, this.position);
            FragmentManagerImpl fragmentManager = (FragmentManagerImpl) fm;
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentmanager.beginTransaction()");
            transaction.doAddOp(R.id.fl_contents_container, player, null, BackStackRecord.OP_ADD);
            if (!transaction.mAllowAddToBackStack) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.mAddToBackStack = true;
            transaction.mName = null;
            // A plain commit throws if the activity has already saved its state.
            transaction.commit();
        }

    }

    /**
     * Keeps the items list as given and passes the same reference on to the new fragment.
     */
    public FragmentLoader(MainNavigator host, ArrayList items, int position) {
        this.host = host;
        this.items = items;
        this.position = position;
    }
}
