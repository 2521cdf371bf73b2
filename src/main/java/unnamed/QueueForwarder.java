package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A function reference that forwards each QueueCommand it is invoked with to submit on the
 * CommandQueue stored as its receiver, then returns Unit.
 */
public final class QueueForwarder extends FunctionReferenceBase implements Function1 {
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        QueueCommand command = (QueueCommand) obj;
        ((CommandQueue) this.receiver).submit(command);
        return Unit.INSTANCE;
    }

    public QueueForwarder(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
