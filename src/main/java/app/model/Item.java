package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Item implements Parcelable {

    public String keyIndex;

    public String thumbnail;

    public String title;

    public String videoId;

    public Long duration;

    public String nextPageUrl;


    public Item() {}

    // Two items are equal when their video ids match.
    public boolean equals(Object obj) {
        return obj != null && obj instanceof Item && StringsKt.equals(this.videoId, ((Item) obj).videoId, false);
    }

    // Equal items share the video id's hash, so sets and maps find them.
    public int hashCode() {
        return this.videoId != null ? this.videoId.hashCode() : 0;
    }

    /**
     * Write order must match Item(Parcel): keyIndex, title, thumbnail, videoId, duration,
     * nextPageUrl. Swapping two writes mixes up fields when read back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (dest != null) {
            dest.writeString(this.keyIndex);
            dest.writeString(this.title);
            dest.writeString(this.thumbnail);
            dest.writeString(this.videoId);
            Long duration = this.duration;
            // duration must be set before parceling, because it is written as a primitive long and
            // null cannot be represented.
            if (duration != null) {
                dest.writeLong(duration.longValue());
                dest.writeString(this.nextPageUrl);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "dest");
            throw null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public Item(Parcel with) {
        if (with != null) {
            this.keyIndex = with.readString();
            this.title = with.readString();
            this.thumbnail = with.readString();
            this.videoId = with.readString();
            // Always yields a non-null duration, boxed from the stored long.
            this.duration = with.readLong();
            this.nextPageUrl = with.readString();
        } else {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
    }

    /**
     * Parcelable requires a static field named CREATOR; its constructor argument is ignored.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public static final class CREATOR implements Parcelable.Creator {
        public CREATOR(DefaultConstructorMarker marker) {
        }

        public Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new Item(parcel);
            } else {
                Intrinsics.checkNotNullParameter(null, "parcel");
                throw null;
            }
        }

        public Object[] newArray(int size) {
            return new Item[size];
        }
    }
}
