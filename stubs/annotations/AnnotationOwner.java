package annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

/**
 * Stand-in for the R8-renamed kotlin-reflect annotation type that logging.AppUtils.findAnnotation
 * takes: an annotation (kotlin-reflect AnnotationDescriptor), resolved through its annotation class.
 */
public interface AnnotationOwner extends AnnotationDescriptor {
}
