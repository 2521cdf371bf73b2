/*
 * Acts as one Parcelable.Creator for many parcelable types, choosing the type by the int given at
 * construction. createFromParcel and newArray switch on the same values, 0 to 13, with every other
 * value falling to NamedBundle, so each instance builds objects and arrays of one type. The fields
 * read in each case must follow the order in which that type was written to the parcel.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.auth.PermissionInfo;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the concrete type; values outside 0 to 13 mean NamedBundle.
     */
    public final int type;

    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads one object of the selected type; several cases construct the object and then fill its
     * fields straight from the parcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ParcelEntry(parcel);
            case 1:
                // Defaults are set and then overwritten; fields are read as count, name, extras
                // bundle and state bundle, each bundle with Bundle's class loader.
                TraceItem traceItem = new TraceItem();
                traceItem.extrasBundle = null;
                traceItem.count = 1;
                traceItem.stateBundle = null;
                traceItem.count = parcel.readInt();
                traceItem.name = parcel.readString();
                traceItem.extrasBundle = parcel.readBundle(Bundle.class.getClassLoader());
                traceItem.stateBundle = parcel.readBundle(Bundle.class.getClassLoader());
                return traceItem;
            case 2:
                return new IntValueHolder(parcel.readInt());
            case 3:
                return new ParcelData(parcel);
            case 4: {
                // Reads a key, an entry count n and then n string key-value pairs; the
                // LinkedHashMap keeps parcel order, and a repeated key keeps only its last value.
                String key = parcel.readString();
                int readInt = parcel.readInt();
                Map map = new LinkedHashMap<>(readInt);
                for (int i = 0; i < readInt; i++) {
                    String entryKey = parcel.readString();
                    String entryValue = parcel.readString();
                    map.put(entryKey, entryValue);
                }
                return new ParcelableKey(key, map);
            }
            case 5: {
                IntSavedState savedState = new IntSavedState(parcel);
                // The constructor consumes its own part of the parcel, so the int state must
                // follow it.
                savedState.state = parcel.readInt();
                return savedState;
            }
            case 6:
                return new ParcelImpl(parcel);
            case 7:
                return new ParcelFloatState(parcel.readFloat());
            case 8:
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            case 9:
                return new ActivityTracker(parcel.readLong());
            case 10:
                return new PermissionInfo(parcel);
            case 11: {
                BundlePayload payload = new BundlePayload();
                payload.bundle = parcel.readBundle();
                // The kind is read with readSerializable after the bundle, so it must have been
                // written as a Serializable PayloadKind or the cast fails.
                payload.kind = (PayloadKind) parcel.readSerializable();
                return payload;
            }
            case 12: {
                Scope scope = new Scope(0);
                scope.a = parcel.readString();
                return scope;
            }
            case 13:
                // Reads the status code, the message, then a PendingIntent that may be null.
                return new Status(parcel.readInt(), parcel.readString(),
                        PendingIntent.readPendingIntentOrNullFromParcel(parcel));
            default: {
                NamedBundle namedBundle = new NamedBundle();
                namedBundle.name = parcel.readString();
                namedBundle.bundle = parcel.readBundle();
                return namedBundle;
            }
        }
    }

    /**
     * Allocates an array of the same type createFromParcel returns for this instance.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelEntry[i];
            case 1:
                return new TraceItem[i];
            case 2:
                return new IntValueHolder[i];
            case 3:
                return new ParcelData[i];
            case 4:
                return new ParcelableKey[i];
            case 5:
                return new IntSavedState[i];
            case 6:
                return new ParcelImpl[i];
            case 7:
                return new ParcelFloatState[i];
            case 8:
                return new ParcelableSnapshotMutableIntState[i];
            case 9:
                return new ActivityTracker[i];
            case 10:
                return new PermissionInfo[i];
            case 11:
                return new BundlePayload[i];
            case 12:
                return new Scope[i];
            case 13:
                return new Status[i];
            default:
                return new NamedBundle[i];
        }
    }
}
