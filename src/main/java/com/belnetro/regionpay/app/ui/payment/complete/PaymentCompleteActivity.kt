/*
 * Shows the payment-complete screen for a finished payment. It blocks screen capture, inflates the
 * layout by hand and checks that every required view is present. It then recolors the text views
 * from a hex color code and fills them with the points, time, payment number and shop name read
 * through property delegates. The binding must be assigned before setContentView and before the
 * views are filled. The done button ends the task, and back presses are handed to a
 * PaymentDetailErrorCallback built on this activity.
 */
package com.belnetro.regionpay.app.ui.payment.complete

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import paymentcomplete.PaymentDetailErrorCallback
import com.Belnetro.Regionpay.R
import com.Belnetro.Regionpay.databinding.ActivityPaymentCompleteBinding
import delegate.IntPropertyDelegate
import app.ui.lock.PassCodeGateActivity
import property.StringPropertyDelegate

class PaymentCompleteActivity : PassCodeGateActivity() {

    companion object

    private lateinit var binding: ActivityPaymentCompleteBinding

    var regionId by IntPropertyDelegate()
    var backImage by StringPropertyDelegate()
    var colorCode by StringPropertyDelegate()
    private var points by IntPropertyDelegate()
    private var paySound by StringPropertyDelegate()

    private var shopName by StringPropertyDelegate()
    private var payTime by StringPropertyDelegate()
    private var paymentNo by StringPropertyDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // inflate the layout and look up every required view; the id of the first missing one is reported
        val rootView = layoutInflater.inflate(R.layout.activity_payment_complete, null, false)
        // findRequired stores each id before looking it up. When a lookup returns null, the run
        // block exits at once and missingId still holds that id. For example, if R.id.time is
        // absent, the lookups stop there and the exception message names that resource.
        var missingId = 0
        fun <V : View> findRequired(id: Int): V? {
            missingId = id
            return ViewBindings.findChildViewById<V>(rootView, id)
        }
        binding = run bind@{
            val amount = findRequired<TextView>(R.id.amount) ?: return@bind null
            val amountLabel = findRequired<TextView>(R.id.amount_label) ?: return@bind null
            // This is a plain cast, so a layout whose root is not a ConstraintLayout fails here
            // with ClassCastException rather than the missing-view exception.
            val layout = rootView as ConstraintLayout
            val completeLabel = findRequired<TextView>(R.id.complete_label) ?: return@bind null
            // The result is discarded, so this lookup only proves the view exists; a missing one
            // still aborts binding.
            findRequired<ScrollView>(R.id.container) ?: return@bind null
            val doneButton = findRequired<Button>(R.id.done_button) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.info) ?: return@bind null
            val number = findRequired<TextView>(R.id.number) ?: return@bind null
            val numberLabel = findRequired<TextView>(R.id.number_label) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.payment_amount) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.payment_info) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.progress) ?: return@bind null
            findRequired<ProgressBar>(R.id.progressbar) ?: return@bind null
            val ptLabel = findRequired<TextView>(R.id.pt_label) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.shop_info) ?: return@bind null
            val shopLabel = findRequired<TextView>(R.id.shop_label) ?: return@bind null
            val shopName = findRequired<TextView>(R.id.shop_name) ?: return@bind null
            val time = findRequired<TextView>(R.id.time) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.time_info) ?: return@bind null
            val timeLabel = findRequired<TextView>(R.id.time_label) ?: return@bind null
            ActivityPaymentCompleteBinding(
                layout, amount, amountLabel, layout, completeLabel, doneButton, number,
                numberLabel, ptLabel, shopLabel, shopName, time, timeLabel
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        setContentView(binding.root)

        // init payment complete view
        var textColor = Color.parseColor("#" + colorCode)

        binding.apply {
            listOf(
                completeLabel, // タイトルラベル
                number, // 番号
                numberLabel, // 番号ラベル
                time, // 支払い時間
                timeLabel, // 支払い時間ラベル
                shopName, // 加盟店
                shopLabel, // 加盟店ラベル
                doneButton, // 完了ボタン
                ptLabel, // ptラベル
                amount, // 支払いpt数
                amountLabel // 支払いptラベル
            ).forEach {
                // text color replace to main color
                it.setTextColor(textColor)
            }

            //　背景色設定
            progress.setBackgroundColor(textColor)

            completeLabel.text = getString(R.string.payment_complete)
            // This is a plain decimal conversion, so 1500 shows as "1500" with no grouping
            // separator.
            amount.text = points.toString()
            time.text = payTime
            number.text = paymentNo

            // done button
            doneButton.setOnClickListener {
                // This finishes this activity and every activity below it in the task that shares
                // its affinity.
                finishAffinity()
            }
            doneButton.isEnabled = true
            // Inside binding.apply, the bare name shopName resolves to the binding's TextView, so
            // the qualifier is needed to read the activity's delegated String.
            shopName.text = this@PaymentCompleteActivity.shopName

        }


        // The callback is registered enabled, so it replaces the default back behavior and back no
        // longer simply finishes this screen.
        onBackPressedDispatcher.addCallback(
            onBackPressed = PaymentDetailErrorCallback(this@PaymentCompleteActivity)::invoke
        )

    }

}
