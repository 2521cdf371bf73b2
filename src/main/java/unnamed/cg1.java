package unnamed;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under its shrunk name, for the app's lambda classes that extend it. */
public abstract class cg1 extends Lambda {
    public cg1(int arity) {
        super(arity);
    }
}
