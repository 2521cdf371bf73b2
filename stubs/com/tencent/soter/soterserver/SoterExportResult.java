package com.tencent.soter.soterserver;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.function.Function;
import java.util.function.IntFunction;

/**
 * Stands in for the Tencent Soter server's export result: a status and the exported key blob.
 * The sign result has the same shape and extends it.
 */
public class SoterExportResult implements Parcelable {
    public int resultCode;
    public byte[] exportData;

    public SoterExportResult(int resultCode, byte[] exportData) {
        this.resultCode = resultCode;
        this.exportData = exportData;
    }

    public static final Creator<SoterExportResult> CREATOR =
            creator(in -> new SoterExportResult(in.readInt(), in.createByteArray()), SoterExportResult[]::new);

    static <T> Creator<T> creator(Function<Parcel, T> read, IntFunction<T[]> arrays) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return read.apply(in);
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeByteArray(exportData);
    }
}
