package app.home;

import a.c.h.a.B;
import a.c.h.a.b_2;
import a.c.h.a.i_2;
import a.c.h.a.o;
import a.c.h.a.v;
import a.c.h.b.a_2;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import android.view.Window;

import com.sydetor.blackhead.R;
import com.sydetor.blackhead.view.MainActivity;

import app.config.HostActivityContext;
import app.model.Item;

import java.util.ArrayList;

/**
 * Drives screens for the MainActivity it wraps. PlayerFragment reads the activity field directly
 * to set its own status bar color.
 */
public final class MainNavigator implements HostActivityContext {

    public final MainActivity activity;

    public MainNavigator(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Both branches run the same window steps and differ only in the color resource:
     * color_statusbar on API 23 and above, color_000000 below.
     */
    public void applyStatusBarColor() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Activity act = this.activity;
            int color = a_2.a(act, R.color.color_statusbar);
            if (act == null) {
                Intrinsics.checkNotNullParameter(null, "act");
                throw null;
            }
            Window window = act.getWindow();
            // The window flags change before setStatusBarColor is called. PlayerFragment repeats
            // this exact sequence, so keep the two copies in step.
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarColor(color);
        } else {
            Activity act = this.activity;
            int color = a_2.a(act, R.color.color_000000);
            if (act == null) {
                Intrinsics.checkNotNullParameter(null, "act");
                throw null;
            }
            Window window = act.getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarColor(color);
        }
    }

    /**
     * A null fragment throws before the fragment manager is touched.
     */
    public void showFragment(i_2 fragment) {
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(null, "fragment");
            throw null;
        }

        o fragmentManager = activity.d();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "supportFragmentmanager");
            throw null;
        }
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(null, "fragment");
            throw null;
        }
        B transaction = new b_2((v) fragmentManager);
        Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentmanager.beginTransaction()");
        transaction.a(R.id.fl_contents_container, fragment);
        transaction.a((String) null);
        transaction.a();
    }



    @Override
    public void playPlaylist(ArrayList<Item> dataSet, int startIndex) {
        if (dataSet == null) {
            Intrinsics.checkNotNullParameter(null, "dataSet");
            throw null;
        }
        // FragmentLoader runs 100 ms later on the Handler of the calling thread's Looper. A null
        // dataSet throws before anything is posted.
        new Handler().postDelayed(new FragmentLoader(this,dataSet,startIndex),100L);

    }

}
