package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound or unbound function reference (Kotlin's FunctionReferenceImpl) with the argument orders its subclasses pass. */
/** A tx0, as the pages that take its references cast them. */
public abstract class FunctionReferenceBase extends tx0 {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
