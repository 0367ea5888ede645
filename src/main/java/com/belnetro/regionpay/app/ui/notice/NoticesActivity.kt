/*
 * Shows the notice list in a RecyclerView and reacts to NoticesViewModel's status. onCreate
 * inflates the layout by hand, checks that the required views exist, builds the binding from them,
 * wires up the list, starts the fetch and then observes status. Loading shows the progress
 * overlay, Success fills the list and Error shows a message. GotoRegister and GotoLogin open those
 * screens, and every handled case except Loading hides the overlay. Tapping a notice opens its url
 * in WebActivity under the notice title.
 */
package com.belnetro.regionpay.app.ui.notice

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.NoticeResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity
import com.belnetro.regionpay.app.ui.web.WebActivity
import com.google.android.material.appbar.AppBarLayout
import app.main.ui.HiltBaseActivity
import common.NoticesAdapter
import com.Belnetro.Regionpay.databinding.ActivityNoticesBinding
import app.ui.terms.AppHelper

class NoticesActivity : HiltBaseActivity() {
    private val viewModel: NoticesViewModel by viewModels()
    /**
     * The adapter is created before onCreate, but the lambda runs only when an item is clicked,
     * when the activity already has a usable context for getString and startActivity.
     */
    private val adapter = NoticesAdapter {
        startActivity(
            WebActivity.createIntent(
                this,
                getString(R.string.notice_title),
                it.url,
                false
            )
        )
    }
    private lateinit var binding: ActivityNoticesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is inflated with a null parent, so it is not attached until setContentView, which
        // runs after the binding is built.
        val rootView = layoutInflater.inflate(R.layout.activity_notices, null, false)
        // Every view the layout must contain is checked, in layout order
        if (rootView.findViewById<AppBarLayout>(R.id.app_bar) == null) throw missingView(rootView, R.id.app_bar)
        // A missing view fails at once with a NullPointerException that names the resource,
        // instead of failing later on first use.
        val noticeList = rootView.findViewById<RecyclerView>(R.id.notice_list) ?: throw missingView(rootView, R.id.notice_list)
        val progress = rootView.findViewById<ConstraintLayout>(R.id.progress) ?: throw missingView(rootView, R.id.progress)
        if (rootView.findViewById<ProgressBar>(R.id.progressbar) == null) throw missingView(rootView, R.id.progressbar)
        binding = ActivityNoticesBinding(
            rootView as ConstraintLayout,
            noticeList,
            progress
        )
        setContentView(rootView)

        binding.noticeList.apply {
            adapter = this@NoticesActivity.adapter
            layoutManager = LinearLayoutManager(this@NoticesActivity)
            addItemDecoration(
                DividerItemDecoration(
                    this@NoticesActivity,
                    RecyclerView.VERTICAL
                )
            )
        }

        // The fetch starts on every onCreate, including after a configuration change, while the
        // view model and its last status survive.
        viewModel.fetchNotice()

        // The observer is registered after the fetch starts, yet LiveData still delivers the
        // latest value once the activity is started. A GotoLogin set synchronously by fetchNotice
        // therefore still arrives, but a value replaced before delivery is never seen.
        viewModel.status.observe(this) {
            when (it) {
                is Status.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                }

                is Status.Success -> {
                    binding.progress.visibility = View.GONE
                    // The cast requires Success to carry a NoticeResponse; a null notices list
                    // leaves the list already shown unchanged.
                    val items = (it.data as NoticeResponse).notices
                    items?.let { notices -> adapter.submitList(notices) }
                }

                is Status.Error -> {
                    binding.progress.visibility = View.GONE
                    (it.error as Throwable).message?.let { error ->
                        AppHelper.showMessage(this, error)
                    }
                }

                is Status.GotoRegister -> {
                    binding.progress.visibility = View.GONE
                    startActivity(Intent(this, RegisterUserInfoActivity::class.java))
                }

                is Status.GotoLogin -> {
                    binding.progress.visibility = View.GONE
                    startActivity(Intent(this, LoginActivity::class.java))
                }

                else -> {}
            }

        }
    }

    /**
     * The message uses the full resource name of the missing ID, for example its package, type and
     * entry name.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

}
