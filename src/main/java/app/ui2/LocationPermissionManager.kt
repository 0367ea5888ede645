package app.ui2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Location access for one activity. Without the location permission it asks for it (request code
 * 1000, which LocalTabActivity answers); with it, the last known location goes to the callback.
 */
class LocationPermissionManager(private val activity: Activity) {

    /**
     * Delivers the location when the permission is held; otherwise only asks for the permission and
     * the callback is not called.
     */
    fun requestLocation(callback: (Location?) -> Unit) {
        val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) {
            fetchLocation(callback)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                1000
            )
        }
    }

    /**
     * The last known location from GPS, else from the network provider; null when neither has one.
     */
    @SuppressLint("MissingPermission")
    fun fetchLocation(callback: (Location?) -> Unit) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        callback(location)
    }
}
