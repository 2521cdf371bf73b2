/*
 * Saves the locals of a suspended call to the owner's c method: the device, its GATT handle, three
 * holders and a pending flag. invokeSuspend stores the result, sets bit 31 of resultLabel and
 * calls owner.c(null, this), so c can read the saved locals again.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BleConnectionContinuation extends ContinuationImpl {
   public BleBluetooth device;
   public BluetoothGatt gatt;
   public SerializableHolder stepOne;
   public SerializableHolder stepTwo;
   public SerializableHolder stepThree;
   public MutableFlag pendingOp;
   public Object result;
   public int resultLabel;
   public final tn0 owner;

   public BleConnectionContinuation(tn0 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.c(null, this);
   }
}
