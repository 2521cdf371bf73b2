package com.fennetix;

/**
 * Lets operations through again 30 s after the car said it is not initialised.
 */
public class VehicleInitTask implements Runnable {
    public final CarOpManager carOp;

    public VehicleInitTask(CarOpManager carOp) {
        this.carOp = carOp;
    }

    @Override
    public void run() {
        carOp.secureSession.setVehicleInit(false);
    }
}
