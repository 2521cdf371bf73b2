package unnamed;

import com.dream.pan3car.DigitalKeyController;
import kotlin.Unit;

/** The digital-key page's "联网刷新本机钥匙": refreshes the session over the network and prepares the local key again. */
public final class ControllerCall implements ContentProvider {
    private final DigitalKeyController controller;
    private final int kind;

    public ControllerCall(DigitalKeyController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        DigitalKeyController.startConnectJob(controller, ConnectionStage.Prepare, "正在联网刷新本机钥匙", new KeyServiceStartup(controller, null, kind));
        return Unit.INSTANCE;
    }
}
