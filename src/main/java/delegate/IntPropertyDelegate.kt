package delegate

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An Int property kept in the activity's intent extras under the property's name. A missing extra
 * reads as 0.
 */
class IntPropertyDelegate : ReadWriteProperty<Activity, Int> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): Int =
        thisRef.intent.getIntExtra(property.name, 0)

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: Int) {
        thisRef.intent.putExtra(property.name, value)
    }
}
