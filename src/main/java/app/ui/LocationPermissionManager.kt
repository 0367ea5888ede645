package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Location for the near-shop map and payments. Without the location permission, requestLocation
 * asks for it with request code 1000 and the activity's onRequestPermissionsResult carries on;
 * with it, the newest last known location of the device's providers is handed to the callback
 * (null when there is none).
 */
class LocationPermissionManager(private val activity: Activity) {

    fun requestLocation(onLocation: (Location?) -> Unit) {
        if (hasPermission()) {
            fetchLocation(onLocation)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_CODE
            )
        }
    }

    fun fetchLocation(onLocation: (Location?) -> Unit) {
        if (!hasPermission()) {
            onLocation(null)
            return
        }
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val newest = locationManager.getProviders(true)
            .mapNotNull { provider ->
                try {
                    locationManager.getLastKnownLocation(provider)
                } catch (e: SecurityException) {
                    null
                }
            }
            .maxByOrNull { it.time }
        onLocation(newest)
    }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val REQUEST_CODE = 1000
    }
}
