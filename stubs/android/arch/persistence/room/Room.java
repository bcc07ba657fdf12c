package android.arch.persistence.room;

import android.content.Context;

/**
 * Stand-in for Room's Room: the builder, and the generated class found by name as Room finds it.
 */
public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    /** The class named after klass with suffix, in klass's package (nested names joined by '_'). */
    @SuppressWarnings("unchecked")
    static <T> T getGeneratedImplementation(Class<?> klass, String suffix) {
        String fullPackage = klass.getPackage().getName();
        String name = klass.getCanonicalName();
        String postPackageName = fullPackage.isEmpty() ? name : name.substring(fullPackage.length() + 1);
        String implName = postPackageName.replace('.', '_') + suffix;
        try {
            Class<?> implClass = Class.forName(fullPackage.isEmpty() ? implName : fullPackage + "." + implName);
            return (T) implClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist", e);
        }
    }
}
