/*
 * Client side of a Binder interface to a Soter key service. asInterface returns the local object
 * when the binder lives in this process; otherwise it wraps the binder in a Proxy. Each Proxy
 * method writes the interface token and its arguments into a Parcel, makes a blocking transact
 * with a fixed code, rethrows any remote exception and then reads the result. Parcelable results
 * follow an int presence flag, and both Parcels are recycled on every path.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.soter.soterserver.SoterExportResult;
import com.tencent.soter.soterserver.SoterSessionResult;
import com.tencent.soter.soterserver.SoterSignResult;

public interface SoterService extends IInterface {

    public static abstract class Stub extends Binder implements SoterService {
        /**
         * Null in gives null out. A binder with no local object under the descriptor, or whose
         * local object is another type, gets a new Proxy.
         */
        public static SoterService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Every Proxy call writes this same descriptor string as its interface token.
            IInterface iin = obj.queryLocalInterface("com.tencent.soter.soterserver.ISoterService");
            if (iin == null || !(iin instanceof SoterService)) {
                return new Proxy(obj);
            }
            return (SoterService) iin;
        }

        public static class Proxy implements SoterService {
            /**
             * Binder that every call goes through; asBinder returns it unchanged.
             */
            public IBinder remote;

            public int getSupportFlags(int authFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.tencent.soter.soterserver.ISoterService");
                    // Arguments must be written in the order the service reads them.
                    _data.writeInt(authFlag);
                    // Code 1 selects getSupportFlags on the service. Flag 0 makes the call block
                    // until the reply arrives.
                    this.remote.transact(1, _data, _reply, 0);
                    // readException rethrows an exception the service wrote into the reply, so the
                    // result is read only after a successful call.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    // Recycling in finally returns both Parcels to the pool, even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public SoterExportResult exportKey(int keyType) throws RemoteException {
                SoterExportResult _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.tencent.soter.soterserver.ISoterService");
                    _data.writeInt(keyType);
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    // A nonzero int means a SoterExportResult follows in the reply; zero means the
                    // service sent null.
                    if (_reply.readInt() != 0) {
                        _result = SoterExportResult.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isSupported(int flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;
                try {
                    _data.writeInterfaceToken("com.tencent.soter.soterserver.ISoterService");
                    _data.writeInt(flag);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    // The boolean arrives as an int. Any nonzero value becomes true, and zero
                    // leaves false.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends flag and then clientId under code 4, and returns the int the service writes
             * back.
             */
            public int generateKey(int flag, String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.tencent.soter.soterserver.ISoterService");
                    _data.writeInt(flag);
                    _data.writeString(clientId);
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same shape as generateKey under code 5: keyType then clientId, with the reply int
             * returned as is.
             */
            public int deleteKey(int keyType, String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.tencent.soter.soterserver.ISoterService");
                    _data.writeInt(keyType);
                    _data.writeString(clientId);
                    this.remote.transact(5, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Like exportKey, but it selects the key by name and uses code 6. A zero presence flag
             * yields null.
             */
            public SoterExportResult exportKeyByName(int keyType, String name) throws RemoteException {
                SoterExportResult _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.tencent.soter.soterserver.ISoterService");
                    _data.writeInt(keyType);
                    _data.writeString(name);
                    this.remote.transact(6, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = SoterExportResult.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isKeyExist(int type, String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;
                try {
                    _data.writeInterfaceToken("com.tencent.soter.soterserver.ISoterService");
                    _data.writeInt(type);
                    _data.writeString(clientId);
                    // Code 8. The reply int becomes a boolean the same way as in isSupported.
                    this.remote.transact(8, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes keyType, password and prompt in that order under code 9. A result is built
             * from the reply only when the presence flag is nonzero.
             */
            public SoterSessionResult createSession(int keyType, String password, String prompt) throws RemoteException {
                SoterSessionResult _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.tencent.soter.soterserver.ISoterService");
                    _data.writeInt(keyType);
                    _data.writeString(password);
                    _data.writeString(prompt);
                    this.remote.transact(9, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = SoterSessionResult.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public SoterSignResult signChallenge(long challenge) throws RemoteException {
                SoterSignResult _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.tencent.soter.soterserver.ISoterService");
                    // The challenge is sent as a 64-bit long, the only argument here that is
                    // neither an int nor a string, under code 10.
                    _data.writeLong(challenge);
                    this.remote.transact(10, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = SoterSignResult.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * asInterface builds a Proxy only around a non-null binder.
             */
            public Proxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
