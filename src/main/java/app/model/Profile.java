package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {

    /**
     * The string fields start as empty strings, and the setters reject null, so values set through
     * them are never null.
     */
    public String name = "";

    public String title = "";

    public String url = "";

    public String token = "";

    /**
     * Has no setter here; it stays 0 unless the field is assigned directly.
     */
    public long timestamp = 0L;

    public Profile() {
    }

    public final void setTitle(String title) {
        if (title != null) {
            this.title = title;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setToken(String token) {
        if (token != null) {
            this.token = token;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setUrl(String url) {
        if (url != null) {
            this.url = url;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setName(String name) {
        if (name != null) {
            this.name = name;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }
}
