/*
 * Mutable record of one request's progress with no logic of its own; every field starts null or
 * false until a caller assigns it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class PendingRequestState {
    public Object value;
    public Function2 action;
    public JobHandle scope;
    public boolean running;
    public boolean done;
    public MutableState error;
}
