/*
 * Keeps one shared three-argument default function, whose arity is checked once at class
 * initialization.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class SharedDefaults2 {
    public static final Function3 defaultSpec;

    static {
        DefaultLambda3 instance = DefaultLambda3.INSTANCE;
        CloseableUtils.checkArity(3, instance);
        defaultSpec = instance;
    }
}
