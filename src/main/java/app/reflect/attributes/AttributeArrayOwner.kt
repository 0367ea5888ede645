/*
 * Keeps an ArrayMap in a mutable public field, initialized from k_2.q, and returns it from the
 * final override g.
 */
package app.reflect.attributes

import org.jetbrains.kotlin.util.ArrayMap
import app.reflect.attributes.a_2
import app.reflect.attributes.k_2

public abstract class AttributeArrayOwner<K, T> : a_2<K, T>() {
    @JvmField
    var attributes: ArrayMap<T> = k_2.q as ArrayMap<T>

    final override fun g(): ArrayMap<T> = attributes
}
