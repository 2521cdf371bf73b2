package com.fennetix.kppsdkv2.digitalkey.callback;

/**
 * the callback which need to be implemented. be used to get data about vehicles and digital keys.
 *
 */
public abstract class VehicleKeyListInterface
{
    /**
     * get data about vehicles.
     *
     * @param callback The callback which get the result
     */
    public abstract void getVehicleList(VehicleKeyListCallback callback);

    /**
     * get data about digital keys.
     *
     * @param vin      vehicles id
     * @param callback The callback which get the result
     */
    public abstract void getVehicleKeyList(String vin, boolean update, VehicleKeyListCallback callback);

    /**
     * Takes no vin, unlike the per-vehicle methods; results arrive through the callback.
     */
    public abstract void getActiveDkList(VehicleKeyListCallback callback);

    /**
     * Scoped to one vehicle by vin; results arrive through the callback.
     */
    public abstract void dkManagerList(String vin, VehicleKeyListCallback callback);
}
