package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** kotlin.jvm.internal.FunctionBase under the name TaggedSerializable gives it: the arity is its type. */
public interface TypedFunction extends FunctionBase {
    int getType();

    @Override
    default int getArity() {
        return getType();
    }
}
