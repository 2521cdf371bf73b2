/*
 * Binder IPC contract for a single boolean result. On the receiving side the stub decodes
 * transaction code 1 into onResult and code 2 into onFailure with an optional KPPException. The
 * proxy encodes onResult as code 1 for a remote binder. The write order in the proxy must match
 * the read order in the stub.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface GenericBooleanCallback extends IInterface {
  void onResult(boolean result) throws RemoteException;
  
  abstract class GenericBooleanCallbackStub extends Binder implements GenericBooleanCallback {
    
    public GenericBooleanCallbackStub() {
      attachInterface(this, "com.fennetix.kppsdkv2.IGenericBooleanCallback");
    }
    
    public static GenericBooleanCallback asInterface(IBinder binder) {
      // A null binder yields null. If the binder lives in this process, its own object is returned
      // directly and calls skip parceling. Otherwise it is wrapped in a proxy.
      if (binder == null) return null; 
      IInterface local = binder.queryLocalInterface("com.fennetix.kppsdkv2.IGenericBooleanCallback");
      if (local != null && local instanceof GenericBooleanCallback)
        return (GenericBooleanCallback)local; 
      return new GenericBooleanCallbackProxy(binder);
    }
    
    public IBinder asBinder() {
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
        if (code != 2) {
          // This value is IBinder.INTERFACE_TRANSACTION, the query for the interface descriptor.
          // The stub answers it with its descriptor string.
          if (code != 1598968902) {
            return super.onTransact(code, data, reply, flags);
          } 
          reply.writeString("com.fennetix.kppsdkv2.IGenericBooleanCallback");
          return true;
        } 
        data.enforceInterface("com.fennetix.kppsdkv2.IGenericBooleanCallback");
        // A leading int flags whether a parcelled KPPException follows. A zero flag delivers null.
        // Both branches cast this to GenericDataAdapter, so a concrete stub must be one.
        KPPException kPPException = (data.readInt() != 0) ? KPPException.CREATOR.createFromParcel(data) : null;
        ((GenericDataAdapter) this).onFailure(kPPException);
      } else {
        data.enforceInterface("com.fennetix.kppsdkv2.IGenericBooleanCallback");
        // The boolean arrives as an int: any nonzero value means true.
        boolean bool = (data.readInt() != 0);
        ((GenericDataAdapter) this).onResult(bool);
      } 
      // Reached after either handled code. It writes the no-exception header that the proxy's
      // readException expects.
      reply.writeNoException();
      return true;
    }
    
    public static class GenericBooleanCallbackProxy implements GenericBooleanCallback {
      public IBinder binder;
      
      public GenericBooleanCallbackProxy(IBinder iBinder) {
        this.binder = iBinder;
      }
      
      public IBinder asBinder() {
        return this.binder;
      }
      
      public void onResult(boolean result) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.fennetix.kppsdkv2.IGenericBooleanCallback");
          // Written as 1 or 0 after the interface token, matching the stub's readInt after
          // enforceInterface.
          _data.writeInt(result ? 1 : 0);
          // Flags 0 makes this a blocking two-way call. readException then rethrows any exception
          // written by the remote side.
          this.binder.transact(1, _data, _reply, 0);
          _reply.readException();
          return;
        } finally {
          // Both parcels come from Parcel.obtain's pool and are returned in finally, even when
          // transact or readException throws.
          _reply.recycle();
          _data.recycle();
        } 
      }
    }
  }
}
