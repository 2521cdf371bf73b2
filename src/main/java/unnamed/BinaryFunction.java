package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the name the digital-key page's content implements. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
