/*
 * Shows a page in a JavaScript-enabled WebView titled and addressed by intent extras. The URL may
 * first get language and time-zone query parameters. Links starting with an ALLOWED_URLS prefix
 * load in place; other http, https, tel and mailto links go to an external app, and any other
 * scheme is left to the WebView. When opened with PUSH_NOTIFICATION, back returns to MainActivity
 * instead of just closing. IntentFactory writes the title, path and IS_TRANSLATION extras that
 * onCreate reads, but not PUSH_NOTIFICATION.
 */
package com.belnetro.regionpay.app.ui.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import app.ui.lock.PassCodeGateActivity
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.google.android.material.appbar.AppBarLayout
import com.Belnetro.Regionpay.databinding.ActivityWebBinding
import app.ui.terms.AppHelper
import java.time.ZoneId
import java.util.Locale
import androidx.viewbinding.ViewBindings

class WebActivity : PassCodeGateActivity() {

    companion object {
        // WebView内でそのまま読み込むURLの接頭辞
        @JvmField
        val ALLOWED_URLS = listOf(
            "https://app.chatplus.jp/chat/visitor/",
            "https://api.kaiu-marketing.com/visitor/",
            "https://gum.criteo.com/syncframe",
            "https://wallet.example/withdrawal_form.php"
        )

        fun createIntent(context: Context, title: String?, url: String, isTranslation: Boolean) =
            IntentFactory.createIntent(context, title, url, isTranslation)
    }

    lateinit var binding: ActivityWebBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewBindingを生成し、レイアウトを設定（必須ビューが無ければ例外）
        val view = layoutInflater.inflate(R.layout.activity_web, null, false)
        // Same pattern as other screens: missingId tracks the view being looked up, so the
        // exception names the first absent one.
        binding = run {
            var missingId = R.id.app_bar
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar)
            if (appBar != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    missingId = R.id.web_view
                    val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
                    if (webView != null) {
                        return@run ActivityWebBinding(view as LinearLayout, appBar, toolbar, webView)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        setContentView(view)

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                // Returning false lets the WebView load the request itself; returning true tells
                // it the activity has dealt with the link and nothing loads in place.
                val url = request.url.toString()
                val uri = Uri.parse(url)
                // 許可URL以外のhttp(s)・電話・メールは外部アプリで開く
                return if (ALLOWED_URLS.any { uri.toString().startsWith(it) }) {
                    false
                } else if (uri.scheme == "http"
                    || uri.scheme == "https"
                    || uri.toString().startsWith("tel:")
                    || uri.toString().startsWith("mailto:")
                ) {
                    try {
                        // If no app handles the intent, the error is logged and an alert is shown.
                        // The branch still returns true, so the link is not loaded in the WebView
                        // either.
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        Log.e("WalletApp", e.toString())
                        AppHelper.showAlertDialog(
                            this@WebActivity,
                            getString(R.string.error_browser_not_found_title),
                            getString(R.string.error_browser_not_found_message),
                            null
                        )
                    }
                    true
                } else {
                    // Any other scheme falls through to the WebView's own loading.
                    false
                }
            }
        }

        val title = intent.getStringExtra("title")
        var path: String? = intent.getStringExtra("path")
        val isTranslation = intent.getBooleanExtra("IS_TRANSLATION", false)

        binding.toolbar.title = title

        // With isTranslation, the language is "ja" only for a Japanese default locale, else "en".
        // Slashes in the zone ID become hyphens, e.g. Asia/Tokyo becomes Asia-Tokyo, giving
        // ...?stt_lang=ja&tz=Asia-Tokyo.
        path = path?.let {
            if (isTranslation) {
                var language = when (Locale.getDefault().language) {
                    Locale.JAPANESE.language -> "ja"
                    else -> "en"
                }
                var timezone = ZoneId.systemDefault().id
                timezone = timezone.replace("/", "-")
                Uri.parse(it).buildUpon()
                    .appendQueryParameter("stt_lang", language)
                    .appendQueryParameter("tz", timezone)
                    .build().toString()
            } else {
                // Inside let, the outer path still holds the original extra, so the URL stays
                // unchanged.
                path
            }
        }

        // Without a path extra nothing is loaded and the WebView stays empty.
        if (path != null) {
            binding.webView.loadUrl(path)
        }

        // プッシュ通知から開かれた場合、戻る操作でMainActivityへ戻す
        val isPushNotification = intent.getBooleanExtra("PUSH_NOTIFICATION", false)
        if (isPushNotification) {
            // Replaces the default back action. CLEAR_TOP with SINGLE_TOP reuses an existing
            // MainActivity in the task and drops the screens above it, then this activity
            // finishes.
            onBackPressedDispatcher.addCallback {
                val newIntent = Intent(this@WebActivity, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(newIntent)
                finish()
            }
        }
    }

    /**
     * The extra keys here must match those read in onCreate; changing one without the other
     * silently drops the value.
     */
    object IntentFactory {
        @JvmStatic
        fun createIntent(
            context: Context,
            title: String?,
            url: String,
            isTranslation: Boolean
        ): Intent {
            return Intent(context, WebActivity::class.java).apply {
                putExtra("title", title)
                putExtra("path", url)
                putExtra("IS_TRANSLATION", isTranslation)
            }
        }
    }
}
