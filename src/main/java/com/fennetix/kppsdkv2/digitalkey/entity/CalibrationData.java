/*
 * Carries a vehicle's calibration payload along with its vin, vehicle code and hash code, and can
 * be passed through an Android Parcel. writeToParcel and the Parcel constructor use the same field
 * order: vin, vehicleCode, data, hashCode. That order must stay identical in both, or fields will
 * be read into the wrong slots.
 */
package com.fennetix.kppsdkv2.digitalkey.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CalibrationData implements Parcelable {

    /**
     * Android uses this to rebuild instances, and arrays of them, when unparcelling.
     */
    public static final Parcelable.Creator<CalibrationData> CREATOR = new Parcelable.Creator<CalibrationData>() {
        @Override
        public CalibrationData createFromParcel(Parcel source) {
            return new CalibrationData(source);
        }

        @Override
        public CalibrationData[] newArray(int size) {
            return new CalibrationData[size];
        }
    };
    public String vin;
    public String vehicleCode;
    public String data;
    public String hashCode;

    /**
     * Leaves hashCode null; Parcel writes and reads null strings, so it survives a round trip as
     * null.
     */
    public CalibrationData(String vin, String vehicleCode, String data) {
        this.vin = vin;
        this.vehicleCode = vehicleCode;
        this.data = data;
    }

    /**
     * The argument order puts hashCode before data, unlike the field order and the parcel order.
     */
    public CalibrationData(String vin, String vehicleCode, String hashCode, String data) {
        this.vin = vin;
        this.vehicleCode = vehicleCode;
        this.data = data;
        this.hashCode = hashCode;
    }

    public CalibrationData(Parcel in) {
        this.vin = in.readString();
        this.vehicleCode = in.readString();
        this.data = in.readString();
        this.hashCode = in.readString();
    }

    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getData() {
        return data;
    }

    public String getHashCode() {
        return hashCode;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVin() {
        return vin;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Includes the full data string, so logging this object prints the calibration payload.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CalibrationData{");
        sb.append("vin='").append(vin).append('\'');
        sb.append(", vehicleCode='").append(vehicleCode).append('\'');
        sb.append(", data='").append(data).append('\'');
        sb.append(", hashCode='").append(hashCode).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vin);
        dest.writeString(this.vehicleCode);
        dest.writeString(this.data);
        dest.writeString(this.hashCode);
    }
}
