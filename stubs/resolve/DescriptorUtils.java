package resolve;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * Stand-in for the R8-renamed kotlin-reflect descriptor check that logging.AppUtils.findAnnotation
 * calls.
 */
public final class DescriptorUtils {

    private DescriptorUtils() {
    }

    /** True for a class under a special name (an anonymous or otherwise unnamed class). */
    public static boolean isSpecial(ClassDescriptor descriptor) {
        return descriptor.getName().isSpecial();
    }
}
