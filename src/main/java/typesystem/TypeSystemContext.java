package typesystem;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

/**
 * kotlin-reflect's type system context plus the inline-class and upper-bound queries that
 * AppUtils.computeExpandedType asks (kotlin-reflect does not hold the compiler's backend context).
 */
public interface TypeSystemContext extends kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext {
    boolean isInlineClass(TypeConstructorMarker constructor);

    KotlinTypeMarker getSubstitutedUnderlyingType(KotlinTypeMarker type);

    KotlinTypeMarker makeNullable(KotlinTypeMarker type);

    KotlinTypeMarker getRepresentativeUpperBound(TypeParameterMarker typeParameter);
}
