/*
 * InstanceAllocator that builds objects by invoking a stored static Method with the requested
 * class and Object.class as its two arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodUnsafeAllocator extends InstanceAllocator {
    public final Method factoryMethod;

    public MethodUnsafeAllocator(Method method) {
        this.factoryMethod = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null result describes why cls cannot be instantiated. In that case the problem is
        // logged and null is returned without invoking the method. Exceptions from invoke
        // propagate to the caller.
        String problem = DeviceListener.checkInstantiable(cls);
        if (problem == null) {
            return this.factoryMethod.invoke(null, new Object[]{cls, Object.class});
        }
        Logger2.error("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        return null;
    }
}
