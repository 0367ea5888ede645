/*
 * Builds a WebView screen with JavaScript and geolocation, then asks NearShopTabViewModel for a
 * web address using the region and coordinates that newInstance put in the arguments. The view
 * model's status is handed to ShopStatusObserver. Without a region id the fragment returns to
 * MainActivity. With missing coordinates it first requests the device location. Links tapped
 * inside the page are routed outside the WebView, and geolocation prompts are judged by
 * GeolocationChromeClient against the page URL.
 */
package app.ui.shop

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.Belnetro.Regionpay.R
import com.Belnetro.Regionpay.databinding.FragmentNearShopTabBinding
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.belnetro.regionpay.app.ui.nearshop.NearShopTabViewModel
import app.ui.terms.AppHelper
import app.ui.LocationPermissionManager

class NearShopTabFragment : BaseHiltFragment() {
    lateinit var binding: FragmentNearShopTabBinding

    private val viewModel: NearShopTabViewModel by viewModels()

    private lateinit var locationPermissionManager: LocationPermissionManager

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView = layoutInflater.inflate(R.layout.fragment_near_shop_tab, null, false)
        binding = FragmentNearShopTabBinding.bind(contentView)


        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.webViewClient = webViewClient
        // The lambda reads the WebView URL at prompt time, so the origin check follows whatever
        // page is loaded when the page asks for location.
        chromeClient.pageUrlProvider = { binding.webView.url }
        binding.webView.webChromeClient = chromeClient

        activity?.title = getString(R.string.near_shop_title)

        locationPermissionManager = LocationPermissionManager(requireActivity())
        viewModel.status.observe(viewLifecycleOwner, Observer(ShopStatusObserver(this)::invoke))
        // -1 comes from missing arguments or a bundle without this key.
        val regionId = arguments?.getInt("region_id", -1) ?: -1
        // getDouble yields 0.0 for an absent key, and a 0.0 in either coordinate counts as missing
        // below, so lat 0.0 with long 13.4 falls to the location request.
        val locationLat = arguments?.getDouble("loc_lat") ?: 0.0
        val locationLong = arguments?.getDouble("loc_long") ?: 0.0

        if (regionId == -1) {
            navigateToMain()
        } else if (locationLat != 0.0 && locationLong != 0.0) {
            viewModel.fetchWebAddress(regionId, locationLat, locationLong)
        } else {
            // If no location is delivered, the fetch still runs, with 0.0 for both coordinates.
            locationPermissionManager.requestLocation { location ->
                binding.loadingView.visibility = View.VISIBLE
                viewModel.fetchWebAddress(regionId, location?.latitude ?: .0, location?.longitude ?: .0)
            }
        }

        return binding.root
    }

    /**
     * Does nothing when the fragment is detached; CLEAR_TOP with SINGLE_TOP reuses an existing
     * MainActivity in the task and drops the activities above it.
     */
    fun navigateToMain() {
        val activity = activity ?: return
        val intent = Intent(activity, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Returns true in every branch, so the WebView never loads a link itself: http, https and tel
     * links go to an ACTION_VIEW intent and other schemes are ignored.
     */
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            val requestUrl = request.url.toString()
            if (requestUrl.startsWith("http:") || requestUrl.startsWith("https:") || requestUrl.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("RegionPAY", e.toString())

                    AppHelper.showAlertDialog(
                        requireContext(),
                        getString(R.string.error_browser_not_found_title),
                        getString(R.string.error_browser_not_found_message),
                        null
                    )
                }
                return true
            } else {
                return true
            }
        }
    }

    private val chromeClient = GeolocationChromeClient()

    companion object {
        // The argument keys written here must match the keys read in onCreateView.
        fun newInstance(
            regionId: Int, colorCode: String,
            locationLatitude: Double, locationLongitude: Double
        ): NearShopTabFragment {
            val args = Bundle()
            args.putString("color_code", colorCode)
            args.putInt("region_id", regionId)
            args.putDouble("loc_lat", locationLatitude)
            args.putDouble("loc_long", locationLongitude)

            return NearShopTabFragment().apply {
                arguments = args
            }
        }
    }
}
