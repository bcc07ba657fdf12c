/*
 * Two helpers over the default shared preferences. One returns them for a context; the other
 * writes a value under a key, choosing putString, putInt, putBoolean, putFloat or putLong from the
 * value's runtime type. Each write is applied asynchronously.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsKt {

    /**
     * A null context throws before the preferences are looked up.
     */
    public static final SharedPreferences getDefaultPrefs(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        return preferences;
    }

    // A null value is stored as a null string.
    public static final void putPref(SharedPreferences preferences, String key, Object value) {
        if (preferences == null) {
            Intrinsics.checkNotNullParameter(null, "$this$set");
            throw null;
        }
        if (key == null) {
            Intrinsics.checkNotNullParameter(null, "key");
            throw null;
        }
        // The checks run in order, so null lands in the string branch; on Android, putting a null
        // string removes the key.
        if (value != null ? value instanceof String : true) {
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putString(key, (String) value);
            // apply updates memory at once and writes to disk in the background, with no failure
            // reported to the caller.
            editor.apply();
        } else if (value instanceof Integer) {
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            // Only an exact Integer gets here; Short and Byte match none of the checks.
            editor.putInt(key, ((Number) value).intValue());
            editor.apply();
        } else if (value instanceof Boolean) {
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putBoolean(key, (Boolean) value);
            editor.apply();
        } else if (value instanceof Float) {
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putFloat(key, ((Number) value).floatValue());
            editor.apply();
        } else {
            // Any other type, such as Double, Short or a Set, throws instead of being stored.
            if (!(value instanceof Long)) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putLong(key, ((Number) value).longValue());
            editor.apply();
        }
    }
}
