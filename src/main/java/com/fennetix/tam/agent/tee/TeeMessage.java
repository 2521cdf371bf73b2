/*
 * Carries a TEE agent reply, an int status plus a raw byte payload, across Android Parcel
 * boundaries. writeToParcel writes the status and then the payload, and the Parcel constructor
 * reads them back in that same order, so the two must change together.
 */
package com.fennetix.tam.agent.tee;

import android.os.Parcel;
import android.os.Parcelable;

public class TeeMessage implements Parcelable {
    public static String TAG = "com.fennetix.tam.agent.tee.c";
    protected int status;
    protected byte[] payload;

    /**
     * Must read the fields in the order writeToParcel writes them; a payload written as null comes
     * back as null.
     */
    public TeeMessage(Parcel in) {
        status = in.readInt();
        payload = in.createByteArray();
    }

    public static final Creator<TeeMessage> CREATOR = new Creator<TeeMessage>() {
        @Override
        public TeeMessage createFromParcel(Parcel in) {
            return new TeeMessage(in);
        }

        @Override
        public TeeMessage[] newArray(int size) {
            return null;
        }
    };

    public int getStatus() {
        return status;
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * Decodes with the platform default charset. With a null payload, as the no-argument
     * constructor leaves it, this throws NullPointerException.
     */
    public String getPayloadText() {
        return new String(payload);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeByteArray(payload);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public TeeMessage(int status, byte[] payload) {
        this.status = status;
        this.payload = payload;
    }

    public TeeMessage() {
        this.status = -1;
    }

}
