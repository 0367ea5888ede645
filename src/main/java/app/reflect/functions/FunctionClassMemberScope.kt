/*
 * Supplies the declared functions of a built-in function class to a reflection member scope,
 * yielding one invoke descriptor or none depending on the class's function kind.
 */
package app.reflect.functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class FunctionClassMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
)
    : GivenFunctionsMemberScope(
        storageManager,
        containingClass
    ) {
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The cast holds because the constructor only accepts a FunctionClassDescriptor as the
        // containing class.
        val functionClass = this.containingClass as FunctionClassDescriptor

        // Branches on the enum position: ordinal 0 passes false to the factory, ordinal 1 passes
        // true, and any other kind yields an empty list.
        when (functionClass.functionKind.ordinal) {
            0
            -> {
                return listOf(FunctionInvokeDescriptor.Factory.create(functionClass, false))
            }
            1
            -> {
                return listOf(FunctionInvokeDescriptor.Factory.create(functionClass, true))
            }
        }

        return emptyList()
    }
}
