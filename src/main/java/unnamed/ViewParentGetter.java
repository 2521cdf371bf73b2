/*
 * Function reference to ViewParent.getParent, shared as one instance. A null argument fails on the
 * call and a non-ViewParent fails on the cast.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ViewParentGetter extends FunctionReferenceBase implements Function1 {
    public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ViewParent) obj).getParent();
    }
}
