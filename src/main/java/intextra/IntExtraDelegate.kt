package intextra

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads the activity's Int intent extra named like the property. A missing extra reads as -1, the
 * app's "no region" value.
 */
class IntExtraDelegate : ReadOnlyProperty<Activity, Int> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): Int =
        thisRef.intent.getIntExtra(property.name, -1)
}
