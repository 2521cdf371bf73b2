/*
 * Static initializer that builds ordinal lookup tables for switch statements over kc, ej, qq2,
 * ExternalVehicleAction and rr0. Each table has one slot per enum value. It maps a constant's
 * ordinal to a case number that counts up from 1, and any slot left at 0 selects no numbered case.
 * The whole setup runs once, when the class is first initialised.
 */
package unnamed;

import com.dream.pan3car.ExternalVehicleAction;

public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$unnamed$kc;

   static {
      // Array slots start at 0, so a constant that gets no write falls to the default branch of a
      // switch that uses this table.
      int[] kcMapping = new int[kc.values().length];

      // Each write has its own try block, so a constant missing at run time only leaves its slot
      // at 0 and does not abort the rest of the initializer.
      try {
         kcMapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         kcMapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      int[] ejMapping = new int[ej.values().length];

      try {
         ejMapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ejMapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ejMapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$kc = ejMapping;
      int[] qq2Mapping = new int[qq2.values().length];

      try {
         qq2Mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         qq2Mapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         qq2Mapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      int[] actionMapping = new int[ExternalVehicleAction.values().length];

      // Here ordinal 1 maps to case 1 and ordinal 0 to case 2, so case numbers follow the order in
      // which cases were written, not ordinal order.
      try {
         actionMapping[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         qr0 companion = ExternalVehicleAction.Companion;
         actionMapping[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         qr0 companion = ExternalVehicleAction.Companion;
         actionMapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         qr0 companion = ExternalVehicleAction.Companion;
         actionMapping[3] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         qr0 companion = ExternalVehicleAction.Companion;
         actionMapping[4] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         qr0 companion = ExternalVehicleAction.Companion;
         actionMapping[5] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         qr0 companion = ExternalVehicleAction.Companion;
         actionMapping[6] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         qr0 companion = ExternalVehicleAction.Companion;
         actionMapping[7] = 8;
      } catch (NoSuchFieldError e) {
      }

      int[] rr0Mapping = new int[rr0.values().length];

      try {
         rr0Mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         rr0Mapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         rr0Mapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
