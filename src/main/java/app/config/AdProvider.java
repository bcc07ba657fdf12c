package app.config;

/**
 * Marks the class that loads the app's ads.
 */
public interface AdProvider {
}
