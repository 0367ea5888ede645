/*
 * Shows one region's payment top page: it reads the region id, theme colour, background image and
 * an optional page item from the arguments, themes the views with that colour and wires the QR,
 * charge and banner clicks. onCreateView must run before showRegion, since it sets the binding and
 * regionIdString, which showRegion uses. onResume either shows the page item it was given or asks
 * the view model to fetch the page by id. showRegion fills in points, banners, the points
 * breakdown and the charge button, then queues the terms tasks and dispatches the first one.
 */
package app.localtop

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.Belnetro.Regionpay.R
import com.Belnetro.Regionpay.databinding.FragmentLocalTopTabBinding
import app.ui.hilt.ClickActionListener
import com.belnetro.regionpay.app.domain.RegionMyPageItem
import applock.AppLockState
import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel
import com.belnetro.regionpay.app.ui.localtop.RegionTaskViewModel
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel
import com.belnetro.regionpay.app.ui.localtop.LocalTopEvent
import com.belnetro.regionpay.app.ui.localtop.LocalTopEventHandler
import app.ui.terms.AppHelper
import java.util.ArrayList

class LocalTopTabFragment : BaseRegionFragment() {
    companion object {
        /**
         * The page item is stored only when non-null, as a Serializable under
         * "region_my_page_item". onCreateView reads it back with a safe cast, so an absent entry
         * becomes null.
         */
        fun newInstance(
            regionId: Int,
            colorCode: String,
            pageImageUrl: String,
            regionMyPageItem: RegionMyPageItem?
        ): LocalTopTabFragment {
            val fragment = LocalTopTabFragment()
            val arguments = Bundle().apply {
                putString("color_code", colorCode)
                putString("back_image", pageImageUrl)
                putInt("region_id", regionId)
                regionMyPageItem?.let { putSerializable("region_my_page_item", it) }
            }
            fragment.arguments = arguments
            return fragment
        }

        const val DEFAULT_INDEX: Int = 0
    }

    @JvmField var alertDialog: AlertDialog? = null
    @JvmField var progressDialog: AlertDialog? = null

    lateinit var binding: FragmentLocalTopTabBinding
    /**
     * Starts true and turns false only when showRegion sees enableCharge == false. The fragment
     * instance keeps this value, so a view rebuilt later skips the charge listeners and hides the
     * charge button.
     */
    private var chargeAvailable = true
    private lateinit var regionIdString: String
    lateinit var payName: String
    private var regionMyPageItem: RegionMyPageItem? = null
    /**
     * Stays false unless a loaded region supplies its own chargeGotoCode value.
     */
    var chargeGotoCode = false

    val localTopViewModel: LocalTopTabViewModel by viewModels()
    val modifyUserInfoViewModel: ModifyUserInfoViewModel by viewModels()
    val regionTaskViewModel: RegionTaskViewModel by viewModels()

    @JvmField val backImage = lazy {
        arguments?.getString("back_image") ?: ""
    }

    /**
     * Creates view that binds to an item
     *
     * @param container   if non-null, this is the parent view that the fragment's
     *                    UI will be attached to. The fragment should not add the view itself,
     *                    but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState if non-null, this fragment is being re-constructed
     *                    from a previous saved state as given here.
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = layoutInflater.inflate(
        R.layout.fragment_local_top_tab,
        null,
        false
    ).run {
        binding = FragmentLocalTopTabBinding.bind(this)

        // Both QR buttons stay disabled until showRegion enables them, so they cannot be tapped
        // before region data is on screen.
        binding.displayQrCode.isEnabled = false
        binding.chargeQrCode.isEnabled = false

        // Builds the preference key, for example "region_id12" for region 12. showRegion writes
        // the region's pay name under the same key, so the last known name comes back on the next
        // start, with R.string.pay_name as the fallback.
        regionIdString = "region_id" + arguments?.getInt("region_id")
        payName = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(
            regionIdString,
            getString(R.string.pay_name)
        ).toString()
        Log.d("RegionPAY", "regionIdString:$regionIdString")

        regionMyPageItem = arguments?.getSerializable("region_my_page_item") as? RegionMyPageItem
        val pageImageUrl = arguments?.getString("back_image") ?: ""
        // The colour code is stored without the leading hash, so "FF8800" becomes "#FF8800".
        // Color.parseColor throws IllegalArgumentException on text it cannot parse.
        val defaultBGColor = Color.parseColor("#" + arguments?.getString("color_code"))

        AppHelper.loadImage(binding.root, pageImageUrl, binding.pageImage)
        binding.myPageUi.background.setTint(defaultBGColor)
        binding.displayQrCodeImage.setBackgroundColor(defaultBGColor)
        binding.displayQrCodeText.setTextColor(defaultBGColor)

        if (chargeAvailable) {
            binding.readQrCodeImage.setBackgroundColor(defaultBGColor)
            binding.readQrCodeText.setTextColor(defaultBGColor)
        } else {
            hideChargeButton()
        }

        binding.displayQrCode
            .setOnClickListener(
                QrScanClickListener(
                    this@LocalTopTabFragment,
                    0
                )
            )

        if (chargeAvailable) {
            binding.chargeQrCode.setOnClickListener(
                ClickActionListener(
                    6,
                    this@LocalTopTabFragment
                )
            )
        }

        if (chargeAvailable) {
            binding.chargeButton.setOnClickListener(
                QrScanClickListener(
                    this@LocalTopTabFragment,
                    1
                )
            )
        }

        // These observers use viewLifecycleOwner, so they stop when the view is destroyed. They
        // are added again each time the view is rebuilt.
        localTopViewModel.myPageStatus.observe(
            viewLifecycleOwner,
            MyPageStatusObserver(this@LocalTopTabFragment)
        )
        localTopViewModel.termsStatus.observe(
            viewLifecycleOwner,
            Observer(TermsStatusHandler(this@LocalTopTabFragment))
        )
        localTopViewModel.regionTermsStatus.observe(
            viewLifecycleOwner,
            Observer(LocalTopTermsStatusHandler(this@LocalTopTabFragment))
        )
        modifyUserInfoViewModel.logoutState.observe(
            viewLifecycleOwner,
            LoginStatusObserver(this@LocalTopTabFragment)
        )
        regionTaskViewModel.taskStatus.observe(
            viewLifecycleOwner,
            Observer(LocalTopEventHandler(this@LocalTopTabFragment)::invoke)
        )
        return@run binding.root
    }

    override fun onResume() {
        super.onResume()

        // No reload while the app is in one of these states
        val appState = AppLockState.state
        if (appState == 2 || appState == 3) {
            return
        }

        // The -1 fallback applies only when the fragment has no arguments bundle. getInt returns 0
        // for a missing key.
        val pageId = arguments?.getInt("region_id") ?: -1
        if (pageId == -1) {
            startMainActivity()
            return
        }

        // A page item passed at creation is shown every time the fragment resumes. Without one,
        // the page is fetched again on each resume.
        if (regionMyPageItem == null)
            localTopViewModel.fetchMyPage(pageId)
        else showRegion(regionMyPageItem!!)
    }

    override fun onPause() {
        super.onPause()
        // Only makes sure the view model has been created
        localTopViewModel
    }

    fun hideChargeButton() {
        binding.chargeQrCode.visibility = View.GONE
        // clone copies the container's current constraints, so only the display button's
        // horizontal bias changes. Setting it to 0.8 moves that button over once the charge button
        // is gone.
        ConstraintSet().apply {
            clone(binding.infoContainer)
            setHorizontalBias(binding.displayQrCode.id, 0.8f)
        }.applyTo(binding.infoContainer)
    }

    @JvmName("showRegion")
    internal fun showRegion(regionMyPageItem: RegionMyPageItem) {
        binding.displayQrCode.isEnabled = true
        binding.chargeQrCode.isEnabled = true
        val region = regionMyPageItem.region

        // showRegion may run again on every resume, so each view it touches is set outright rather
        // than only once.
        binding.points.text = region?.points.toString()
        binding.payCampaignDesc.text = region?.regionName
        region?.payName?.let {
            payName = it
            activity?.setTitle(payName)
            // requireContext throws when the fragment is detached. The preference write is
            // therefore skipped in that case, while the title update above goes through the
            // nullable activity.
            runIfAttached {
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString(regionIdString, it)
                    .apply()
            }
        }
        binding.displayQrCode.visibility = View.VISIBLE

        region?.enableCharge?.let {
            if (!it) {
                this@LocalTopTabFragment.chargeAvailable = false
                hideChargeButton()
            } else {
                binding.chargeQrCode.visibility = View.VISIBLE
            }
        }

        val additionalInfoList = region?.additionalInfo

        // Only the first "show_banner" entry supplies banners. removeAllViews clears the banners
        // from an earlier call, so repeated calls do not stack copies.
        additionalInfoList?.filterTo(ArrayList()) {
            it.type == "show_banner"
        }?.takeIf {
            it.isNotEmpty()
        }?.run {
            binding.horizontalScrollContainer.visibility = View.VISIBLE
            binding.bannerContainer.removeAllViews()

            first().banners?.forEach {
                val bannerImageView = BannerImageView(
                    requireContext(),
                    it.url
                )

                binding.bannerContainer.addView(
                    bannerImageView
                )

                AppHelper.loadImage(binding.root, it.img, bannerImageView)
            }
        }

        val pointsInfo = additionalInfoList?.filterTo(ArrayList()) {
            it.type == "point_info"
        }

        binding.points.visibility = View.VISIBLE
        // pointsInfo is also null when the region has no additionalInfo at all. In either case the
        // breakdown is hidden and a vertical bias of 1.0 moves the points to the bottom of their
        // container.
        if (pointsInfo.isNullOrEmpty()) {
            binding.pointsBreakdown.visibility = View.GONE
            ConstraintSet().apply {
                clone(binding.pointValue)
                setVerticalBias(binding.points.id, 1.0f)
            }.applyTo(binding.pointValue)
        } else {
            pointsInfo.first().text?.let {
                binding.pointsBreakdown.run {
                    visibility = View.VISIBLE
                    // Each slash starts a new line, so "Base 100/Bonus 20" shows as two lines.
                    text = it.replace(
                        "/", "\n"
                    )
                }
            }
        }

        region?.chargeGotoCode?.let { chargeGotoCode = it }

        region?.let {
            val termsItem = regionMyPageItem.terms?.let { termsItem ->
                LocalTopEvent.AgreeToTerms(
                    termsItem
                )
            }

            val regionTermsItem = regionMyPageItem.regionTerms?.let { regionTermsItem ->
                LocalTopEvent.AgreeToRegionTerms(
                    it.regionId,
                    regionTermsItem
                )
            }

            // The task queue is rebuilt on every call, with general terms first and region terms
            // last. Nothing is queued or dispatched when the item has no region.
            regionTaskViewModel.tasks.run {
                clear()

                if (termsItem != null && !contains(termsItem))
                    addFirst(termsItem)
                if (regionTermsItem != null && !contains(regionTermsItem))
                    addLast(regionTermsItem)
            }

            // Starts working through the queue that was just rebuilt.
            regionTaskViewModel.dispatchNextTask()
        }
    }

    /**
     * An image view that shows one banner and responds to taps through MultiClickListener with the
     * banner's url.
     */
    class BannerImageView(context: Context, url: String) : AppCompatImageView(context) {
        init {
            // Converts dp to whole pixels by adding 0.5 before truncating. At density 2.0 the
            // height is 47 × 2 + 0.5 = 94.5, which becomes 94 px, and the 10 dp right margin
            // becomes 20 px.
            layoutParams = LinearLayout
                .LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (47 * context.resources.displayMetrics.density + 0.5).toInt()
                ).apply {
                    setMargins(
                        leftMargin,
                        topMargin,
                        (10 * context.resources.displayMetrics.density + 0.5).toInt(),
                        bottomMargin
                    )
                }

            // With adjustViewBounds and FIT_CENTER, the width follows the image's aspect ratio
            // within the fixed height.
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener(
                MultiClickListener(
                    url,
                    DEFAULT_INDEX,
                    context
                )
            )
        }
    }

    @JvmName("openBrowserUri")
    internal fun openBrowserUri(uri: Uri) {
        try {
            // If no installed app can handle ACTION_VIEW for this uri, the
            // ActivityNotFoundException is caught and logged, and an alert dialog is shown instead
            // of a crash.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (exception: ActivityNotFoundException) {
            Log.e("RegionPAY", exception.toString())
            AppHelper.showAlertDialog(
                requireContext(),
                getString(R.string.error_browser_not_found_title),
                getString(R.string.error_browser_not_found_message),
                null
            )
        }
    }

    @JvmName("runIfAttached")
    internal fun runIfAttached(block: Context.() -> Unit) {
        if (isAdded && context != null) {
            requireContext().run(block)
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP removes any activities above an existing MainActivity in the task
     * and hands the intent to that instance instead of creating a new one. Nothing happens if the
     * fragment has no activity.
     */
    fun startMainActivity() {
        activity?.run {
            this@LocalTopTabFragment.startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                )
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }
}
