/*
 * A value key made of a string and a string-to-string map, writable to an Android Parcel; equality
 * and hash code both cover the two fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableKey implements Parcelable {

    @Deprecated
    public static final Parcelable.Creator<ParcelableKey> CREATOR = new TypedParcelCreator(4);

    public final String key;
    public final Map extras;

    public ParcelableKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableKey)) {
            return false;
        }
        ParcelableKey parcelableKey = (ParcelableKey) obj;
        return Intrinsics.areEqual(this.key, parcelableKey.key) && Intrinsics.areEqual(this.extras, parcelableKey.extras);
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the multiplier 31, so keys that are equal under equals also
        // hash equally.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        Map map = this.extras;
        // The layout is the key, then the entry count, then key and value strings in turn; {a=1}
        // writes the key, 1, "a", "1".
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String entryKey = (String) entry.getKey();
            // Entries are cast to String, so a map holding non-String keys or values throws
            // ClassCastException here.
            String entryValue = (String) entry.getValue();
            parcel.writeString(entryKey);
            parcel.writeString(entryValue);
        }
    }
}
