package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name, for the app's function references. */
public abstract class tx0 extends FunctionReferenceImpl {
    public tx0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public tx0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
