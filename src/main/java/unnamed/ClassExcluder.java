/*
 * Gson adapter factory that marks a type for exclusion and hands it to an ExcludedTypeAdapter,
 * returning null otherwise so Gson tries other factories. Both strategy lists are the same empty
 * list, so the only exclusion comes from the check for non-static anonymous or local classes, and
 * that check runs only for the deserialization direction.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.gson.TypeAdapterFactory;

public final class ClassExcluder implements TypeAdapterFactory, Cloneable
{

    public static final ClassExcluder INSTANCE = new ClassExcluder();

    public final List serializationStrategies = Collections.EMPTY_LIST;

    public final List deserializationStrategies = serializationStrategies;

    @Override
    public final JsonAdapter create(Gson gson, TypeToken2 javaTypeToken2)
    {
        Class cls = javaTypeToken2.rawType;

        boolean zExcludeClass = excludeClass(cls, true);
        boolean zExcludeClass2 = excludeClass(cls, false);

        if (zExcludeClass || zExcludeClass2)
        {
            // The deserialization result is passed before the serialization result.
            return new ExcludedTypeAdapter(this, zExcludeClass2, zExcludeClass, gson, javaTypeToken2);
        }
        return null;
    }

    public final boolean excludeClass(Class cls, boolean z)
    {
        // Enum types are never excluded by this check.
        if (!z && !Enum.class.isAssignableFrom(cls))
        {
            KeyEvents keyEvents = ReflectionSupport.accessor;
            if (!Modifier.isStatic(cls.getModifiers()) && (cls.isAnonymousClass() || cls.isLocalClass()))
            {
                return true;
            }
        }

        Iterator iterator = (z ? this.serializationStrategies : this.deserializationStrategies).iterator();
        // With both lists empty, reaching this point means the class is not excluded.
        if (!iterator.hasNext())
        {
            return false;
        }
        iterator.next().getClass();
        UnreachableCode.fail();
        return false;
    }

    @Override
    public final Object clone()
    {
        try
        {
            // Object.clone makes a shallow copy, so the copy shares the strategy lists with the
            // original.
            return (ClassExcluder) super.clone();
        } catch (CloneNotSupportedException e)
        {
            Logger2.logError(e);
            return null;
        }
    }

}
