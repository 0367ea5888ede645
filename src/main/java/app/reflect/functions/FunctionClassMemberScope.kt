package app.reflect.functions

import md.l_2
import yb.u_2

class FunctionClassMemberScope(
    storageManager: l_2,
    containingClass: FunctionClassDescriptor
)
    : gd.e_2(
        storageManager,
        containingClass
    ) {
    override fun h(): List<u_2> {
        val b = this.b as FunctionClassDescriptor

        // Ordinals 0 and 1 each yield one member and differ only in the boolean flag. Any other
        // ordinal yields none.
        when (b.w.ordinal) {
            0
            -> {
                return listOf(wb.e_2.a_2.a(b, false))
            }
            1
            -> {
                return listOf(wb.e_2.a_2.a(b, true))
            }
        }

        return emptyList()
    }
}
