/*
 * Reads a device identifier from a system service over binder. The first call with a non-null
 * context creates a connection, requests a bind and records whether the request was accepted.
 * Later calls reuse that connection. Each lookup sends transaction 3 and reads an int as a support
 * flag, then sends transaction 1 and reads the identifier string. The result is null when the
 * context is null, the bind request failed, no service object is held, support is not reported, or
 * a remote call throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

public final class DeviceIdProvider implements IdSource {
    public DeviceIdConnection deviceIdConnection;
    /**
     * Set after the first bind attempt whether or not it succeeded, so a failed bind is never
     * retried by this instance.
     */
    public boolean init;
    public boolean isConnectedService;

    @Override // unnamed.IdSource
    public final String getDeviceId(Context context) {
        String deviceId = null;
        if (context != null) {
            if (!this.init) {
                DeviceIdConnection connection = new DeviceIdConnection(25, false);
                this.deviceIdConnection = connection;
                connection.context = context;
                connection.serviceConnection = new DeviceIdServiceConnection(connection);
                Intent intent = new Intent();
                intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                // Flag 1 is Context.BIND_AUTO_CREATE. A true result only means the bind request
                // was accepted, not that the service is already connected.
                this.isConnectedService = ((Context) connection.context).bindService(intent,
                        (DeviceIdServiceConnection) connection.serviceConnection, 1);
                this.init = true;
            }
            if (this.isConnectedService) {
                DeviceIdConnection current = this.deviceIdConnection;
                int supported;
                try {
                    // While no service object is held, the call is treated as unsupported and null
                    // is returned.
                    DeviceIdInterface service = (DeviceIdInterface) current.service;
                    if (service != null) {
                        DeviceIdProxy deviceIdProxy = (DeviceIdProxy) service;
                        Parcel from = Parcel.obtain();
                        Parcel into = Parcel.obtain();
                        try {
                            // The interface token is written first because the remote side checks
                            // it before reading any arguments.
                            from.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                            deviceIdProxy.remote.transact(3, from, into, 0);
                            // readException rethrows any exception reported by the remote side
                            // before the reply is read.
                            into.readException();
                            // Any nonzero int counts as supported.
                            supported = into.readInt() != 0 ? 1 : 0;
                        } finally {
                            into.recycle();
                            from.recycle();
                        }
                    } else {
                        supported = 0;
                    }
                } catch (RemoteException e) {
                    // A remote failure during the support check is treated as unsupported and is
                    // not logged, unlike the identifier read.
                    supported = 0;
                }
                if (supported != 0) {
                    DeviceIdConnection connected = this.deviceIdConnection;
                    if ((Context) connected.context != null) {
                        try {
                            DeviceIdInterface service = (DeviceIdInterface) connected.service;
                            if (service != null) {
                                DeviceIdProxy deviceIdProxy = (DeviceIdProxy) service;
                                Parcel obtain = Parcel.obtain();
                                Parcel obtain2 = Parcel.obtain();
                                String readString;
                                try {
                                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                                    deviceIdProxy.remote.transact(1, obtain, obtain2, 0);
                                    obtain2.readException();
                                    readString = obtain2.readString();
                                } finally {
                                    obtain2.recycle();
                                    obtain.recycle();
                                }
                                // readString can return null, which is passed straight back to the
                                // caller.
                                deviceId = readString;
                            }
                        } catch (RemoteException e2) {
                            // A remote failure while reading is printed and deviceId stays null.
                            e2.printStackTrace();
                        }
                        return deviceId;
                    }
                    // Reached only with a null connection context. If fail returns, the method
                    // falls through to return null.
                    CallbackStreamState.fail("Context is null, must be new OpenDeviceId first");
                }
            }
        }
        return null;
    }
}
