package c.d.b.a.e.a;

import android.os.Bundle;

/** Stand-in for the ads SDK's internal ad request under its shortened name. */
public final class w {
    public final Bundle settings;

    public w(Bundle settings) {
        this.settings = settings;
    }
}
