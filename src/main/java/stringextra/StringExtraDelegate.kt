package stringextra

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads the activity's String intent extra named like the property. A missing extra reads as "".
 */
class StringExtraDelegate : ReadOnlyProperty<Activity, String> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): String =
        thisRef.intent.getStringExtra(property.name) ?: ""
}
