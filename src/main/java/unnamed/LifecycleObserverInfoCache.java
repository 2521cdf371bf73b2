/*
 * Classifies lifecycle observer classes by reflection and memoizes each result. computeKind first
 * looks for a generated adapter class named after the observer. If there is none, it scans
 * declared methods for the LifecycleEventMethod annotation, and if none is found it merges the
 * adapter constructors of LifecycleObserver supertypes, recursing into each. Kinds go into
 * kindCache and constructor lists into eventsCache, both static HashMaps with no locking here.
 * instantiateAdapter invokes one such constructor with the observer.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleObserverInfoCache {
    /**
     * Maps each examined class to kind 1 or 2. It is filled for every class computeKind finishes,
     * including supertypes reached by recursion.
     */
    public static final HashMap kindCache = new HashMap();
    /**
     * Maps each kind-2 class to its list of adapter constructors. A subtype reads its supertypes'
     * entries from here after recursing into them.
     */
    public static final HashMap eventsCache = new HashMap();

    /**
     * Reflection failures during construction are rethrown wrapped in RuntimeException. An
     * exception thrown inside the constructor itself arrives as InvocationTargetException.
     */
    public static void instantiateAdapter(Constructor constructor, LifecycleObserver observer) {
        try {
            constructor.newInstance(observer);
            // The created adapter is always rejected as being of the wrong type.
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    // Returns 1 when no adapter constructors are known for the class, 2 when they were stored in eventsCache.
    public static int computeKind(Class klass) {
        HashMap kinds = LifecycleObserverInfoCache.kindCache;
        Integer cachedKind = (Integer) kinds.get(klass);
        // A cached kind returns at once, so each class is examined only once for the life of these
        // static maps.
        if (cachedKind != null) {
            return cachedKind;
        }
        String canonicalName = klass.getCanonicalName();
        int kind = 1;
        // Classes without a canonical name, such as anonymous or local classes, get kind 1 with no
        // lookup.
        if (canonicalName != null) {
            List constructors = null;
            AccessibleObject declaredConstructor;
            try {
                Package classPackage = klass.getPackage();
                String className = klass.getCanonicalName();
                String packageName;
                if (classPackage != null) {
                    packageName = classPackage.getName();
                } else {
                    packageName = "";
                }
                // The package prefix and its dot are stripped. For example, com.app.Outer.Inner
                // becomes Outer.Inner, which is then looked up as
                // com.app.Outer_Inner_LifecycleAdapter.
                if (packageName.length() != 0) {
                    className = className.substring(packageName.length() + 1);
                }
                // The adapter class is named after the observer class with '.' replaced by '_'.
                String adapterName = StringExtensions.replace(className, ".", "_").concat("_LifecycleAdapter");
                declaredConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName)
                        .getDeclaredConstructor(klass);
                // Making the constructor accessible lets instantiateAdapter invoke a non-public
                // adapter later.
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // A missing adapter class is normal and falls through to the method scan. An
                // adapter that lacks a constructor taking the observer class instead fails with
                // RuntimeException.
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            HashMap adapters = LifecycleObserverInfoCache.eventsCache;
            if (declaredConstructor != null) {
                adapters.put(klass, CollectionFactory.listOf(declaredConstructor));
                kind = 2;
            } else {
                ClassInfoCache infoCache = ClassInfoCache.instance;
                HashMap hasLifecycleMethods = infoCache.hasLifecycleMethods;
                Boolean cachedHasMethods = (Boolean) hasLifecycleMethods.get(klass);
                boolean hasMethods;
                // Whether annotated methods exist is remembered per class in ClassInfoCache. Only
                // the negative result is stored here, while the positive branch hands the methods
                // to createInfo.
                if (cachedHasMethods == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // getDeclaredMethods throws NoClassDefFoundError when a method signature
                        // names a class absent at runtime, and this rethrows it with guidance.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    int length = declaredMethods.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            hasLifecycleMethods.put(klass, Boolean.FALSE);
                            hasMethods = false;
                            break;
                        }
                        // The scan stops at the first annotated method. Such a class keeps kind 1
                        // and gets no eventsCache entry.
                        if (declaredMethods[index].getAnnotation(LifecycleEventMethod.class) != null) {
                            infoCache.createInfo(klass, declaredMethods);
                            hasMethods = true;
                            break;
                        }
                        index++;
                    }
                } else {
                    hasMethods = cachedHasMethods;
                }
                if (!hasMethods) {
                    // Only LifecycleObserver supertypes count. If any of them is kind 1, this
                    // class is kind 1 too and any partial constructor list is dropped.
                    Class superclass = klass.getSuperclass();
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (computeKind(superclass) == 1) {
                            kinds.put(klass, kind);
                            return kind;
                        }
                        Collection superConstructors = (Collection) adapters.get(superclass);
                        // The superclass list is copied, so adding interface constructors never
                        // alters the superclass's cached entry.
                        constructors = new ArrayList<>(superConstructors);
                    }
                    Class[] interfaces = klass.getInterfaces();
                    for (Class interfaceClass : interfaces) {
                        if (interfaceClass != null && LifecycleObserver.class.isAssignableFrom(interfaceClass)) {
                            if (computeKind(interfaceClass) == 1) {
                                kinds.put(klass, kind);
                                return kind;
                            }
                            if (constructors == null) {
                                constructors = new ArrayList<>();
                            }
                            // addAll keeps duplicates, so constructors already taken from the
                            // superclass are added again if this class also declares the same
                            // interface.
                            constructors.addAll((Collection) adapters.get(interfaceClass));
                        }
                    }
                    // A class with no annotated methods and no LifecycleObserver supertypes ends
                    // here as kind 1.
                    if (constructors != null) {
                        adapters.put(klass, constructors);
                        kind = 2;
                    }
                }
            }
        }
        kinds.put(klass, kind);
        return kind;
    }
}
