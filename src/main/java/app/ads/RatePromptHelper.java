/*
 * Decides on each call whether to show the rating dialog. Unless the stored flag KEY_2 is true, it
 * reads the counter KEY_1 (default 1), shows the dialog when the counter equals the configured
 * retry limit, and then stores the counter plus one. The type-switch blocks read a preference
 * according to the type of its default value; with the defaults set here, only the Boolean and
 * Integer branches run.
 */
package app.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManagerImpl;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import app.config.AppConfig;
import app.dialogs.Rating1Dialog;
import app.prefs.PrefsKt;

import com.sydetor.blackhead.R;

import kotlin.jvm.internal.Intrinsics;

public final class RatePromptHelper implements AppConfig {
    public void showRatePromptIfNeeded(AppCompatActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        } else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            String name = "KEY_2";
            // A false default means a missing KEY_2 counts as not rated, so the getBoolean branch
            // is the one taken.
            Object defaultValue = false;
            Boolean rated;
            if (defaultValue instanceof String) {
                rated = (Boolean) (Object) prefs.getString(name, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                rated = (Boolean) (Object) prefs.getInt(name, -1);
            } else if (defaultValue instanceof Boolean) {
                rated = prefs.getBoolean(name, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                rated = (Boolean) (Object) prefs.getFloat(name, -1.0F);
            } else {
                if (!(defaultValue instanceof Long)) {
                    throw new UnsupportedOperationException("Not yet implemented");
                }

                rated = (Boolean) (Object) prefs.getLong(name, -1L);
            }

            if (rated == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                boolean alreadyRated = rated;
                // Once KEY_2 is true nothing further happens, and the counter stops advancing.
                if (!alreadyRated) {
                    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                    name = "KEY_1";
                    // With default 1, the very first call reads 1 and stores 2.
                    defaultValue = 1;
                    Object count;
                    if (defaultValue instanceof String) {
                        count = prefs.getString(name, (String) defaultValue);
                    } else if (defaultValue instanceof Integer) {
                        count = prefs.getInt(name, (Integer) defaultValue);
                    } else if (defaultValue instanceof Boolean) {
                        count = (Integer) (Object) Boolean.valueOf(prefs.getBoolean(name, (Boolean) defaultValue));
                    } else if (defaultValue instanceof Float) {
                        count = (Integer) (Object) Float.valueOf(prefs.getFloat(name, (Float) defaultValue));
                    } else {
                        if (!(defaultValue instanceof Long)) {
                            throw new UnsupportedOperationException("Not yet implemented");
                        }

                        count = (Integer) (Object) Long.valueOf(prefs.getLong(name, (Long) defaultValue));
                    }

                    int launchCount;
                    if (count == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        launchCount = (int) count;
                        // The test is for equality, not at-least. With a limit of 3, calls read 1,
                        // 2 and 3, and the dialog appears only on the third. Later calls read 4, 5
                        // and so on and never show it again unless the limit changes.
                        if (launchCount == AppConfig.defaults.getRetryLimit()) {
                            showRateFragment(activity);
                        }

                        // The counter is written on every call where the user has not rated,
                        // including the call that shows the dialog.
                        Integer newCount = launchCount + 1;
                        PrefsKt.putPref(PrefsKt.getDefaultPrefs(activity), "KEY_1", newCount);
                    }
                }
            }
        }
    }

    public void showRateFragment(AppCompatActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        } else {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Rating1Dialog dialog = Rating1Dialog.Companion.getInstance();

            try {
                // The cast requires the support FragmentManagerImpl. Any other manager type throws
                // ClassCastException, the catch below discards it, and no dialog appears.
                FragmentManagerImpl supportManager = (FragmentManagerImpl) fragmentManager;
                FragmentTransaction transaction = new BackStackRecord(supportManager);

                // The dialog is added into the fl_contents_container view, and addToBackStack lets
                // the Back key pop it off again.
                transaction.add(R.id.fl_contents_container, dialog);
                transaction.addToBackStack(null);
                // commitAllowingStateLoss still commits after the activity has saved its state,
                // where commit would throw; the transaction may then be lost when state is
                // restored.
                transaction.commitAllowingStateLoss();
            } catch (Exception ignored) {
            }

        }
    }
}
