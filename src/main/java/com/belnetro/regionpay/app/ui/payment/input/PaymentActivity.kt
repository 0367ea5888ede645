/*
 * Runs the payment input screen for a shop. The shop's data either arrives in the launching Intent
 * or is fetched by the view model. onCreate builds the view binding by hand from the inflated
 * layout and tints controls with the region colour from the Intent. It then registers LiveData
 * observers and click, text and back handlers, each a helper class given this activity. fromQrCode
 * records which source supplied the shop data, and inputState records the current step; handleBack
 * reads both. onPause and onResume save and restore the view model's timestamp through
 * localTabRepository, so it outlasts the activity leaving the foreground.
 */
package com.belnetro.regionpay.app.ui.payment.input

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.ShopQrCodeItem
import com.belnetro.regionpay.app.domain.data.LocalTabRepository
import com.belnetro.regionpay.app.ext.UnTouchableLayout
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity
import com.belnetro.regionpay.app.ui.qr.read.ReadQrCodeActivity
import com.Belnetro.Regionpay.databinding.PaymentBinding
import app.util.setDebouncedClickListener
import app.ui.terms.AppHelper
import intextra.IntExtraDelegate
import java.math.BigInteger
import app.ui.hilt.ClickActionListener
import com.belnetro.regionpay.app.domain.AuthCodeMapper
import app.ui.lock.PassCodeGateActivity
import app.ui.payment.AmountTextWatcher
import app.ui.payment.BackPressedCallbackLambda
import app.ui.payment.ConfirmAmountClickLambda
import app.ui.payment.InjectablePaymentActivity
import app.ui.payment.MessageTextLambda
import app.ui.payment.PayButtonClickLambda
import app.ui.payment.PaymentStatusLambda
import app.ui.payment.ResetPaymentLambda
import app.ui.payment.ShopQrStatusLambda
import app.ui.LocationPermissionManager
import app.ui.SettingsClickListener
import stringextra.StringExtraDelegate
import androidx.viewbinding.ViewBindings

/**
 * QRコード読み取り済みで決済
 */
class PaymentActivity : InjectablePaymentActivity() {
    companion object PaymentNavigator {
        /**
         * Builds the launch Intent. Every extra, including shopCode and the item itself, is added
         * only when shopQrCodeItem.region is non-null. A null region gives an Intent with none of
         * them, so onCreate then sees no item and takes the fetch path.
         */
        fun createIntent(
            context: PassCodeGateActivity,
            qrCode: String,
            shopQrCodeItem: ShopQrCodeItem
        ): Intent {
            return Intent(context, PaymentActivity::class.java).apply {
                shopQrCodeItem.region?.let { region ->
                    this.putExtra("regionId", region.regionId)
                    this.putExtra("colorCode", region.colorCode)
                    this.putExtra("shopCode", qrCode)
                    this.putExtra("paySound", region.paySound)
                    this.putExtra("payName", region.payName)
                    this.putExtra("backImage", region.backImage)
                    // Read back through getSerializableExtra by shopQrCodeItemHolder, so
                    // ShopQrCodeItem has to travel as a Serializable.
                    this.putExtra("shopQrCodeItem", shopQrCodeItem)
                }
            }
        }
    }

    /**
     * Step marker that handleBack maps through AuthCodeMapper.ordinalOf. It starts at 1, and
     * handleBack sets it back to 1 when returning from the confirm view to the input view.
     */
    var inputState = 1
    lateinit var binding: PaymentBinding
    lateinit var locationPermissionManager: LocationPermissionManager
    val viewModel: PaymentViewModel by viewModels()
    @JvmField
    var businessId: BigInteger? = null
    @JvmField
    var reserveNumber: String? = null

    /**
     * True only when the shop item came in the Intent. handleBack then simply finishes, rather
     * than reopening the QR reader.
     */
    var fromQrCode = false

    // --- Intentから受け取る値を by 表現で定義 ---
    val regionId: Int by IntExtraDelegate()
    val colorCode: String by StringExtraDelegate()
    private val shopCode: String by StringExtraDelegate()
    val backImage: String by StringExtraDelegate()
    private val payName: String by StringExtraDelegate()
    val paySound: String by StringExtraDelegate()

    /**
     * Resolved once, on first access. The safe cast yields null both when the extra is missing and
     * when it holds another type.
     */
    private val shopQrCodeItemHolder: ShopQrCodeItem? by lazy {
        intent.getSerializableExtra("shopQrCodeItem") as? ShopQrCodeItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and screen recording of this window while amounts and
        // points are shown.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val view = layoutInflater.inflate(R.layout.activity_payment, null, false)

        // レイアウト内の必須Viewを取得し、見つからなければ例外を投げる
        fun <T : View> requiredView(id: Int): T {
            val found: View? = ViewBindings.findChildViewById(view, id)
            @Suppress("UNCHECKED_CAST")
            return found as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }

        val amount: TextView = requiredView(R.id.amount)
        val availablePointsText: TextView = requiredView(R.id.available_points_text)
        val back: ImageView = requiredView(R.id.back)
        val confirm: ConstraintLayout = requiredView(R.id.confirm)
        val confirmButton: Button = requiredView(R.id.confirm_button)
        val confirmText: TextView = requiredView(R.id.confirm_text)
        val guideline: Guideline = requiredView(R.id.guideline)
        val guideline2: Guideline = requiredView(R.id.guideline2)
        val input: ConstraintLayout = requiredView(R.id.input)
        val inputPay: EditText = requiredView(R.id.input_pay)
        requiredView<TextView>(R.id.input_pay_text)
        val myPageUi: ConstraintLayout = requiredView(R.id.my_page_ui)
        val payNameText: TextView = requiredView(R.id.pay_name)
        val paymentButton: Button = requiredView(R.id.payment_button)
        val progress: UnTouchableLayout = requiredView(R.id.progress)
        requiredView<ProgressBar>(R.id.progressbar)
        requiredView<TextView>(R.id.pt)
        val shopImage: ImageView = requiredView(R.id.shop_image)
        val shopName: TextView = requiredView(R.id.shop_name)
        val timerText: TextView = requiredView(R.id.timer_text)
        // Arguments are positional, so their order must match the PaymentBinding constructor
        // exactly; two swapped views of the same type would still compile.
        binding = PaymentBinding(
            view as ConstraintLayout,
            amount,
            availablePointsText,
            back,
            confirm,
            confirmButton,
            confirmText,
            guideline,
            guideline2,
            input,
            inputPay,
            myPageUi,
            payNameText,
            paymentButton,
            progress,
            shopImage,
            shopName,
            timerText
        )
        setContentView(binding.root)
        // parseColor expects a hex code without the leading '#', e.g. "1A2B3C" becomes "#1A2B3C".
        // A malformed code throws IllegalArgumentException and stops onCreate.
        val color = Color.parseColor("#" + colorCode)
        binding.myPageUI.background.setTint(color)

        // Input and the pay button stay disabled until bindShopInfo has real shop data to work
        // with.
        binding.amountInput.isEnabled = false
        binding.paymentButton.isEnabled = false

        locationPermissionManager = LocationPermissionManager(this)

        binding.payName.text = payName

        val textColor = "#" + colorCode
        val textColorCode = Color.parseColor(textColor)
        binding.paymentButton.setTextColor(textColorCode)
        binding.confirmButton.setTextColor(textColorCode)

        // 決済状態監視
        viewModel.shopQrCodeStatus.observe(this, ShopQrStatusLambda(this)::invoke)

        // 残り時間表示監視
        viewModel.countdownText.observe(this, MessageTextLambda(this)::invoke)
        //　支払方法状態監視
        viewModel.paymentStatus.observe(this, PaymentStatusObserver(this))
        // APIレスポンスステータス監視
        viewModel.apiResponseStatus.observe(this, PaymentStatusLambda(this)::invoke)
        // 加盟店QRコード取得中　監視
        viewModel.showHistory.observe(this, ResetPaymentLambda(this)::invoke)
        // 戻るボタン監視
        binding.back.setOnClickListener(ClickActionListener(10, this))

        // 金額入力欄のTextWatcher
        binding.amountInput.addTextChangedListener(AmountTextWatcher(this))
        // 決済スタートボタン
        binding.paymentButton.setDebouncedClickListener(
            PayButtonClickLambda(this)
        )

        // 決済確認画面の確認ボタン
        binding.confirmButton.setDebouncedClickListener(
            ConfirmAmountClickLambda(this)
        )

        // With no item in the Intent, the shop is looked up by regionId and shopCode through the
        // view model. Otherwise it is bound straight away with no network call.
        when (val shopQrCodeItem = shopQrCodeItemHolder) {
            null -> {
                fromQrCode = false
                viewModel.fetchShopQrCode(regionId, shopCode)
            }
            else -> {
                fromQrCode = true
                this.bindShopInfo(shopQrCodeItem)
            }
        }
        // 戻るボタン(backボタン/スワイプも)の動作
        this.onBackPressedDispatcher.addCallback(onBackPressed = BackPressedCallbackLambda(this)::invoke)
        // Clears any saved start time, so the first onResume after creation does not restore a
        // timestamp left by an earlier screen.
        viewModel.localTabRepository.removeStartTime()
    }

    /**
     * Fills the shop header and point balance and enables amount entry. It also stores businessId
     * and reserveNumber for the later payment steps.
     */
    fun bindShopInfo(shopQrCodeItem: ShopQrCodeItem) {
        // サムネイル画像
        AppHelper.loadImageCropped(
            binding.root,
            shopQrCodeItem.shop?.shopImage?.takeIf { it.isNotEmpty() } ?: backImage,
            binding.shopImage
        )
        // サムネイル横文字
        binding.shopName.text = shopQrCodeItem.shop?.shopName

        binding.amountInput.isEnabled = true
        binding.paymentButton.isEnabled = true
        // 保有pt
        binding.availablePointsText.text = shopQrCodeItem.point

        // 変数代入
        businessId = shopQrCodeItem.shop?.businessId
        reserveNumber = shopQrCodeItem.reserveNumber

        // 警告表示
        if (shopQrCodeItem.warningMessage!!.isNotEmpty()) {
            val messageString = shopQrCodeItem.warningMessage
            val okString = getString(R.string.ok)
            val dialogBuilder = AlertDialog.Builder(this).apply {
                setMessage(messageString)
                setPositiveButton(okString, SettingsClickListener(1, null))
            }
            // The AlertDialog returned by create() is discarded, and show() builds and shows a new
            // one from the same builder. Being non-cancelable, it can be closed only with the OK
            // button.
            dialogBuilder.apply {
                this.setCancelable(false)
            }.create()
            dialogBuilder.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the view model's current timestamp so onResume can put it back if the view model's
        // state is lost while paused.
        with(viewModel){ localTabRepository.putStartTime(timestamp) }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            val repository: LocalTabRepository = localTabRepository
            val saved: Long = repository.getStartTime()
            // Only a positive stored value counts as saved. The value is removed after restoring,
            // so a later resume will not apply it again.
            if (saved > 0L) {
                timestamp = saved
                repository.removeStartTime()
                Log.d("RegionPAY", "restoreTime:" + saved)
            }
        }
    }

    /** ローカルPayタブに戻るメソッド */
    fun openLocalTab() {
        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing LocalTabActivity and
        // reuses that instance instead of stacking a new one. This activity then finishes itself.
        val intentLocalPay = Intent(this, LocalTabActivity::class.java).apply {
            this.putExtra("colorCode", colorCode)
            this.putExtra("pageImageUrl", backImage)
            this.putExtra("regionId", regionId)
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intentLocalPay)
        finish()
    }
    fun openReadQrCode() {
        // ReadQrCodeActivityへ遷移
        val intentReadQrCode =
            ReadQrCodeActivity.createIntent(
                this,
                regionId,
                colorCode,
                paySound,
                payName,
                backImage
            )
        // Same flag pair as openLocalTab: an existing ReadQrCodeActivity is brought back with the
        // screens above it cleared.
        intentReadQrCode.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intentReadQrCode.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intentReadQrCode)
        finish()
    }
    /**
     * Ordinal 0 leaves the screen: it finishes if the item came in the Intent, otherwise it
     * returns to the QR reader. Ordinal 1 goes back from the confirm view to amount input. Any
     * other ordinal does nothing.
     */
    fun handleBack() {
        when (AuthCodeMapper.ordinalOf(inputState)) {
            0 -> if (fromQrCode) finish() else openReadQrCode()
            1 -> {
                // While the payment is being sent the screen stays, so its result still shows.
                if (binding.loadingView.visibility == View.VISIBLE) return
                // 確認画面から入力画面に戻す
                inputState = 1
                // Clears the confirmed-amount text and swaps which container is visible, leaving
                // the typed amount in place for editing.
                binding.amountConfirmText.text = ""
                binding.input.visibility = View.VISIBLE
                binding.confirmLayout.visibility = View.GONE
            }
        }
    }
}
