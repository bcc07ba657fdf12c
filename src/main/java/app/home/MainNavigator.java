/*
 * Implements HostActivityContext on top of a MainActivity that is fixed at construction. It sets
 * the window's status bar color and pushes fragments into the activity's content container with
 * back-stack entries. It starts playlist playback by posting a FragmentLoader after a short delay.
 */
package app.home;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManagerImpl;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import app.config.HostActivityContext;
import app.model.Item;

import com.sydetor.blackhead.R;
import com.sydetor.blackhead.view.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MainNavigator implements HostActivityContext {

    public final MainActivity activity;

    public MainNavigator(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * API 23 and above get color_statusbar; older levels get color_000000, the same black that
     * PlayerFragment applies on every level.
     */
    public void applyStatusBarColor() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Activity act = this.activity;
            int color = ContextCompat.getColor(act, R.color.color_statusbar);
            if (act == null) {
                Intrinsics.checkNotNullParameter(null, "act");
                throw null;
            }
            Window window = act.getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared
            // for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarColor(color);
        } else {
            Activity act = this.activity;
            int color = ContextCompat.getColor(act, R.color.color_000000);
            if (act == null) {
                Intrinsics.checkNotNullParameter(null, "act");
                throw null;
            }
            Window window = act.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarColor(color);
        }
    }

    public void showFragment(Fragment fragment) {
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(null, "fragment");
            throw null;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "supportFragmentmanager");
            throw null;
        }
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(null, "fragment");
            throw null;
        }
        // The transaction is built directly as a BackStackRecord, so the manager must be a
        // FragmentManagerImpl or the cast throws ClassCastException.
        FragmentTransaction transaction = new BackStackRecord((FragmentManagerImpl) fragmentManager);
        Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentmanager.beginTransaction()");
        // This uses add, not replace, so the fragment already in fl_contents_container stays
        // beneath the new one.
        transaction.add(R.id.fl_contents_container, fragment);
        // With a back-stack entry, Back pops this transaction and removes the added fragment
        // again.
        transaction.addToBackStack(null);
        // commit schedules the transaction rather than running it at once, and it throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }



    @Override
    public void playPlaylist(ArrayList<Item> dataSet, int startIndex) {
        if (dataSet == null) {
            Intrinsics.checkNotNullParameter(null, "dataSet");
            throw null;
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; the FragmentLoader gets this navigator, the list and
        // the index, and runs about 100 ms later.
        new Handler().postDelayed(new FragmentLoader(this,dataSet,startIndex),100L);

    }

}
