/*
 * Turns the outcome of binding a Soter service into a single true or false result. A connection
 * stores the service interface in SoterCoreApi28Impl and reports true, while a dead or null
 * binding unbinds and reports false. The finished flag is checked and set under this object's
 * lock. It ensures that setInitResult and callback.onResult run at most once per connection
 * object, for whichever event arrives first.
 */
package com.fennetix;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;

public final class SoterServiceConnection implements ServiceConnection {
    public final IAuthenticatorCallback callback;
    public final Context context;
    public boolean finished;

    public SoterServiceConnection(IAuthenticatorCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
        this.finished = false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogFacade.error("SoterCoreApi28Impl", "on Service connected");
        // The service interface is stored before the finished check, so a later reconnect still
        // refreshes it without reporting again.
        SoterCoreApi28Impl.soterService = SoterService.Stub.asInterface(service);
        synchronized (this) {
            if (this.finished) {
                return;
            }
            this.finished = true;
        }
        SoterCoreApi28Impl.setInitResult(true);
        this.callback.onResult(true);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Disconnection clears the stored service and connection but reports nothing and leaves
        // finished unchanged.
        SoterCoreApi28Impl.soterService = null;
        SoterCoreApi28Impl.serviceConnection = null;
    }

    @Override
    public void onBindingDied(ComponentName name) {
        LogFacade.error("SoterCoreApi28Impl", "on binding died");
        // Unbinding happens before the finished check, so it runs even when a result was already
        // delivered.
        this.context.unbindService(this);
        synchronized (this) {
            if (this.finished) {
                return;
            }
            this.finished = true;
        }
        SoterCoreApi28Impl.setInitResult(false);
        this.callback.onResult(false);
    }

    @Override
    public void onNullBinding(ComponentName name) {
        LogFacade.error("SoterCoreApi28Impl", "on null binding");
        this.context.unbindService(this);
        synchronized (this) {
            if (this.finished) {
                return;
            }
            this.finished = true;
        }
        SoterCoreApi28Impl.setInitResult(false);
        this.callback.onResult(false);
    }
}
