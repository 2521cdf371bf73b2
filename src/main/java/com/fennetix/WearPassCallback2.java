/*
 * Defines a Binder IPC callback for the IWearPassCallback interface with two calls: success, and
 * failure with an optional KPPException. The stub unpacks incoming transactions on the receiving
 * side, and the proxy packs calls into Parcels and sends them to a remote binder; asInterface
 * returns the local object when the binder is in the same process and a proxy otherwise.
 * Transaction codes 1 and 2 and the optional-exception encoding must match on both sides.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface WearPassCallback2 extends IInterface {

	void onSuccess();
	void onFailure(KPPException e) throws RemoteException;

	abstract class WearPassCallbackStub extends Binder implements WearPassCallback2 {
		public WearPassCallbackStub() {
			attachInterface(this, "com.fennetix.kppsdkv2.IWearPassCallback");
		}

		public static WearPassCallback2 asInterface(IBinder iBinder) {
			if (iBinder == null) {
				return null;
			} else {
				IInterface iInterface =
					iBinder.queryLocalInterface("com.fennetix.kppsdkv2.IWearPassCallback");
				return (iInterface != null && iInterface instanceof WearPassCallback2)
					? (WearPassCallback2) iInterface
					: new WearPassCallbackProxy(iBinder);
			}
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int param) throws RemoteException {
			switch (code) {
				case 1:
					data.enforceInterface("com.fennetix.kppsdkv2.IWearPassCallback");
					this.onSuccess();
					reply.writeNoException();
					return true;
				case 2:
					data.enforceInterface("com.fennetix.kppsdkv2.IWearPassCallback");
					// A leading nonzero int means a parcelled exception follows; zero delivers
					// null.
					this.onFailure(data.readInt() != 0 ? KPPException.CREATOR.createFromParcel(data) : null);
					reply.writeNoException();
					return true;
				// 1598968902 is Binder's INTERFACE_TRANSACTION code, answered with the descriptor
				// string.
				case 1598968902:
					reply.writeString("com.fennetix.kppsdkv2.IWearPassCallback");
					return true;
				default:
					return super.onTransact(code, data, reply, param);
			}
		}

		public static class WearPassCallbackProxy implements WearPassCallback2 {
			public IBinder remote;

			public WearPassCallbackProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public void onSuccess() {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken("com.fennetix.kppsdkv2.IWearPassCallback");
					this.remote.transact(1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					// onSuccess declares no RemoteException, so a failed transaction is rethrown
					// unchecked.
					throw new RuntimeException(e);
				} finally {
					// Both Parcels are recycled in finally whatever the outcome.
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void onFailure(KPPException e) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken("com.fennetix.kppsdkv2.IWearPassCallback");
					// The exception goes as a presence int then its parcelled form, the order the
					// stub reads them in.
					if (e != null) {
						data.writeInt(1);
						e.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					this.remote.transact(2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
