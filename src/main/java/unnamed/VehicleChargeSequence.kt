/*
 * Sends one charge or preheat command through the vehicle client, picked by caseIndex, then clears
 * the matching mode and reloads vehicle info. Cases 0, 2 and 4 send ReservationRecharge and clear
 * Charge; cases 1 and 3 and any other index send Preheat and clear Preheat. The cases differ in
 * seatLimit and in which of immediate, chargingPower 0, temperature 1 and travelTime 600 they
 * pass.
 */
package unnamed

import com.dream.pan3car.VehicleOperationType

class VehicleChargeSequence(val vehicleControl: VehicleControlRepository,val caseIndex:Int) {
  /**
   * The result is whatever loadVehicleInfo returns for the chosen case.
   */
  suspend fun run() =
      when (caseIndex) {
          0 -> {
              // Only cases 0 and 1 pass immediate = true; the others leave it at its default.
              vehicleControl.client.syncVehicle(VehicleOperationType.ReservationRecharge, seatLimit = 3, immediate = true)
              vehicleControl.clear(ChargeMode.Charge)
              // The reload comes after the clear; if syncVehicle throws, both are skipped.
              vehicleControl.loadVehicleInfo()
          }

          1 -> {
              vehicleControl.client.syncVehicle(
                  VehicleOperationType.Preheat,
                  seatLimit = 1,
                  temperature = 1,
                  immediate = true
              )
              vehicleControl.clear(ChargeMode.Preheat)
              vehicleControl.loadVehicleInfo()
          }

          2 -> {
              vehicleControl.client.syncVehicle(VehicleOperationType.ReservationRecharge, seatLimit = 2, chargingPower = 0L)
              vehicleControl.clear(ChargeMode.Charge)
              vehicleControl.loadVehicleInfo()
          }

          3 -> {
              // Only this case passes travelTime.
              vehicleControl.client.syncVehicle(
                  VehicleOperationType.Preheat,
                  seatLimit = 2,
                  travelTime = 600,
                  chargingPower = 0L,
                  temperature = 1
              )
              vehicleControl.clear(ChargeMode.Preheat)
              vehicleControl.loadVehicleInfo()
          }

          4 -> {
              vehicleControl.client.syncVehicle(VehicleOperationType.ReservationRecharge, seatLimit = 1, chargingPower = 0L)
              vehicleControl.clear(ChargeMode.Charge)
              vehicleControl.loadVehicleInfo()
          }

          else -> {
              vehicleControl.client.syncVehicle(
                  VehicleOperationType.Preheat, seatLimit = 1, chargingPower = 0L,
                  temperature = 1
              )
              vehicleControl.clear(ChargeMode.Preheat)
              vehicleControl.loadVehicleInfo()
          }
      }
}
