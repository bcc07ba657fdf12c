/*
 * Exposes a retry limit through Config, whose getter reads one mutable static value shared by
 * every instance.
 */
package app.config;

public interface AppConfig {

    Config defaults = Config.DEFAULT;

    final class Config {

        public static int retryLimit = 3;

        public static final Config DEFAULT = new Config();

        public final int getRetryLimit() {
            return retryLimit;
        }
    }
}
