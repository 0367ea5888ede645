/*
 * Shows the detail screen for one region, filling its fields from a RegionDetail or
 * CompanyDescription intent extra and showing whether the user has joined. onCreate inflates the
 * layout, looks up each required child view in a fixed order and builds the binding by hand,
 * failing with the resource name of the first view not found. It then registers LiveData
 * observers, attaches the click and check listeners and copies the extra's fields into the views.
 * Five view models are observed only when the app-links extra is present; the region detail status
 * is always observed. The companion helpers take the activity as a parameter and need binding to
 * be set, so they must run after onCreate has built it.
 */
package com.belnetro.regionpay.app.ui.area.detail

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import app.region.RegionRoute
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.CompanyDescription
import com.belnetro.regionpay.app.domain.RegionDetail
import com.belnetro.regionpay.app.ext.UnTouchableLayout
import com.belnetro.regionpay.app.ui.charge.ChargeViewModel
import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel
import com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel
import com.google.android.material.appbar.AppBarLayout
import com.Belnetro.Regionpay.databinding.ActivityRegionDetailBinding
import app.ui.hilt.ChargeCodeStatusObserver
import app.ui.hilt.CheckChangeListener
import app.ui.hilt.ClickActionListener
import app.ui.hilt.HiltComponentActivity
import app.ui.hilt.HistoryStatusObserver
import app.ui.hilt.MyPageStatusObserver
import app.ui.hilt.PaymentStatusObserver
import app.ui.hilt.ProgressAndLoginObserver
import app.ui.hilt.RegionButtonClickHandler
import app.ui.hilt.ScreenStateObserver
import app.util.setDebouncedClickListener
import androidx.viewbinding.ViewBindings
import java.util.concurrent.TimeUnit

class RegionDetailActivity : HiltComponentActivity() {

    /**
     * Each delegate creates its view model lazily and scopes it to this activity.
     * localTopTabViewModel, paymentViewModel, chargeViewModel, historyViewModel and
     * modifyUserInfoViewModel are read only inside the app-links branch of onCreate, so without
     * that extra they are never created here.
     */
    val regionDetailViewModel: RegionDetailViewModel by viewModels()
    val localTopTabViewModel: LocalTopTabViewModel by viewModels()
    val paymentViewModel: PaymentViewModel by viewModels()
    val chargeViewModel: ChargeViewModel by viewModels()
    val historyViewModel: HistoryViewModel by viewModels()
    private val modifyUserInfoViewModel: ModifyUserInfoViewModel by viewModels()

    /**
     * Stays at -1 if neither extra is present. If both are present, the CompanyDescription value
     * wins because it is applied second.
     */
    var regionId: Int = -1
    @JvmField
    var pendingChargeCode: String = ""
    @JvmField
    var pendingQrCode: String = ""

    lateinit var binding: ActivityRegionDetailBinding
    /**
     * getSerializableExtra returns null when the key is absent, and the safe cast also gives null
     * when the value has another type. In both cases the matching block in onCreate is skipped
     * without error. The lazy delegate defers the read until the intent is available.
     */
    private val regionDetailExtra by lazy { intent.getSerializableExtra("region_detail") as? RegionDetail }
    val companyDescriptionExtra by lazy { intent.getSerializableExtra("company_description") as? CompanyDescription }
    val appLinksTypeExtra by lazy { intent.getSerializableExtra("app_links_type") as? RegionRoute }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 必須ビューを取得し、欠けていればそのIDを添えて例外を投げる
        val view = layoutInflater.inflate(R.layout.activity_region_detail, null, false)
        // Before each lookup, missingId is set to the ID about to be searched for, so an early
        // return leaves it naming the view that was not found. It starts at accept because that is
        // the first lookup.
        var missingId = R.id.accept
        // The label makes each return@bind null leave only this block, so boundViews becomes null
        // and onCreate continues to the throw below. Lookups whose result is not stored in a val
        // only check that the view exists; those views are not passed to the binding.
        val boundViews = run bind@{
            val accept = ViewBindings.findChildViewById<CheckBox>(view, R.id.accept) ?: return@bind null
            missingId = R.id.add
            val add = ViewBindings.findChildViewById<Button>(view, R.id.add) ?: return@bind null
            missingId = R.id.app_bar
            ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar) ?: return@bind null
            missingId = R.id.border_background
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.border_background) ?: return@bind null
            missingId = R.id.campaign_desc
            val campaignDesc = ViewBindings.findChildViewById<TextView>(view, R.id.campaign_desc) ?: return@bind null
            missingId = R.id.campaign_desc_label
            val campaignDescLabel =
                ViewBindings.findChildViewById<TextView>(view, R.id.campaign_desc_label) ?: return@bind null
            missingId = R.id.campaign_name
            val campaignName = ViewBindings.findChildViewById<TextView>(view, R.id.campaign_name) ?: return@bind null
            missingId = R.id.campaign_name_label
            val campaignNameLabel =
                ViewBindings.findChildViewById<TextView>(view, R.id.campaign_name_label) ?: return@bind null
            missingId = R.id.campaign_period
            val campaignPeriod = ViewBindings.findChildViewById<TextView>(view, R.id.campaign_period) ?: return@bind null
            missingId = R.id.campaign_period_label
            val campaignPeriodLabel =
                ViewBindings.findChildViewById<TextView>(view, R.id.campaign_period_label) ?: return@bind null
            missingId = R.id.cancel
            val cancel = ViewBindings.findChildViewById<Button>(view, R.id.cancel) ?: return@bind null
            missingId = R.id.container
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container) ?: return@bind null
            missingId = R.id.desc
            val desc = ViewBindings.findChildViewById<TextView>(view, R.id.desc) ?: return@bind null
            missingId = R.id.desc_container
            ViewBindings.findChildViewById<NestedScrollView>(view, R.id.desc_container) ?: return@bind null
            missingId = R.id.detail_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.detail_layout) ?: return@bind null
            missingId = R.id.pay_name
            val payName = ViewBindings.findChildViewById<TextView>(view, R.id.pay_name) ?: return@bind null
            missingId = R.id.pay_name_label
            val payNameLabel = ViewBindings.findChildViewById<TextView>(view, R.id.pay_name_label) ?: return@bind null
            missingId = R.id.pay_name_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.pay_name_layout) ?: return@bind null
            missingId = R.id.point_validity
            val pointValidity = ViewBindings.findChildViewById<TextView>(view, R.id.point_validity) ?: return@bind null
            missingId = R.id.point_validity_label
            val pointValidityLabel =
                ViewBindings.findChildViewById<TextView>(view, R.id.point_validity_label) ?: return@bind null
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<UnTouchableLayout>(view, R.id.progress) ?: return@bind null
            missingId = R.id.progressbar
            ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressbar) ?: return@bind null
            missingId = R.id.region
            val region = ViewBindings.findChildViewById<TextView>(view, R.id.region) ?: return@bind null
            missingId = R.id.region_add_detail_title
            val regionAddDetailTitle =
                ViewBindings.findChildViewById<Toolbar>(view, R.id.region_add_detail_title) ?: return@bind null
            missingId = R.id.region_label
            val regionLabel = ViewBindings.findChildViewById<TextView>(view, R.id.region_label) ?: return@bind null
            missingId = R.id.text_user_joined
            val textUserJoined = ViewBindings.findChildViewById<TextView>(view, R.id.text_user_joined) ?: return@bind null
            missingId = R.id.top
            ViewBindings.findChildViewById<NestedScrollView>(view, R.id.top) ?: return@bind null
            // The root is cast to ConstraintLayout, so a layout with any other root type fails
            // here with ClassCastException instead of the missing-view message.
            ActivityRegionDetailBinding(
                view as ConstraintLayout, accept, add, campaignDesc, campaignDescLabel,
                campaignName, campaignNameLabel, campaignPeriod, campaignPeriodLabel, cancel,
                desc, payName, payNameLabel, pointValidity, pointValidityLabel,
                progress, region, regionAddDetailTitle, regionLabel, textUserJoined
            )
        }
        // For example, if the layout lacks R.id.cancel, every lookup before it succeeds and
        // missingId holds R.id.cancel, so the message ends with the resource name for id/cancel.
        binding = boundViews
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // The content is set only after binding succeeds, so a layout missing a required view
        // throws before anything is shown.
        setContentView(view)

        // アプリリンク経由で開かれた場合のみ各ViewModelを監視する
        if (appLinksTypeExtra != null) {
            // Each observer uses this activity as its lifecycle owner. LiveData delivers values to
            // it only while the activity is at least started and removes it when the activity is
            // destroyed.
            with(localTopTabViewModel) {
                myPageStatus.observe(this@RegionDetailActivity, Observer(MyPageStatusObserver(this@RegionDetailActivity)))
            }
            with(paymentViewModel) {
                shopQrCodeStatus.observe(this@RegionDetailActivity, Observer(PaymentStatusObserver(this@RegionDetailActivity)))
            }
            with(chargeViewModel) {
                chargeCodeState.observe(this@RegionDetailActivity, Observer(ChargeCodeStatusObserver(this@RegionDetailActivity)))
            }
            with(historyViewModel) {
                getHistoryState().observe(this@RegionDetailActivity, Observer(HistoryStatusObserver(this@RegionDetailActivity)))
            }
            with(modifyUserInfoViewModel) {
                logoutState.observe(this@RegionDetailActivity, Observer(ProgressAndLoginObserver(this@RegionDetailActivity)))
            }
        }
        // リージョン詳細の状態を監視する
        with(regionDetailViewModel) {
            // This observer is registered whether or not the activity was opened through app
            // links.
            statusLiveData.observe(this@RegionDetailActivity, Observer(ScreenStateObserver(this@RegionDetailActivity)))
        }

        binding.cancel.setOnClickListener(ClickActionListener(0, this))
        binding.accept.setOnCheckedChangeListener(CheckChangeListener(0, this))

        // The two let blocks do not exclude each other. If both extras are present, the second
        // block overwrites regionId, the shared text fields, the joined state and the confirm
        // button's listener.
        regionDetailExtra?.let { detail ->
            this.regionId = detail.regionId
            binding.payName.text = detail.payName
            binding.region.text = detail.region
            binding.campaignName.text = detail.campaignName
            binding.campaignDesc.text = detail.campaignDesc
            binding.campaignPeriod.text = detail.campaignPeriod
            binding.pointValidity.text = detail.pointValidity
            binding.desc.text = detail.kiyaku

            // Any userJoined above zero counts as joined. Zero or a negative value shows the
            // not-joined state.
            if (detail.userJoined > 0) {
                showJoinedState()
            } else {
                showNotJoinedState()
            }

            // The handler receives regionId only after the line above has set it. Moving this
            // construction earlier would pass -1.
            val buttonClickHandler = RegionButtonClickHandler(
                this,
                this.regionId,
                detail.version
            )
            binding.confirmButton.setDebouncedClickListener(buttonClickHandler)
        }
        companyDescriptionExtra?.let { desc ->
            regionId = desc.regionId
            binding.payName.text = desc.payName
            binding.region.text = desc.region
            binding.campaignName.text = desc.campaignName
            binding.campaignDesc.text = desc.campaignDesc
            binding.campaignPeriod.text = desc.campaignPeriod
            binding.pointValidity.text = desc.pointValidity
            binding.desc.text = desc.kiyaku
            binding.regionAddDetailTitle.title = desc.pageTitle
            binding.regionLabel.text = desc.regionHeading
            binding.campaignNameLabel.text = desc.campaignNameHeading
            binding.campaignDescLabel.text = desc.campaignDescHeading
            binding.campaignPeriodLabel.text = desc.campaignPeriodHeading
            binding.pointValidityLabel.text = desc.pointValidityHeading
            // Only this path hides the pay name label and replaces the toolbar title and section
            // headings. The RegionDetail path keeps the label texts from the layout.
            binding.payNameLabel.visibility = View.GONE

            if (desc.userJoined > 0) {
                showJoinedState()
            } else {
                showNotJoinedState()
            }

            val buttonClickHandler = RegionButtonClickHandler(
                this,
                this.regionId,
                desc.version
            )
            binding.confirmButton.setDebouncedClickListener(buttonClickHandler)
        }

        // The underline is applied after both extra blocks, so the headings are underlined
        // whichever extra was used, or none.
        binding.regionLabel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.campaignNameLabel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.campaignDescLabel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.campaignPeriodLabel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.pointValidityLabel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    fun showJoinedState() {
        // INVISIBLE keeps the checkbox's space in the layout, while the joined text is GONE in the
        // opposite state and takes no space.
        binding.accept.visibility = View.INVISIBLE
        binding.textUserJoined.visibility = View.VISIBLE
    }

    fun showNotJoinedState() {
        binding.accept.visibility = View.VISIBLE
        binding.textUserJoined.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun showProgress(activity: RegionDetailActivity) {
            activity.binding.progress.visibility = View.VISIBLE
        }

        @JvmStatic
        fun hideProgress(activity: RegionDetailActivity) {
            activity.binding.progress.visibility = View.GONE
        }

        @JvmStatic
        fun sleepBriefly(activity: RegionDetailActivity) {
            try {
                TimeUnit.MILLISECONDS.sleep(300)
            } catch (e: InterruptedException) {
                Log.d("RegionPAY", "sleep error: ${e.message}")
            }
        }
    }
}
