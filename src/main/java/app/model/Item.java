package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Item implements Parcelable {

    public String label;

    public String detail;

    public String code;

    public String key;

    public Long weight;

    public String note;


    public Item() {}

    // Two items are equal when their keys match.
    public boolean equals(Object obj) {
        return obj != null && obj instanceof Item && StringsKt.equals(this.key, ((Item) obj).key, false);
    }

    // Equal items share the key's hash, so sets and maps find them.
    public int hashCode() {
        return this.key != null ? this.key.hashCode() : 0;
    }

    /**
     * Write order must match Item(Parcel): label, code, detail, key, weight, note. Swapping two
     * writes mixes up fields when read back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (dest != null) {
            dest.writeString(this.label);
            dest.writeString(this.code);
            dest.writeString(this.detail);
            dest.writeString(this.key);
            Long weight = this.weight;
            // weight must be set before parceling, because it is written as a primitive long and
            // null cannot be represented.
            if (weight != null) {
                dest.writeLong(weight.longValue());
                dest.writeString(this.note);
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
            this.label = with.readString();
            this.code = with.readString();
            this.detail = with.readString();
            this.key = with.readString();
            // Always yields a non-null weight, boxed from the stored long.
            this.weight = with.readLong();
            this.note = with.readString();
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
