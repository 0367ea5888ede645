/*
 * Shows a confirmation screen for a charge code. IntentFactory packs the region, payment name,
 * code, point amount, background image, color and scan method into extras, and the lazy properties
 * read them back on first access. onCreate inflates the layout, builds the view binding by hand,
 * fills in the title, points, image and tint, and shows an alert when a point end time was passed.
 * The confirm button asks the view model to fetch the charge. Its status LiveData is handled by
 * StatusObserver, which reads binding and the public extras, so both must be ready before the
 * first status arrives.
 */
package com.belnetro.regionpay.app.ui.chargecodeconfirm

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.main.ui.HiltBaseActivity
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.PointEndTime
import com.belnetro.regionpay.app.ext.UnTouchableLayout
import com.Belnetro.Regionpay.databinding.ActivityChargeCodeConfirmBinding
import app.ui.terms.AppHelper
import app.ui.terms.AppHelper.showAlertDialog
import app.ui.hilt.ClickActionListener
import app.ui.lock.PassCodeGateActivity
import app.scan.ScanMethod
import app.util.setDebouncedClickListener
import androidx.viewbinding.ViewBindings

class ChargeCodeConfirmActivity : HiltBaseActivity() {
    private val viewModel: ChargeCodeConfirmViewModel by viewModels()
    lateinit var binding: ActivityChargeCodeConfirmBinding

    companion object {
        private const val DEFAULT_INT: Int = 0
    }

    /**
     * 変数定義
     */
    val regionId: Int by lazy { intent.getIntExtra("region_id", -1) }
    /**
     * Each extra is read from the launching intent only on first access. A missing string becomes
     * empty, a missing int becomes 0, and a missing region_id becomes -1. payName, backimage,
     * colorCode and regionId are public because StatusObserver forwards them to the completion
     * screen.
     */
    val payName: String by lazy { intent.getStringExtra("pay_name") ?: "" }
    private val chargeCode: String by lazy { intent.getStringExtra("charge_code") ?: "" }
    private val chargePoint: Int by lazy { intent.getIntExtra("charge_point", DEFAULT_INT) }
    val backimage: String by lazy { intent.getStringExtra("backimage") ?: "" }
    val colorCode: String by lazy { intent.getStringExtra("color_code") ?: "" }
    /**
     * as? yields null when the extra is absent or is not a PointEndTime, and then no end-time
     * alert is shown.
     */
    private val pointEndTime: PointEndTime? by lazy { intent.getSerializableExtra("point_end_time") as? PointEndTime }
    /**
     * Holds ScanMethod.code, which is mapped back to the enum when confirm is pressed.
     */
    private val readType: Int by lazy { intent.getIntExtra("read_type", DEFAULT_INT) }

    /**
     * The extra keys written here must match the keys the lazy properties read. The scan method
     * travels as its code, and the end time travels as a Serializable that may be null.
     */
    object IntentFactory {
        @JvmStatic
        fun newIntent(
            context: PassCodeGateActivity,
            regionId: Int,
            payName: String,
            chargeCode: String,
            chargePoint: Int,
            backimage: String,
            colorCode: String,
            readType: ScanMethod,
            time: PointEndTime?
        ): Intent {
            return Intent(context, ChargeCodeConfirmActivity::class.java).apply {
                putExtra("region_id", regionId)
                putExtra("pay_name", payName)
                putExtra("charge_code", chargeCode)
                putExtra("charge_point", chargePoint)
                putExtra("backimage", backimage)
                putExtra("color_code", colorCode)
                putExtra("read_type", readType.code)
                putExtra("point_end_time", time)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_charge_code_confirm, null, false)

        // 必須ビューを取得（無ければ例外）
        fun requireChild(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // requireChild fails with the missing view's resource name instead of returning null. Each
        // cast assumes the view type declared in the layout.
        val back = requireChild(R.id.back) as ImageView
        val chargeConfirmButton = requireChild(R.id.charge_confirm_button) as Button
        val guideline = requireChild(R.id.guideline) as Guideline
        val guidelineUi = requireChild(R.id.guideline_ui) as Guideline
        val myPageUi = requireChild(R.id.my_page_ui) as ConstraintLayout
        val pageImage = requireChild(R.id.page_image) as ImageView
        val payCampaignDesc = requireChild(R.id.pay_campaign_desc) as TextView
        val payTitle = requireChild(R.id.pay_title) as TextView
        val points = requireChild(R.id.points) as TextView
        val pointsUnit = requireChild(R.id.points_unit) as TextView
        val progress = requireChild(R.id.progress) as UnTouchableLayout
        // The progress bar is only checked for presence, because the binding constructor below
        // takes no argument for it.
        requireChild(R.id.progressbar) as ProgressBar
        // The argument order must match the binding constructor: the root first, then the children
        // in exactly this order.
        binding = ActivityChargeCodeConfirmBinding(
            view as ConstraintLayout, back, chargeConfirmButton, guideline, guidelineUi,
            myPageUi, pageImage, payCampaignDesc, payTitle, points, pointsUnit, progress
        )
        // Content is set before the listeners are attached. The confirm listener turns readType
        // back into an enum with ScanMethod.values().first, which throws NoSuchElementException if
        // no scan method carries that code.
        setContentView(binding.root)

        // 戻るクリックリスナー
        binding.back.setOnClickListener(ClickActionListener(4, this))

        // 確認ボタン
        binding.chargeConfirmButton.setDebouncedClickListener { viewModel.fetchCharged(regionId, chargeCode, ScanMethod.values().first { it.code == readType }) }

        // ui設定
        AppHelper.loadImage(binding.root, backimage, binding.pageImage)
        // 決済名設定
        binding.payTitle.text = payName
        // チャージポイント設定
        binding.points.text = chargePoint.toString()

        // 決済色を設定
        Color.parseColor("#$colorCode").let {
            // The color code gets a '#' prefix, so the extra "FF8800" becomes "#FF8800".
            // parseColor throws on text it cannot parse. The same color tints the header
            // background and the confirm button text.
            binding.myPageUi.background.setTint(it)
            binding.chargeConfirmButton.setTextColor(it)
        }

        // ポイント終了アラート
        pointEndTime?.also {
            // onCreate runs again when the activity is recreated and the intent keeps its extras,
            // so this alert appears on every creation.
            showAlertDialog(
                this,
                it.title, it.message, null
            )
        }

        // The observer is registered only after binding is assigned, because StatusObserver writes
        // to binding.progress. It is bound to this activity's lifecycle.
        viewModel.statusLiveData.observe(
            this,
            LiveDataObserverAdapter(StatusObserver(this))
        )
    }
}
