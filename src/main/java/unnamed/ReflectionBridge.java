/*
 * Picks one reflection factory during class initialisation and exposes it as factory; reflectOf
 * builds class references.
 */
package unnamed;

// Uses Kotlin's full reflection factory when it is available at runtime,
// otherwise falls back to the basic factory.
public abstract class ReflectionBridge {

    public static final ReflectionFactoryBase factory;

    static {
        ReflectionFactoryBase obj = null;
        try {
            Object instance = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            if (instance instanceof ReflectionFactoryBase) {
                obj = (ReflectionFactoryBase) instance;
            }
        } catch (ClassCastException e) {

        } catch (ClassNotFoundException e) {

        } catch (InstantiationException e) {

        } catch (IllegalAccessException e) {

        }
        // Reached when the class is absent, can't be instantiated or accessed, or isn't a
        // ReflectionFactoryBase.
        if (obj == null) {
            obj = new ReflectionFactoryBase();
        }

        factory = obj;
    }

    public static ClassRef reflectOf(Class p) {
        ReflectionFactoryBase factoryInstance = factory;
        // The returned ClassRef is built from p alone, so it doesn't depend on which factory was
        // chosen.
        factoryInstance.getClass();
        return new ClassRef(p);
    }
}
