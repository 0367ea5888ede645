/*
 * Shows a region's charge history in a list tinted with the region's colour, both taken from
 * intent extras. onCreate inflates the binding, colours the toolbar, wires the shared adapter and
 * dividers into the RecyclerView, and sends every status from the view model to
 * ChargeHistoryStatusHandler. onResume runs on every return to the foreground. It either sends the
 * user back to MainActivity when no region id arrived, or asks the view model to fetch the history
 * again.
 */
package com.belnetro.regionpay.app.ui.localtop.chargehistory

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.Belnetro.Regionpay.databinding.ActivityChargeHistoryBinding
import app.ui.chargehistory.ChargeHistoryAdapter
import app.ui.chargehistory.ChargeHistoryStatusHandler
import app.ui.chargehistory.InjectableActivity
import com.belnetro.regionpay.app.ui.main.MainActivity

class ChargeHistoryActivity : InjectableActivity() {

    lateinit var binding: ActivityChargeHistoryBinding

    private val viewModel: ChargeHistoryViewModel by viewModels()

    @JvmField val adapter = ChargeHistoryAdapter()

    /**
     * Lazy, so the intent is read only when first used. -1 stands for a missing extra and is
     * checked in onResume.
     */
    private val regionId by lazy { intent.getIntExtra(KEY_REGION_ID, -1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChargeHistoryBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // NOTE: リージョンのカラーコードをツールバーの背景色に設定
        val color = intent?.getStringExtra(KEY_COLOR_CODE) ?: KEY_COLOR_CODE_INITIAL
        // The extra is expected without a leading '#'. With no extra, this becomes "#17BBEF".
        binding.toolbar.setBackgroundColor(Color.parseColor("#$color"))

        binding.historyList.apply {
            adapter = this@ChargeHistoryActivity.adapter
            layoutManager = LinearLayoutManager(context)

            val divider = DividerItemDecoration(
                this@ChargeHistoryActivity,
                LinearLayoutManager(this@ChargeHistoryActivity).orientation
            )
            addItemDecoration(divider)
        }

        // The handler receives each status that fetchChargeHistory posts, Loading and GotoLogin
        // included.
        viewModel.status.observe(this, Observer(ChargeHistoryStatusHandler(this)))
    }

    override fun onResume() {
        super.onResume()
        // NOTE: リージョンIDが渡されていない場合はメイン画面に戻る
        if (regionId == -1) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and finishes
            // the activities above it, this one included.
            Intent(this, MainActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            ).run { startActivity(this) }
        } else {
            viewModel.fetchChargeHistory(regionId)
        }
    }

    companion object {
        const val KEY_REGION_ID = "region_id"
        const val KEY_COLOR_CODE = "color_code"
        private const val KEY_COLOR_CODE_INITIAL = "17BBEF"
    }
}
