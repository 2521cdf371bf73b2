package com.tencent.soter.soterserver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the Tencent Soter server's sign result: a status and the signed blob.
 */
public class SoterSignResult implements Parcelable {
    public int resultCode;
    public byte[] exportData;

    public SoterSignResult(int resultCode, byte[] exportData) {
        this.resultCode = resultCode;
        this.exportData = exportData;
    }

    public static final Creator<SoterSignResult> CREATOR = new Creator<SoterSignResult>() {
        @Override
        public SoterSignResult createFromParcel(Parcel in) {
            return new SoterSignResult(in.readInt(), in.createByteArray());
        }

        @Override
        public SoterSignResult[] newArray(int size) {
            return new SoterSignResult[size];
        }
    };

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
