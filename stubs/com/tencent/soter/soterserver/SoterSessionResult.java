package com.tencent.soter.soterserver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the Tencent Soter server's session result: a status and the signing session id.
 */
public class SoterSessionResult implements Parcelable {
    public int resultCode;
    public long session;

    public SoterSessionResult(int resultCode, long session) {
        this.resultCode = resultCode;
        this.session = session;
    }

    public static final Creator<SoterSessionResult> CREATOR = new Creator<SoterSessionResult>() {
        @Override
        public SoterSessionResult createFromParcel(Parcel in) {
            return new SoterSessionResult(in.readInt(), in.readLong());
        }

        @Override
        public SoterSessionResult[] newArray(int size) {
            return new SoterSessionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeLong(session);
    }
}
