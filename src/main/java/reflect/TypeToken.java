/*
 * Holds a generic type in canonical form, with its raw class and a hash computed once. The
 * no-argument constructor reads the type argument of the generic superclass, so it works in a
 * subclass such as new TypeToken<List<String>>() {}; called on TypeToken itself, the superclass is
 * the plain class Object, and it throws. The other constructor takes the Type directly. Equality
 * compares the stored types through TypeUtils.typesEqual.
 */
package reflect;

import common.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T>
{
    public final int hash;
    public final Class<? super T> rawType;
    public final Type type;

    public TypeToken()
    {
        Type superclass = getClass().getGenericSuperclass();

        if (superclass instanceof Class)
        {
            throw new RuntimeException("Missing type parameter.");
        }

        Type canonicalTypeParameter = TypeUtils.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);

        this.type = canonicalTypeParameter;
        this.rawType = (Class<? super T>) TypeUtils.getRawType(canonicalTypeParameter);
        this.hash = canonicalTypeParameter.hashCode();
    }

    public TypeToken(Type type)
    {
        Objects.requireNonNull(type);

        Type canonicalTypeParameter = TypeUtils.canonicalize(type);

        this.type = canonicalTypeParameter;
        this.rawType = (Class<? super T>) TypeUtils.getRawType(canonicalTypeParameter);
        this.hash = canonicalTypeParameter.hashCode();
    }

    @Override
    public final boolean equals(Object other)
    {
        return other instanceof TypeToken && TypeUtils.typesEqual(this.type, ((TypeToken) other).type);
    }

    @Override
    public final int hashCode()
    {
        return this.hash;
    }

    @Override
    public final String toString()
    {
        return TypeUtils.typeToString(this.type);
    }
}
