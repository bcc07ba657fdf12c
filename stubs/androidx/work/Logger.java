// Stand-in for WorkManager's Logger, handing on to android.util.Log.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger sLogger = new Logger();

    public static Logger get() {
        return sLogger;
    }

    public void d(String tag, String message) {
        // Logs every message, with no check of WorkManager's logging level.
        Log.d(tag, message);
    }
}
