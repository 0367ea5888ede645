/*
 * Shows a list of notices for the region id in the fragment arguments, or returns to MainActivity
 * when that id is absent. onCreateView builds the binding by hand from the inflated layout.
 * onViewCreated then attaches the adapter, subscribes to the view model's notice state and asks it
 * to fetch that region's notices.
 */
package app.belrivan.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.ui.localtop.notices.BelriVanViewModel
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.belnetro.regionpay.app.ui.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import com.Belnetro.Regionpay.databinding.FragmentRegionNoticesBinding
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class BelriVanFragment : HiltFragment() {

    /**
     * Assigned only in onCreateView, which otherwise throws, so onViewCreated can read it without
     * a check.
     */
    lateinit var binding: FragmentRegionNoticesBinding

    private val viewModel by viewModels<BelriVanViewModel>()

    /**
     * A tapped notice opens its url in WebActivity under the same title string the fragment sets
     * on the activity.
     */
    @JvmField val adapter = NoticeAdapter { notice ->
        startActivity(WebActivity.IntentFactory.createIntent(
            requireContext(),
            getString(R.string.info_bottom_navigation),
            notice.url,
            false
        ))
    }

    // -1 when no region id was passed in the arguments
    private val regionId: Int by lazy {
        arguments?.getInt("region_id", -1) ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_region_notices, null, false)
        // missingId always holds the id currently being looked up, so the exception names the
        // first view not found. For example, if list exists but progress does not, the message
        // reports progress.
        var missingId = R.id.list
        val list = ViewBindings.findChildViewById<View>(view, R.id.list) as RecyclerView?
        if (list != null) {
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as ConstraintLayout?
            if (progress != null) {
                missingId = R.id.progressbar
                // The progress bar is only checked for presence and is not stored in the binding.
                if ((ViewBindings.findChildViewById<View>(view, R.id.progressbar) as ProgressBar?) != null) {
                    val root = view as ConstraintLayout
                    binding = FragmentRegionNoticesBinding(root, list, progress)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no region id there is nothing to fetch, so the user is sent back to MainActivity.
        if (regionId == -1) {
            openMainActivity()
        } else {
            val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager(context).orientation)
            binding.list.also { rv ->
                rv.adapter = adapter
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.addItemDecoration(dividerItemDecoration)
            }
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
            viewModel
                .getNoticesState()
                .observe(viewLifecycleOwner, Observer(NoticeStatusObserver(this)::invoke))

            viewModel.fetchBelriVan(regionId)

            activity?.apply {
                setTitle(this@BelriVanFragment.getString(R.string.info_bottom_navigation))
            }
        }
    }

    fun openMainActivity() {
        activity?.apply {
            // Together these flags reuse an existing MainActivity in the task and finish the
            // activities above it, instead of stacking a new copy.
            val intent = Intent(this, MainActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            this@BelriVanFragment.startActivity(intent)
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
