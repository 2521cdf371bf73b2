/*
 * Bridges an Android service binding to an AlipayBinderHolder. On connect it logs, wraps the
 * binder as IAlixPay, stores it in the holder and wakes a thread waiting on the IAlixPay class
 * monitor. On disconnect it logs and clears the stored interface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

public final class AlipayServiceConnection implements ServiceConnection {
    public final AlipayBinderHolder owner;

    public AlipayServiceConnection(AlipayBinderHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        AlipayBinderHolder holder = this.owner;
        SerialDescriptors.log(holder.logContext, "srvCon");
        synchronized (IAlixPay.class) {
            holder.alixPay = IAlixPay.Stub.asInterface(service);
            // notify must run while this monitor is held, and it wakes only one waiting thread.
            IAlixPay.class.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        AlipayBinderHolder holder = this.owner;
        SerialDescriptors.log(holder.logContext, "srvDis");
        holder.alixPay = null;
    }
}
