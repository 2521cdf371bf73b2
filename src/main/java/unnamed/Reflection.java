package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** The factory field of kotlin.jvm.internal.Reflection, which Java cannot read there. */
final class Reflection {
    static final ReflectionFactory factory = new ReflectionFactory();
}
