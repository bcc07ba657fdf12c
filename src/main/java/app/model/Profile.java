/*
 * Mutable record of a video's id, key index, title, thumbnail and duration, with empty strings and
 * zero as defaults. Each string setter refuses null: it throws and leaves the old value in place.
 * The fields are public, though, and direct writes skip this check.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {

    public String videoId = "";

    public String keyIndex = "";

    public String title = "";

    public String thumbnail = "";

    /**
     * Duration is a primitive long here, so it is never null, unlike the boxed duration in Item.
     */
    public long duration = 0L;

    public Profile() {
    }

    public final void setKeyIndex(String keyIndex) {
        if (keyIndex != null) {
            this.keyIndex = keyIndex;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setThumbnail(String thumbnail) {
        if (thumbnail != null) {
            this.thumbnail = thumbnail;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setTitle(String title) {
        if (title != null) {
            this.title = title;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setVideoId(String videoId) {
        if (videoId != null) {
            this.videoId = videoId;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }
}
