/*
 * Holds one shared composable lambda, built once from CompositionKey.shared under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SharedDefaults3 {

    public static final ComposableLambdaImpl SHARED_KEY = new ComposableLambdaImpl(-1759434350, false, CompositionKey.shared);
}
