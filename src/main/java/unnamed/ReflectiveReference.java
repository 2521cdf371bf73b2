/*
 * Holds the data that identifies a reflected member: an optional bound receiver, the owner class,
 * the member name, a signature string and a top-level flag, all fixed at construction. Subclasses
 * produce the reflection object through computeReflection.
 */
package unnamed;

import java.io.Serializable;

public abstract class ReflectiveReference implements ReflectedCallable, Serializable {
         public final boolean isTopLevel;
         public final Class ownerClass;
         public final String memberName;
         public final String signature;
         public final Object boundReceiver;
        /**
         * Transient, so serialization carries only the final fields, and after deserialization
         * this cache starts as null.
         */
        public transient ReflectedCallable cachedReflection;

        public ReflectiveReference(Object boundReceiver, Class ownerClass, String memberName, String signature, boolean isTopLevel) {
            this.boundReceiver = boundReceiver;
            this.ownerClass = ownerClass;
            this.memberName = memberName;
            this.signature = signature;
            this.isTopLevel = isTopLevel;
        }

        public final DeclarationContainer getKotlinClass() {
            // Top-level members are owned by a package rather than a class
            if (this.isTopLevel) {
                ReflectionBridge.factory.getClass();
                return new PackageOwner(this.ownerClass);
            }
            return ReflectionBridge.reflectOf(this.ownerClass);
        }

        public abstract ReflectedCallable computeReflection();
}
