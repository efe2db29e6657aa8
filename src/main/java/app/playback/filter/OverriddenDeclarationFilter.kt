/*
 * Accepts an overridden member only when it is a real declaration and its containing class is
 * eligible for navigationDefaults.epgItemAdapter.
 */
package app.playback.filter

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class OverriddenDeclarationFilter(
    private val navigationDefaults: NavigationDefaults,
) : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(overridden: CallableMemberDescriptor): Boolean {
        // The && short-circuits, so the class cast runs only for declarations.
        return (overridden.kind == CallableMemberDescriptor.Kind.DECLARATION &&
            navigationDefaults.epgItemAdapter.isEligible(
                overridden.containingDeclaration as ClassDescriptor,
            ))
    }
}
