/*
 * Answers WebView geolocation prompts, granting access only when the requesting origin equals the
 * current page's origin from pageUrlProvider; an unset provider or unparsable URL denies, and the
 * decision is never retained.
 */
package app.ui.shop

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient

class GeolocationChromeClient : WebChromeClient() {
    var pageUrlProvider: (() -> String?)? = null

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        // Allow access to Geolocation for the origin of the page shown in the WebView.
        val pageOrigin = originOf(pageUrlProvider?.invoke())
        val requestOrigin = originOf(origin)
        val allow = pageOrigin != null && pageOrigin.equals(requestOrigin, ignoreCase = true)
        callback.invoke(origin, allow, false)
    }

    private fun originOf(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val scheme = uri.scheme ?: return null
        val host = uri.host ?: return null
        return if (uri.port == -1) "$scheme://$host" else "$scheme://$host:${uri.port}"
    }
}
