package app.prefs;

/**
 * Marks a reader of the app's stored flags.
 */
public interface PrefReader {
}
