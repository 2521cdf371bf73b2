/*
 * Receives Android binding callbacks for one bind attempt on behalf of a RssiBridgeClient. Each
 * callback first checks that the owner still holds this connection, so callbacks from a replaced
 * connection are ignored. A held connection that dies, binds to null or disconnects makes the
 * owner disconnect, while a successful bind wraps the binder in a Messenger.
 */
package unnamed;

import android.os.Messenger;

public final class MessengerConnection implements android.content.ServiceConnection {
    public final RssiBridgeClient owner;
    public final ServiceCallback callback;

    public MessengerConnection(RssiBridgeClient owner, ServiceCallback ui) {
        super();
        this.owner = owner;
        this.callback = ui;
    }

    @Override
    public final void onBindingDied(android.content.ComponentName name) {
        name.getClass();
        RssiBridgeClient owner = this.owner;
        if (owner.serviceConnection == this) {
            owner.disconnect();
        }
    }

    @Override
    public final void onNullBinding(android.content.ComponentName name) {
        name.getClass();
        RssiBridgeClient owner = this.owner;
        if (owner.serviceConnection == this) {
            owner.disconnect();
        }
    }

    @Override
    public final void onServiceConnected(android.content.ComponentName name, android.os.IBinder service) {
        name.getClass();
        service.getClass();
        RssiBridgeClient owner = this.owner;
        // Only the connection the owner currently holds may hand over its messenger.
        if (owner.serviceConnection == this) {
            final Messenger messenger = new Messenger(service);
            // The messenger is stored on the owner before the callback runs, so the callback can
            // already reach it through the owner.
            owner.serviceMessenger = messenger;
            callback.onMessengerConnected(messenger);
        }
    }

    @Override
    public final void onServiceDisconnected(android.content.ComponentName name) {
        name.getClass();
        RssiBridgeClient owner = this.owner;
        if (owner.serviceConnection == this) {
            owner.disconnect();
        }
    }
}
