/*
 * Single-method contract taking LayoutCoordinates, a Function0 and a ContinuationImpl, the Kotlin
 * form of a two-parameter suspending call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface fp {

    Object invokeAndSuspend(LayoutCoordinates gateway,
                            Function0 onHandover,
                            ContinuationImpl completion);
}
