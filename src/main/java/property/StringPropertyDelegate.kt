package property

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String property kept in the activity's intent extras under the property's name. A missing extra
 * reads as "".
 */
class StringPropertyDelegate : ReadWriteProperty<Activity, String> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): String =
        thisRef.intent.getStringExtra(property.name) ?: ""

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: String) {
        thisRef.intent.putExtra(property.name, value)
    }
}
