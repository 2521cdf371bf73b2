/*
 * Click action that, when enabled, hands the stored string to the target's sink; when disabled it
 * does nothing, and it returns Unit either way.
 */
package unnamed;

import kotlin.Unit;

public final class SaveOnClickAction extends TaggedSerializable implements ContentProvider {
    public final boolean enabled;
    public final SaveTarget host;
    public final String content;

    public SaveOnClickAction(boolean z, SaveTarget saveTarget, String str) {
        super(0);
        this.enabled = z;
        this.host = saveTarget;
        this.content = str;
    }

    @Override
    public final Object provide() {
        if (this.enabled) {
            String str = this.content;
            // The flag and the text are fixed at construction, so a disabled instance never saves
            // and an enabled one always sends the same string.
            this.host.sink.accept(str);
        }
        return Unit.INSTANCE;
    }
}
