package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.dream.pan3car.DigitalKeyController;

/** What the digital-key page's reset effect returns: on dispose no reset is pending any more. */
public final class ControllerAction implements DisposableEffectResult {
    private final DigitalKeyController controller;

    public ControllerAction(DigitalKeyController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void dispose() {
        controller.pendingReset = false;
    }
}
