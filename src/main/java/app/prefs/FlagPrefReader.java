/*
 * Reads boolean flags KEY_3 and KEY_6 from the default shared preferences, each through the same
 * generic lookup that picks a typed getter by comparing a value class. The value class is Kotlin's
 * Boolean class, and Kotlin class equality treats Boolean and boolean as one class, so the boolean
 * branch is the one that matches. Each method therefore returns the stored boolean, or false when
 * the key is absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FlagPrefReader implements PrefReader {
    public static final FlagPrefReader INSTANCE = new FlagPrefReader();

    /**
     * Returns false when KEY_3 has never been written; a value of another type stored under KEY_3
     * makes getBoolean throw ClassCastException.
     */
    public boolean readKey3(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // The same default preferences file that PrefsKt.getDefaultPrefs returns and putPref
        // writes to.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        boolean fallback = false;
        // Default for whichever getter runs; fallback is used only if this were null.
        Boolean defaultValue = false;
        KClass valueClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean result;
        // The branches are tried in order; the non-boolean branches pass their default only when
        // it has the matching type, and otherwise pass null or -1.
        if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(String.class))) {
            result = (Boolean) (Object) preferences.getString("KEY_3",
                    (String) (Object) (!((Object) defaultValue instanceof String) ? null : defaultValue));
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
            Integer intDefault = (Integer) (Object) (!((Object) defaultValue instanceof Integer) ? null : defaultValue);
            result = (Boolean) (Object) Integer.valueOf(preferences.getInt("KEY_3",
                    intDefault != null ? intDefault.intValue() : -1));
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // The matching branch: getBoolean with false as default.
            result = preferences.getBoolean("KEY_3", defaultValue != null ? defaultValue.booleanValue() : fallback);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
            Float floatDefault = (Float) (Object) (!((Object) defaultValue instanceof Float) ? null : defaultValue);
            result = (Boolean) (Object) Float.valueOf(preferences.getFloat("KEY_3",
                    floatDefault != null ? floatDefault.floatValue() : -1.0F));
        } else {
            if (!Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
                // Reached only for a value class with no getter in this chain.
                throw new UnsupportedOperationException("Not yet implemented");
            }
            Long longDefault = (Long) (Object) (!((Object) defaultValue instanceof Long) ? null : defaultValue);
            result = (Boolean) (Object) Long.valueOf(preferences.getLong("KEY_3",
                    longDefault != null ? longDefault.longValue() : -1L));
        }
        // The boolean path boxes a primitive, so on that path this check never throws.
        if (result == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return result;
    }

    /**
     * Same lookup as readKey3 for KEY_6; FragmentLoader reads it to choose between the policy
     * dialog and the player.
     */
    public boolean readKey6(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        boolean fallback = false;
        Boolean defaultValue = false;
        KClass valueClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean result;
        if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(String.class))) {
            result = (Boolean) (Object) preferences.getString("KEY_6",
                    (String) (Object) (!((Object) defaultValue instanceof String) ? null : defaultValue));
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
            Integer intDefault = (Integer) (Object) (!((Object) defaultValue instanceof Integer) ? null : defaultValue);
            result = (Boolean) (Object) Integer.valueOf(preferences.getInt("KEY_6",
                    intDefault != null ? intDefault.intValue() : -1));
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // An absent key yields false, which sends FragmentLoader down the policy dialog
            // branch.
            result = preferences.getBoolean("KEY_6", defaultValue != null ? defaultValue.booleanValue() : fallback);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
            Float floatDefault = (Float) (Object) (!((Object) defaultValue instanceof Float) ? null : defaultValue);
            result = (Boolean) (Object) Float.valueOf(preferences.getFloat("KEY_6",
                    floatDefault != null ? floatDefault.floatValue() : -1.0F));
        } else {
            if (!Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            Long longDefault = (Long) (Object) (!((Object) defaultValue instanceof Long) ? null : defaultValue);
            result = (Boolean) (Object) Long.valueOf(preferences.getLong("KEY_6",
                    longDefault != null ? longDefault.longValue() : -1L));
        }
        if (result == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return result;
    }
}
