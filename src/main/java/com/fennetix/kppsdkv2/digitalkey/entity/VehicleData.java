/*
 * Carries a vehicle's vin, status, pass ID and MAC address as strings, and can be passed through
 * an Android Parcel. writeToParcel and the Parcel constructor share the order vin, status, passId,
 * mac. Changing one without the other would shift the fields.
 */
package com.fennetix.kppsdkv2.digitalkey.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleData implements Parcelable {
    /**
     * Android calls this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<VehicleData> CREATOR = new Parcelable.Creator<VehicleData>() {
        @Override
        public VehicleData createFromParcel(Parcel source) {
            return new VehicleData(source);
        }

        @Override
        public VehicleData[] newArray(int size) {
            return new VehicleData[size];
        }
    };
    public String vin;
    public String status;
    public String passId;
    public String mac;

    /**
     * Takes the fields in the same order in which they are parcelled.
     */
    public VehicleData(String vin, String status, String passId, String mac) {
        this.vin = vin;
        this.status = status;
        this.passId = passId;
        this.mac = mac;
    }

    /**
     * Reads the four strings in exactly the order writeToParcel wrote them; a null field comes
     * back as null.
     */
    public VehicleData(Parcel in) {
        this.vin = in.readString();
        this.status = in.readString();
        this.passId = in.readString();
        this.mac = in.readString();
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getMac() {
        return mac;
    }

    public String getPassId() {
        return passId;
    }

    public String getStatus() {
        return status;
    }

    public String getVin() {
        return vin;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Renders all four fields in single quotes, for example VehicleData{vin='A', status='B',
     * passId='C', mac='D'}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VehicleData{");
        sb.append("vin='").append(vin).append('\'');
        sb.append(", status='").append(status).append('\'');
        sb.append(", passId='").append(passId).append('\'');
        sb.append(", mac='").append(mac).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vin);
        dest.writeString(this.status);
        dest.writeString(this.passId);
        dest.writeString(this.mac);
    }
}
