/*
 * Holds one digital key record as seventeen public fields, three ints and fourteen strings, which
 * can be filled from a parsed JSON object, read and changed through getters and setters, and
 * passed between Android components as a Parcelable. Data can enter through jsonToMap, which
 * copies only the keys present in a JSONObject into a Map, and then through the Map constructor,
 * which reads every key back with a cast. For transport, writeToParcel and the Parcel constructor
 * write and read the same fields in one fixed order, and CREATOR connects the Parcel constructor
 * to the framework. No value is validated or normalised; each is stored as given.
 */
package com.fennetix.kppsdkv2.digitalkey.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and mutable, so any holder of an instance can change them directly and bypass
 * the setters, which add no checks of their own.
 */
public class VehicleKeyData implements Parcelable {
    /**
     * keyType, permissions and times are primitive ints, so they default to 0 and can never be
     * null. The string fields, by contrast, stay null whenever their key is absent from the source
     * map.
     */
    public int keyType;
    public String vin;
    public String mobile;
    public String sharedMobile;
    public String sharedRecordId;
    public String revokeStatus;
    public String startTime;
    public String endTime;
    public String sharedTime;
    public String cancelTime;
    public int permissions;
    public int times;
    public String cardId;
    public String vehicleData;
    public String dkId;
    public String remarks;
    public String thirdPartyDeviceId;

    /**
     * Reads each key by its exact spelling. The int fields need Integer values: if keyType,
     * permissions or times is missing, the null is unboxed and throws NullPointerException, and a
     * value of another type, such as a Long, throws ClassCastException. A missing string key just
     * leaves its field null. For example, jsonToMap on {"keyType":1,"vin":"X"} gives a two-entry
     * map, and passing that map here fails at the permissions line.
     */
    public VehicleKeyData(Map<String, Object> vehicleDKInfo) {
        // These key names must match the ones jsonToMap writes; any spelling difference gives
        // null, which is silent for the string fields and throws for the int fields.
        this.keyType = (int) vehicleDKInfo.get("keyType");
        this.vin = (String) vehicleDKInfo.get("vin");
        this.mobile = (String) vehicleDKInfo.get("mobile");
        this.sharedMobile = (String) vehicleDKInfo.get("sharedMobile");
        this.sharedRecordId = (String) vehicleDKInfo.get("sharedRecordId");
        this.revokeStatus = (String) vehicleDKInfo.get("revokeStatus");
        this.startTime = (String) vehicleDKInfo.get("startTime");
        this.endTime = (String) vehicleDKInfo.get("endTime");
        this.sharedTime = (String) vehicleDKInfo.get("sharedTime");
        this.cancelTime = (String) vehicleDKInfo.get("cancelTime");
        this.permissions = (int) vehicleDKInfo.get("permissions");
        this.times = (int) vehicleDKInfo.get("times");
        this.cardId = (String) vehicleDKInfo.get("cardId");
        this.vehicleData = (String) vehicleDKInfo.get("vehicleData");
        this.dkId = (String) vehicleDKInfo.get("dkId");
        this.remarks = (String) vehicleDKInfo.get("remarks");
        this.thirdPartyDeviceId = (String) vehicleDKInfo.get("thirdPartyDeviceId");
    }

    /**
     * Builds a new HashMap from the known keys only; any other key in the JSON is ignored.
     * keyType, permissions and times are read with getInt, which throws JSONException when a value
     * cannot be coerced to an int, and the remaining keys are read with getString.
     */
    public static Map<String, Object> jsonToMap(final JSONObject json) throws JSONException {
        final Map<String, Object> map = new HashMap<String, Object>();
        // An absent key is left out of the map rather than given a default, so the Map constructor
        // later gets null for it.
        if (json.has("keyType")) {
            map.put("keyType", json.getInt("keyType"));
        }
        if (json.has("vin")) {
            map.put("vin", json.getString("vin"));
        }
        if (json.has("mobile")) {
            map.put("mobile", json.getString("mobile"));
        }
        if (json.has("sharedMobile")) {
            map.put("sharedMobile", json.getString("sharedMobile"));
        }
        if (json.has("sharedRecordId")) {
            map.put("sharedRecordId", json.getString("sharedRecordId"));
        }
        if (json.has("revokeStatus")) {
            map.put("revokeStatus", json.getString("revokeStatus"));
        }
        if (json.has("startTime")) {
            map.put("startTime", json.getString("startTime"));
        }
        if (json.has("endTime")) {
            map.put("endTime", json.getString("endTime"));
        }
        if (json.has("sharedTime")) {
            map.put("sharedTime", json.getString("sharedTime"));
        }
        if (json.has("cancelTime")) {
            map.put("cancelTime", json.getString("cancelTime"));
        }
        if (json.has("permissions")) {
            map.put("permissions", json.getInt("permissions"));
        }
        if (json.has("times")) {
            map.put("times", json.getInt("times"));
        }
        if (json.has("cardId")) {
            map.put("cardId", json.getString("cardId"));
        }
        if (json.has("vehicleData")) {
            map.put("vehicleData", json.getString("vehicleData"));
        }
        if (json.has("dkId")) {
            map.put("dkId", json.getString("dkId"));
        }
        if (json.has("remarks")) {
            map.put("remarks", json.getString("remarks"));
        }
        if (json.has("thirdPartyDeviceId")) {
            map.put("thirdPartyDeviceId", json.getString("thirdPartyDeviceId"));
        }
        return map;

    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and strings and no file descriptors.
        return 0;
    }

    /**
     * Every getter and setter below reads or writes one public field directly, with no copying or
     * checking.
     */
    public String getCancelTime() {
        return cancelTime;
    }


    public String getCardId() {
        return cardId;
    }


    public String getDkId() {
        return dkId;
    }


    public String getEndTime() {
        return endTime;
    }


    public int getKeyType() {
        return keyType;
    }


    public String getMobile() {
        return mobile;
    }


    public int getPermissions() {
        return permissions;
    }


    public String getRemarks() {
        return remarks;
    }


    public String getRevokeStatus() {
        return revokeStatus;
    }


    public String getSharedMobile() {
        return sharedMobile;
    }


    public String getSharedRecordId() {
        return sharedRecordId;
    }


    public String getSharedTime() {
        return sharedTime;
    }


    public String getStartTime() {
        return startTime;
    }


    public String getThirdPartyDeviceId() {
        return thirdPartyDeviceId;
    }


    public int getTimes() {
        return times;
    }


    public String getVehicleData() {
        return vehicleData;
    }


    public String getVin() {
        return vin;
    }


    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }


    public void setCardId(String cardId) {
        this.cardId = cardId;
    }


    public void setDkId(String dkId) {
        this.dkId = dkId;
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public void setPermissions(int permissions) {
        this.permissions = permissions;
    }


    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    public void setRevokeStatus(String revokeStatus) {
        this.revokeStatus = revokeStatus;
    }


    public void setSharedMobile(String sharedMobile) {
        this.sharedMobile = sharedMobile;
    }


    public void setSharedRecordId(String sharedRecordId) {
        this.sharedRecordId = sharedRecordId;
    }


    public void setSharedTime(String sharedTime) {
        this.sharedTime = sharedTime;
    }


    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public void setThirdPartyDeviceId(String thirdPartyDeviceId) {
        this.thirdPartyDeviceId = thirdPartyDeviceId;
    }


    public void setTimes(int times) {
        this.times = times;
    }


    public void setVehicleData(String vehicleData) {
        this.vehicleData = vehicleData;
    }


    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Prints all seventeen fields, including vin and the mobile numbers. A null string field
     * appears as 'null' inside its quotes, so it cannot be told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "VehicleKeyData{" +
                "keyType=" + keyType +
                ", vin='" + vin + '\'' +
                ", mobile='" + mobile + '\'' +
                ", sharedMobile='" + sharedMobile + '\'' +
                ", sharedRecordId='" + sharedRecordId + '\'' +
                ", revokeStatus='" + revokeStatus + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", sharedTime='" + sharedTime + '\'' +
                ", cancelTime='" + cancelTime + '\'' +
                ", permissions=" + permissions +
                ", times=" + times +
                ", cardId='" + cardId + '\'' +
                ", vehicleData='" + vehicleData + '\'' +
                ", dkId='" + dkId + '\'' +
                ", remarks='" + remarks + '\'' +
                ", thirdPartyDeviceId='" + thirdPartyDeviceId + '\'' +
                '}';
    }


    /**
     * Writes keyType, then the nine strings from vin to cancelTime, then permissions and times,
     * then the five strings from cardId to thirdPartyDeviceId. The Parcel constructor must read
     * the same types in the same order. Adding, removing or reordering a field here without the
     * same change there shifts every later value. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keyType);
        // writeString accepts null, and readString returns it as null again, so a null field comes
        // back as null and not as an empty string.
        dest.writeString(this.vin);
        dest.writeString(this.mobile);
        dest.writeString(this.sharedMobile);
        dest.writeString(this.sharedRecordId);
        dest.writeString(this.revokeStatus);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.sharedTime);
        dest.writeString(this.cancelTime);
        dest.writeInt(this.permissions);
        dest.writeInt(this.times);
        dest.writeString(this.cardId);
        dest.writeString(this.vehicleData);
        dest.writeString(this.dkId);
        dest.writeString(this.remarks);
        dest.writeString(this.thirdPartyDeviceId);
    }


    /**
     * Mirrors writeToParcel read for read; CREATOR.createFromParcel calls it.
     */
    public VehicleKeyData(Parcel in) {
        this.keyType = in.readInt();
        this.vin = in.readString();
        this.mobile = in.readString();
        this.sharedMobile = in.readString();
        this.sharedRecordId = in.readString();
        this.revokeStatus = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.sharedTime = in.readString();
        this.cancelTime = in.readString();
        this.permissions = in.readInt();
        this.times = in.readInt();
        this.cardId = in.readString();
        this.vehicleData = in.readString();
        this.dkId = in.readString();
        this.remarks = in.readString();
        this.thirdPartyDeviceId = in.readString();
    }


    /**
     * The Android framework looks this field up by the exact name CREATOR when unparcelling.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<VehicleKeyData> CREATOR = new Parcelable.Creator<VehicleKeyData>() {
        @Override
        public VehicleKeyData createFromParcel(Parcel source) {
            return new VehicleKeyData(source);
        }


        @Override
        public VehicleKeyData[] newArray(int size) {
            return new VehicleKeyData[size];
        }
    };

}
