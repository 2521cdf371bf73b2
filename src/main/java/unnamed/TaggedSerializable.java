/*
 * Base for serializable function objects that report a fixed integer type through getType and that
 * render themselves through LambdaRenderer in toString.
 */
package unnamed;

import java.io.Serializable;

public abstract class TaggedSerializable implements TypedFunction, Serializable {

    public final int type;

    @Override
    public final int getType() {
        return this.type;
    }

    public TaggedSerializable(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        return LambdaRenderer.render(this);
    }
}
