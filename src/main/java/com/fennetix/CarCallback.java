/*
 * Declares the binder callback through which the app answers the service's vehicle and key list
 * requests, each answer going to a VehicleKeyListCallback2. An implementer supplies the four
 * abstract methods, and the four default methods then serve the names KPPService asks by. Stub
 * makes the object its own binder.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder twin of VehicleKeyListInterface: the service asks the app for vehicle and key lists.
 */
public interface CarCallback extends IInterface {
    void getVehicleList2(VehicleKeyListCallback2 callback) throws RemoteException;

    void getDkManagerList(String vehicleId, VehicleKeyListCallback2 callback) throws RemoteException;

    void getActiveDkList2(VehicleKeyListCallback2 callback) throws RemoteException;

    void getVehicleKeyList2(String vehicleId, boolean isFilterExpired, VehicleKeyListCallback2 callback) throws RemoteException;

    /** The names KPPService asks by. */
    default void getKeyList(VehicleKeyListCallback2 callback) throws RemoteException {
        // Each default method passes its arguments straight to one abstract method and does
        // nothing else, so setKey stores nothing and only runs the key list query.
        getActiveDkList2(callback);
    }

    default void syncKeyList(VehicleKeyListCallback2 callback) throws RemoteException {
        getVehicleList2(callback);
    }

    default void getKey(String vehicleId, VehicleKeyListCallback2 callback) throws RemoteException {
        getDkManagerList(vehicleId, callback);
    }

    default void setKey(String vehicleId, boolean isFilterExpired, VehicleKeyListCallback2 callback) throws RemoteException {
        getVehicleKeyList2(vehicleId, isFilterExpired, callback);
    }

    abstract class Stub extends Binder implements CarCallback {
        public Stub() {
            // Registering this descriptor lets a binder lookup made in the same process with it
            // return this object directly, with no proxy.
            attachInterface(this, "com.fennetix.kppsdkv2.VehicleKeyListInterface");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
