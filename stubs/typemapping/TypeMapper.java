package typemapping;

import annotations.AnnotationOwner;

import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * Stand-in for the R8-renamed kotlin-reflect helpers that logging.AppUtils.findAnnotation calls:
 * from an annotation to its class, and from a class to the annotation it carries.
 */
public final class TypeMapper {

    private TypeMapper() {
    }

    /** The annotation's class, or null when its type names no class. */
    public static ClassDescriptor mapToDescriptor(AnnotationOwner owner) {
        return DescriptorUtilsKt.getAnnotationClass(owner);
    }

    /** The first annotation the class itself carries, or null when it carries none. */
    public static AnnotationDescriptor mapToAnnotation(ClassDescriptor descriptor) {
        Iterator<AnnotationDescriptor> annotations = descriptor.getAnnotations().iterator();
        return annotations.hasNext() ? annotations.next() : null;
    }
}
