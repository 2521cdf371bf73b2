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

    public static final Creator<SoterSessionResult> CREATOR =
            SoterExportResult.creator(in -> new SoterSessionResult(in.readInt(), in.readLong()), SoterSessionResult[]::new);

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
