package com.tencent.soter.soterserver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the Tencent Soter server's export result: a status and the exported key blob.
 */
public class SoterExportResult implements Parcelable {
    public int resultCode;
    public byte[] exportData;

    public SoterExportResult(int resultCode, byte[] exportData) {
        this.resultCode = resultCode;
        this.exportData = exportData;
    }

    public static final Creator<SoterExportResult> CREATOR = new Creator<SoterExportResult>() {
        @Override
        public SoterExportResult createFromParcel(Parcel in) {
            return new SoterExportResult(in.readInt(), in.createByteArray());
        }

        @Override
        public SoterExportResult[] newArray(int size) {
            return new SoterExportResult[size];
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
