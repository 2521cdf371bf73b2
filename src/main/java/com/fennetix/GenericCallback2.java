/*
 * Binder IPC contract for a success-or-failure callback. The stub maps transaction code 1 to
 * onSuccess and code 2 to onFailure. The proxy writes the same codes and payload layout, so both
 * sides must change together. Each proxy call blocks until the remote side replies, then rethrows
 * any remote exception through readException.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface GenericCallback2 extends IInterface {
  void onSuccess() throws RemoteException;
  
  void onFailure(KPPException paramKPPException) throws RemoteException;
  
  abstract class GenericCallbackStub extends Binder implements GenericCallback2 {
    
    public GenericCallbackStub() {
      attachInterface(this, "com.fennetix.kppsdkv2.IGenericCallback");
    }
    
    public static GenericCallback2 asInterface(IBinder binder) {
      // Returns null for a null binder. A binder from this process yields its local object and
      // skips parceling. A remote binder is wrapped in GenericCallbackProxy.
      if (binder == null) return null; 
      IInterface local = binder.queryLocalInterface("com.fennetix.kppsdkv2.IGenericCallback");
      if (local != null && local instanceof GenericCallback2)
        return (GenericCallback2)local; 
      return new GenericCallbackProxy(binder);
    }
    
    public IBinder asBinder() {
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
        if (code != 2) {
          // This value is IBinder.INTERFACE_TRANSACTION. The stub replies with its descriptor
          // instead of calling either method.
          if (code != 1598968902) {
            return super.onTransact(code, data, reply, flags);
          } 
          reply.writeString("com.fennetix.kppsdkv2.IGenericCallback");
          return true;
        } 
        data.enforceInterface("com.fennetix.kppsdkv2.IGenericCallback");
        // A zero flag means the sender passed a null exception, so onFailure may receive null.
        KPPException exception = (data.readInt() != 0) ? KPPException.CREATOR.createFromParcel(data) : null;
        onFailure(exception);
      } else {
        data.enforceInterface("com.fennetix.kppsdkv2.IGenericCallback");
        // Success carries no payload beyond the interface token.
        onSuccess();
      } 
      // Written after either callback returns. An exception thrown by onSuccess or onFailure would
      // skip this line and leave through onTransact.
      reply.writeNoException();
      return true;
    }
    
    public static class GenericCallbackProxy implements GenericCallback2 {
      public IBinder binder;
      
      public GenericCallbackProxy(IBinder iBinder) {
        this.binder = iBinder;
      }
      
      public IBinder asBinder() {
        return this.binder;
      }
      
      public void onSuccess() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.fennetix.kppsdkv2.IGenericCallback");
          // Code 1 with only the interface token, matching the stub's success branch.
          this.binder.transact(1, _data, _reply, 0);
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public void onFailure(KPPException exception) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.fennetix.kppsdkv2.IGenericCallback");
          // A flag int of 1 precedes the parcelled exception, and a lone 0 stands for null. The
          // stub reads this flag before deciding whether to unparcel.
          if (exception != null) {
            _data.writeInt(1);
            exception.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          // Code 2 selects the stub's failure branch, and flags 0 makes the call wait for the
          // reply.
          this.binder.transact(2, _data, _reply, 0);
          _reply.readException();
          return;
        } finally {
          // Both parcels are recycled in finally, so they return to the pool even if transact
          // throws.
          _reply.recycle();
          _data.recycle();
        } 
      }
    }
  }
}
