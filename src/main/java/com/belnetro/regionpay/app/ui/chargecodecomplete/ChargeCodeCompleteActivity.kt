/*
 * Shows a charge completion screen. It reads region, name, point, image and color extras from the
 * launching intent and binds the layout's views by hand. It then fills in the title, points and
 * background image, tints the main panel, and wires up the button and back-press handling. The
 * fields are lazy, so each extra is read only when onCreate first uses it. The screen is built
 * only if every required child view is found; otherwise onCreate throws before any content is set.
 */
package com.belnetro.regionpay.app.ui.chargecodecomplete

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.Belnetro.Regionpay.R
import androidx.activity.addCallback
import androidx.viewbinding.ViewBindings
import com.Belnetro.Regionpay.databinding.ActivityChargeCodeCompleteBinding
import app.ui.lock.PassCodeGateActivity
import app.charge.watcher.ViewClickListener
import app.ui.terms.AppHelper
import backpress.BackPressListener

class ChargeCodeCompleteActivity : PassCodeGateActivity() {

    private lateinit var binding: ActivityChargeCodeCompleteBinding
    /**
     * Defaults to -1 when the extra is absent; here it is used only in the debug log.
     */
    val regionId by lazy { intent.getIntExtra("region_id", -1) }
    private val payName by lazy { intent.getStringExtra("pay_name") ?: "" }
    /**
     * Falls back to INITIAL_VALUE when the extra is absent, so the points text then reads "0".
     */
    private val chargePoint by lazy { intent.getIntExtra("charge_point", INITIAL_VALUE) }
    val backImage by lazy { intent.getStringExtra("backimage") ?: "" }
    val colorCode by lazy { intent.getStringExtra("color_code") ?: "" }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_charge_code_complete, null, false)
        // Bind every required child view; the last id tried names the missing one on failure
        var missingId = R.id.back_to_mypage_button
        val backToMypageButton = ViewBindings.findChildViewById(view, R.id.back_to_mypage_button) as Button?
        if (backToMypageButton != null) {
            // Each id is stored before its lookup, so if the guideline lookup fails the exception
            // names the guideline and not the button found before it.
            missingId = R.id.guideline
            if ((ViewBindings.findChildViewById(view, R.id.guideline) as Guideline?) != null) {
                missingId = R.id.guideline_ui
                if ((ViewBindings.findChildViewById(view, R.id.guideline_ui) as Guideline?) != null) {
                    missingId = R.id.my_page_ui
                    val myPageUi = ViewBindings.findChildViewById(view, R.id.my_page_ui) as ConstraintLayout?
                    if (myPageUi != null) {
                        missingId = R.id.page_image
                        val pageImage = ViewBindings.findChildViewById(view, R.id.page_image) as ImageView?
                        if (pageImage != null) {
                            missingId = R.id.pay_campaign_desc
                            if ((ViewBindings.findChildViewById(view, R.id.pay_campaign_desc) as TextView?) != null) {
                                missingId = R.id.pay_title
                                val payTitle = ViewBindings.findChildViewById(view, R.id.pay_title) as TextView?
                                if (payTitle != null) {
                                    missingId = R.id.points
                                    val points = ViewBindings.findChildViewById(view, R.id.points) as TextView?
                                    if (points != null) {
                                        missingId = R.id.points_unit
                                        // The guidelines, campaign description and points unit are
                                        // checked but not passed to the binding, yet the screen
                                        // still requires them to exist.
                                        if ((ViewBindings.findChildViewById(view, R.id.points_unit) as TextView?) != null) {
                                            val root = view as ConstraintLayout
                                            binding = ActivityChargeCodeCompleteBinding(
                                                root, backToMypageButton, myPageUi, pageImage, payTitle, points
                                            )
                                            // Content is set only after every lookup has
                                            // succeeded, so a failed lookup never leaves the
                                            // screen partly shown.
                                            setContentView(root)
                                            binding.backToMypageButton.setOnClickListener(ViewClickListener(1, this))
                                            AppHelper.loadImage(binding.root, backImage, binding.pageImage)
                                            binding.payTitle.text = payName
                                            binding.points.text = chargePoint.toString()
                                            // colorCode is stored without the leading '#', so for
                                            // example "1A73E8" becomes "#1A73E8" before parsing;
                                            // parseColor throws IllegalArgumentException on a
                                            // string it cannot read.
                                            val colorInt = Color.parseColor("#${colorCode}")
                                            // Tints the panel's existing background drawable
                                            // instead of replacing it.
                                            binding.myPageUi.background.setTint(colorInt)
                                            Log.d("RegionPAY", "regionId:${regionId}")

                                            onBackPressedDispatcher.addCallback(
                                                onBackPressed = BackPressListener(this)
                                            )
                                            // Returning here skips the throw below, which is
                                            // reached only when one of the lookups returned null.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // names the first missing view.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

}
