/*
 * Shows the pass code lock setting as a switch that is on when a non-empty code is stored under
 * KEY_PASS_CODE_LOCK_NUMBER in PreferenceHelper. onCreate binds the views and sets the switch.
 * When a code exists it opens PassCodeLockActivity to unlock, and only then attaches the listener.
 * Turning the switch on opens PassCodeLockActivity, and turning it off deletes the stored code.
 * onResume checks a KEY_BACK_PRESSED flag and, when it is set, turns the switch off and clears the
 * flag.
 */
package com.belnetro.regionpay.app.ui.security

import android.content.Intent
import android.os.Bundle
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.lock.PassCodeGateActivity
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.ui.lock.PassCodeLockActivity
import com.google.android.material.appbar.AppBarLayout
import com.Belnetro.Regionpay.databinding.ActivitySecuritySettingBinding
import preference.PreferenceHelper
import androidx.viewbinding.ViewBindings

class SecuritySettingActivity : PassCodeGateActivity() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Assigned in onCreate before anything reads it; onResume runs after onCreate, so the lateinit
     * is set by then.
     */
    lateinit var binding: ActivitySecuritySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewBindingを生成してコンテントビューに設定（必須ビューが無ければ例外）
        val view = layoutInflater.inflate(R.layout.activity_security_setting, null, false)
        // Each step stores its ID in missingId before the lookup, so the exception names the first
        // required view that is absent. The security text view must exist but is not kept in the
        // binding.
        binding = run {
            var missingId = R.id.app_bar
            if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar) != null) {
                missingId = R.id.pass_code_lock
                val passCodeLock = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.pass_code_lock)
                if (passCodeLock != null) {
                    missingId = R.id.pass_code_lock_switch
                    val passCodeLockSwitch = ViewBindings.findChildViewById<Switch>(view, R.id.pass_code_lock_switch)
                    if (passCodeLockSwitch != null) {
                        missingId = R.id.security
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.security) != null) {
                            return@run ActivitySecuritySettingBinding(
                                view as ConstraintLayout,
                                passCodeLock,
                                passCodeLockSwitch
                            )
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        setContentView(view)

        // passCodeLockNumberの初期化
        var passCodeLockNumber: String?

        passCodeLockNumber = PreferenceHelper.get(this).getString("KEY_PASS_CODE_LOCK_NUMBER", null)
        // 値が取得されたらスイッチの状態を更新
        (binding.passCodeLockSwitch as Switch).isChecked = !passCodeLockNumber.isNullOrEmpty()

        // パスコードが設定されていればロック解除画面を表示
        passCodeLockNumber = PreferenceHelper.get(this).getString("KEY_PASS_CODE_LOCK_NUMBER", null)
        // Re-reads the same key; an empty string counts as no code, so the switch stays off and no
        // lock screen opens.
        if (!passCodeLockNumber.isNullOrEmpty()) {
            val lockIntent = Intent(this, PassCodeLockActivity::class.java).apply {
                putExtra("unlock", true)
                // Replaces all flags with FLAG_ACTIVITY_NEW_TASK and passes unlock=true, unlike
                // the plain intent sent when the switch is turned on.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(lockIntent)
        }

        // スイッチ状態の監視
        (binding.passCodeLockSwitch as Switch).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val intent = Intent(this, PassCodeLockActivity::class.java)
                startActivity(intent)
            } else {
                // Runs for any uncheck, including the one in onResume. The initial isChecked above
                // is set before this listener exists, so it never reaches this branch.
                PreferenceHelper.get(this)
                    .edit()
                    .remove("KEY_PASS_CODE_LOCK_NUMBER")
                    .apply()
            }
        }

    }

    override fun onResume() {
        super.onResume()

        val cancelled =
            PreferenceHelper.get(this).getBoolean("KEY_BACK_PRESSED", false)

        // The flag is removed once handled. The listener is attached by now, so if the switch was
        // on, turning it off here also deletes KEY_PASS_CODE_LOCK_NUMBER.
        if (cancelled) {
            // スイッチをオフに戻す
            (binding.passCodeLockSwitch as Switch).isChecked = false
            // フラグをクリア
            PreferenceHelper.get(this).edit()
                .remove("KEY_BACK_PRESSED")
                .apply()
        }
    }
}
