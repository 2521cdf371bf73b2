/*
 * Parcelable record of a name, a count and two optional bundles. It is written to a parcel in a
 * fixed order: count, name, extras, then state. Anything reading it back must consume the fields
 * in that same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StateBundle implements Parcelable {
    public static final Parcelable.Creator<StateBundle> CREATOR = new TypedParcelCreator(1);
    public Bundle extrasBundle;
    public Bundle stateBundle;
    public String name;
    public int count;

    public StateBundle(String str, int i) {
        this.extrasBundle = null;
        this.stateBundle = null;
        this.name = str;
        this.count = i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel is ignored rather than causing a failure.
        if (parcel == null) {
            return;
        }
        parcel.writeInt(this.count);
        parcel.writeString(this.name);
        parcel.writeBundle(this.extrasBundle);
        parcel.writeBundle(this.stateBundle);
    }

    /**
     * Leaves both bundles and the name null and the count zero.
     */
    public StateBundle() {
    }
}
