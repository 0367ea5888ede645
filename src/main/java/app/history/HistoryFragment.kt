/*
 * Shows a region's transaction history one month at a time. newInstance puts a region id and an
 * optional preloaded history into the arguments. On each start, onStart either shows that
 * preloaded history or asks the view model to fetch the month at monthOffset. The observer set up
 * in onViewCreated renders each successful result into the month label, the total, the list and
 * the navigation buttons. The two buttons change monthOffset and fetch again, so monthOffset is
 * the state that onStart and the buttons share.
 */
package app.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.HistoryResponse
import com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.Belnetro.Regionpay.databinding.FragmentHistoryBinding
import com.belnetro.regionpay.app.domain.Status
import app.belrivan.ui.HiltFragment
import app.main.ui.HistoryAdapter

class HistoryFragment : HiltFragment() {

    private lateinit var binding: FragmentHistoryBinding
    val historyViewModel: HistoryViewModel by viewModels()
    private val historyAdapter: HistoryAdapter = HistoryAdapter()
    /**
     * A value of 0 is the starting month. Each "last month" tap adds 1 and each "next month" tap
     * subtracts 1, so two taps back give 2, which is passed as-is to fetchHistory and is fetched
     * again on the next onStart.
     */
    @JvmField var monthOffset: Int = INITIAL_STATE

    /**
     * Id da região recebido nos argumentos, ou -1 se não houver
     */
    val regionId: Int by lazy {
        // Bundle.getInt returns 0 for a missing key, so this yields -1 only when there are no
        // arguments at all.
        arguments?.getInt(REGION_ID_NAME) ?: -1
    }

    /**
     * Histórico recebido nos argumentos, se houver
     */
    private val historyResponse: HistoryResponse? by lazy {
        arguments?.getSerializable(HISTORY_RESPONSE_NAME) as? HistoryResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        historyResponse?.takeIf { monthOffset == INITIAL_STATE }?.also {
            showResponse(it)
        } ?: run {
            // A stored history (the first month's) takes precedence while that month is shown and
            // is shown without fetching; otherwise the month at monthOffset is fetched, and a region
            // id of -1 means nothing can be loaded, so the user is sent back to the main screen.
            regionId.takeIf { it != -1 }?.also {
                historyViewModel.fetchHistory(it, monthOffset)
            } ?: run {
                navigateToMain()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Botões
        binding.lastMonth.setOnClickListener {
            // The result is not read here; it arrives through the observer registered below.
            monthOffset++
            historyViewModel.fetchHistory(regionId, monthOffset)
        }
        binding.nextMonth.setOnClickListener {
            monthOffset--
            historyViewModel.fetchHistory(regionId, monthOffset)
        }
        //Lista
        val layout = LinearLayoutManager(context)
        val decoration = DividerItemDecoration(context, layout.orientation)
        binding.historyList.apply {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
        }
        //Observer
        historyViewModel.getHistoryState().observe(viewLifecycleOwner) { state ->
            processHistoryState(state)
        }
        //Texto na toolbar
        activity?.title = getString(R.string.transaction_history)
    }

    private fun processHistoryState(state: Status<HistoryResponse, Throwable>) {
        // Other states, and successes with other data, are ignored, so the screen keeps whatever
        // it last showed.
        if (state is Status.Success<*, *> && state.data is HistoryResponse) {
            showResponse(state.data)
        }
    }

    private fun showResponse(response: HistoryResponse) {
        //Mes exibido
        binding.month.text = response.yearmonth
        //Valor total
        val totalText = response.totalText()
        // totalText is inserted into the string resource's format placeholder.
        binding.totalValue.text = binding.root.context.getString(R.string.transaction_history_pt, totalText)
        //Lista
        response.history?.also {
            historyAdapter.submitList(it)
        }
        //Botões
        updateNavButtons(response.enablePrevious, response.enableNext)
    }

    private fun updateNavButtons(enablePrev: Boolean?, enableNext: Boolean?) {
        // Both null and false hide a button, so a response without these flags hides navigation in
        // that direction.
        binding.lastMonth.visibility = if (enablePrev == true) VISIBLE else GONE
        binding.nextMonth.visibility = if (enableNext == true) VISIBLE else GONE
    }

    /**
     * Returns silently when the fragment is detached. CLEAR_TOP with SINGLE_TOP reuses a running
     * MainActivity and removes the activities above it.
     */
    fun navigateToMain() {
        val activity = activity ?: return
        startActivity(Intent(activity, MainActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        )
    }

    companion object Factory {
        const val REGION_ID_NAME = "region_id"
        const val HISTORY_RESPONSE_NAME = "history_response"
        const val INITIAL_STATE = 0

        /**
         * A null history is stored as null, so historyResponse is null and onStart fetches
         * instead.
         */
        fun newInstance(regionId: Int, history: HistoryResponse?) = HistoryFragment().apply {
            arguments = Bundle().apply {
                putInt(REGION_ID_NAME, regionId)
                putSerializable(HISTORY_RESPONSE_NAME, history)
            }
        }
    }
}
