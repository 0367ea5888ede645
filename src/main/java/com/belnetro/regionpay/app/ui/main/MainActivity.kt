/*
 * Runs the main screen: a navigation drawer, a horizontal list of the user's regions, a notice
 * list and a version label. onCreate builds a RegionViewState from six view models and passes it
 * the launch URI. It then binds the layout by hand, requests a messaging token, and registers
 * observers that pass each LiveData change to a small handler object. Startup work is queued as
 * effects in TaskViewModel.pendingEffects; handleStatus and loadInfoUrl push effects to the front
 * of that queue and call runNextTask, whose output reaches MainEffectHandler through the effects
 * observer. onResume and onActivityResult call routeStartScreen, which sends a logged-out user to
 * login or has MainViewModel fetch the region account of a logged-in one.
 */
package com.belnetro.regionpay.app.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.iterator
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.util.PackageInfoKt.getPackageInfo
import app.region.Welcome
import applock.AppLockState
import callback.TokenCompleteListener
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.AppUpdateInfo
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.TermsItem
import com.belnetro.regionpay.app.ext.CustomNavigationView
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyViewModel
import com.belnetro.regionpay.app.ui.area.list.RegionListActivity
import com.belnetro.regionpay.app.ui.area.list.RegionListViewModel
import com.belnetro.regionpay.app.ui.charge.ChargeViewModel
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity
import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel
import com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel
import com.belnetro.regionpay.app.ui.notice.NoticesActivity
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity
import com.belnetro.regionpay.app.ui.security.SecuritySettingActivity
import com.belnetro.regionpay.app.ui.web.WebActivity
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.Belnetro.Regionpay.databinding.ActivityMainBinding
import app.main.ui.ActivityState
import app.main.ui.BackPressCallback
import app.main.ui.ChargeCodeConfirmLauncher
import app.main.ui.ChargeStatusHandler
import app.main.ui.CompanyStatusHandler
import app.main.ui.FcmTokenObserver
import app.main.ui.HiltBaseActivity
import app.main.ui.HistoryObserver
import app.main.ui.HistoryResponseHandler
import app.main.ui.HistoryStatusHandler
import app.main.ui.MainErrorHandler
import app.main.ui.MainNavigationHandler
import app.main.ui.MainStatusForwarder
import app.main.ui.MainStatusHandler
import app.main.ui.MainStatusObserver
import app.main.ui.MessageHandler
import app.main.ui.MyPageStatusHandler
import app.main.ui.NoopClickListener
import app.main.ui.NoticeAdapter
import app.main.ui.PaymentLauncher
import app.main.ui.ProgressVisibilityHandler
import app.main.ui.RegionDetailLauncher
import app.main.ui.RegionDetailStatusHandler
import app.main.ui.RegionSelectionHandler
import app.main.ui.RegionViewState
import app.main.ui.RegionsAdapter
import app.main.ui.RegionsStatusHandler
import app.main.ui.ShopQrStatusHandler
import app.main.ui.TaskRefreshHandler
import app.ui.terms.AppHelper
import java.util.concurrent.ExecutionException

/**
 * The activity is its own drawer item listener; it is registered at the end of onCreate, after the
 * drawer toggle is set up.
 */
class MainActivity : HiltBaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned once in onCreate from views looked up by ID; reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Holds at most one message dialog at a time, because showAlertDialog dismisses a showing one
     * before replacing the reference.
     */
    var alertDialog: AlertDialog? = null
    @JvmField var termsDialog: AlertDialog? = null

    /**
     * Last "info_url" extra read by loadInfoUrl. It is kept so routeStartScreen can let a
     * logged-out user who arrived through a Welcome.primary link stay here; it is null when the
     * intent carried no such extra.
     */
    @JvmField
    var infoUrl: String? = null
    @JvmField
    var appUpdateInfo: AppUpdateInfo? = null

    /**
     * Built in onCreate before any view is bound, so handleIntent sees the launch URI first;
     * onNewIntent reuses this same instance for later URIs.
     */
    lateinit var appLinks: RegionViewState
    lateinit var activityHelper: ActivityState

    /**
     * The getter is renamed because the explicit getMainViewModel() below would otherwise have the
     * same JVM signature; taskViewModel is renamed for the same reason.
     */
    @get:JvmName("mainViewModelDelegate")
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Public, unlike the other view models; its logoutState is observed in onCreate through
     * MainStatusHandler.
     */
    val modifyUserInfoViewModel by viewModels<ModifyUserInfoViewModel>()

    /**
     * This view model and the next five are created lazily by viewModels and first touched when
     * onCreate hands them to RegionViewState.
     */
    private val localTopTabViewModel by viewModels<LocalTopTabViewModel>()
    private val regionListViewModel by viewModels<RegionListViewModel>()
    private val chargeViewModel by viewModels<ChargeViewModel>()
    @get:JvmName("taskViewModelDelegate")
    private val taskViewModel by viewModels<TaskViewModel>()
    private val regionAddCompanyViewModel by viewModels<RegionAddCompanyViewModel>()
    private val paymentViewModel by viewModels<PaymentViewModel>()
    private val historyViewModel by viewModels<HistoryViewModel>()
    /**
     * The first callback opens RegionListActivity with no extras. The second opens
     * LocalTabActivity for the tapped item, passing its colorCode, its backimage as
     * "pageImageUrl", and its regionId.
     */
    @JvmField
    val regionsAdapter = RegionsAdapter(
        {
            startActivity(Intent(this, RegionListActivity::class.java))
        },
        { item ->
            val colorCode = item.colorCode
            val backimage = item.backimage

            val intent = Intent(this, LocalTabActivity::class.java)
            intent.putExtra("colorCode", colorCode)
            intent.putExtra("pageImageUrl", backimage)
            intent.putExtra("regionId", item.regionId)
            startActivity(intent)
        }
    )
    /**
     * A tapped notice opens its url in WebActivity under the fixed notice title; the last argument
     * is false here, whereas every drawer web page passes true.
     */
    @JvmField
    val noticeAdapter = NoticeAdapter(
        { item ->
            val title = getString(R.string.notice_title)
            val intent = WebActivity.IntentFactory.createIntent(this, title, item.url, false)
            startActivity(intent)
        }
    )

    /**
     * Shows the progress layout only for Loading; every other case hides it. Success data must be
     * a TermsItem or null, or the cast throws ClassCastException. GotoLogin and GotoRegister open
     * those screens without finishing this one.
     */
    fun handleStatus(status: Status<*, *>) {
        when (status) {
            is Status.Loading -> binding.progressLayout.visibility = View.VISIBLE
            is Status.Success<*, *> -> {
                binding.progressLayout.visibility = View.GONE
                val taskViewModel = getTaskViewModel()
                val data = status.data as TermsItem?
                if (data != null) {
                    val effect = MainEffect.AgreeToTerms(data)
                    // Put the terms agreement in front of the pending tasks, once
                    if (!taskViewModel.pendingEffects.contains(effect)) {
                        // addFirst makes the agreement run before effects queued earlier, such as
                        // a ShowNotices effect added by loadInfoUrl.
                        taskViewModel.pendingEffects.addFirst(effect)
                    }
                }
                // Called outside the null check, so the queue still advances when no terms item
                // came back.
                taskViewModel.runNextTask()
            }
            is Status.GotoLogin -> {
                binding.progressLayout.visibility = View.GONE
                startActivity(Intent(this, LoginActivity::class.java))
            }
            is Status.GotoRegister -> {
                binding.progressLayout.visibility = View.GONE
                startActivity(Intent(this, RegisterUserInfoActivity::class.java))
            }
            is Status.Error<*, *> -> {
                binding.progressLayout.visibility = View.GONE
                (status.error as Throwable).message?.let { AppHelper.showMessage(this, it) }
            }
            else -> {
                binding.progressLayout.visibility = View.GONE
                // Any other Status subtype only hides the progress layout and is logged.
                Log.d("AppLog", "agreeToTermsInfo status: ${status}")
            }
        }
    }

    fun getTaskViewModel(): TaskViewModel = taskViewModel

    fun getMainViewModel(): MainViewModel = mainViewModel

    /**
     * The dialog is not cancelable, so only the OK button closes it. A null listener still
     * dismisses the dialog on OK without any callback.
     */
    fun showAlertDialog(message: String, listener: DialogInterface.OnClickListener?) {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(this)
        builder.apply {
            setMessage(message)
            setPositiveButton(getString(R.string.ok), listener)
            setCancelable(false)
        }
        alertDialog = builder.create()
        alertDialog!!.show()
    }

    /**
     * For a logged-out user, a link type other than Welcome.primary or Welcome.secondary, or
     * Welcome.secondary itself, opens login with should_show_login_dialog set and finishes this
     * screen. Welcome.primary opens login without that flag only when infoUrl is null, empty or
     * invalid. For example, infoUrl "abc" fails isValidUrl, so login opens; with a valid URL the
     * user stays here. A logged-in user triggers fetchUserRegionAccount, whose result arrives
     * through the userRegionAccountStatus observer.
     */
    fun routeStartScreen() {
        when {
            getMainViewModel().isLoggedIn().not() -> {
                if(appLinks.appLinksType != Welcome.primary && appLinks.appLinksType != Welcome.secondary) {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("should_show_login_dialog", true)
                    startActivity(intent)
                    finish()
                }
                else if(appLinks.appLinksType == Welcome.primary){
                    if(infoUrl.isNullOrEmpty() || !URLUtil.isValidUrl(infoUrl)){
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                        return
                    }
                }
                else{
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("should_show_login_dialog", true)
                    startActivity(intent)
                    finish()
                }
            }
            else -> getMainViewModel().fetchUserRegionAccount()
        }
    }

    /**
     * Overwrites infoUrl on every call, so a new intent without the extra resets it to null. Only
     * a logged-out user with a non-empty, valid URL gets a queued effect; for a logged-in user
     * only the field changes.
     */
    fun loadInfoUrl(intent: Intent?) {
        val info_url = intent?.extras?.getString("info_url")
        this.infoUrl = info_url
        val taskViewModel = getTaskViewModel()
        val isLoggedIn = getMainViewModel().isLoggedIn()

        if(isLoggedIn.not()) {
            if (!info_url.isNullOrEmpty() && URLUtil.isValidUrl(info_url)) {
                val queue = taskViewModel.pendingEffects
                // Clearing discards every effect queued earlier, including a pending terms
                // agreement, so the notices page runs next.
                queue.clear()
                val effect = MainEffect.ShowNotices(info_url)
                if (!queue.contains(effect)) {
                    queue.addFirst(effect)
                }
                taskViewModel.runNextTask()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // handleIntent receives this activity and the launch data URI, which is null when the app
        // was started without a link.
        appLinks = RegionViewState(
            localTopTabViewModel,
            regionListViewModel,
            regionAddCompanyViewModel,
            paymentViewModel,
            chargeViewModel,
            historyViewModel
        ).apply { handleIntent(this@MainActivity, intent?.data) }
        // App link status observers
        val lifecycle = appLinks.lifecycleOwner
        // These six handlers are built around appLinks instead of the activity and observe on the
        // lifecycle owner that RegionViewState supplies.
        appLinks.paymentViewModel.shopQrCodeStatus.observe(lifecycle, Observer(ShopQrStatusHandler(appLinks)::invoke))
        appLinks.regionAddCompanyViewModel.companyDescriptionState.observe(lifecycle, Observer(CompanyStatusHandler(appLinks)::invoke))
        appLinks.chargeViewModel.chargeCodeState.observe(lifecycle, Observer(ChargeStatusHandler(appLinks)::invoke))
        // Passed as the function itself rather than through ::invoke, so MyPageStatusHandler must
        // itself implement the matching function type.
        appLinks.localTopTabViewModel.myPageStatus.observe(lifecycle, Observer(MyPageStatusHandler(appLinks)))
        appLinks.regionListViewModel.regionDetailState.observe(lifecycle, Observer(RegionDetailStatusHandler(appLinks)::invoke))
        appLinks.historyViewModel.getHistoryState().observe(lifecycle, Observer(HistoryStatusHandler(appLinks)::invoke))

        // Bind activity_main views
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Local helper that throws NullPointerException naming the missing resource, so a layout
        // without one of these IDs fails at startup instead of on first use.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )
        val coordinator = requireChild<CoordinatorLayout>(R.id.coordinator)
        // The inflated root of activity_main must be a DrawerLayout, or this cast throws
        // ClassCastException.
        val drawerLayout = rootView as DrawerLayout
        val guideline = requireChild<Guideline>(R.id.guideline)
        val navigationView = requireChild<CustomNavigationView>(R.id.navigationView)
        val notice = requireChild<ConstraintLayout>(R.id.notice)
        val noticeList = requireChild<RecyclerView>(R.id.notice_list)
        val noticeTitle = requireChild<TextView>(R.id.notice_title)
        val progress = requireChild<ConstraintLayout>(R.id.progress)
        // The progress bar is looked up only to require that it exists; it is not passed to the
        // binding.
        requireChild<ProgressBar>(R.id.progressbar)
        val toolbar = requireChild<Toolbar>(R.id.toolbar)
        val userIndexList = requireChild<RecyclerView>(R.id.user_index_list)
        val versionText = requireChild<TextView>(R.id.versionText)
        // drawerLayout is passed twice, once as the binding root and once as the drawer field;
        // argument order must match the binding constructor.
        binding = ActivityMainBinding(
            drawerLayout, coordinator, drawerLayout, guideline, navigationView, notice,
            noticeList, noticeTitle, progress, toolbar, userIndexList, versionText
        )
        setContentView(drawerLayout)

        // Runs before the effects observer is registered further down, and reads the launch
        // intent's extras.
        loadInfoUrl(intent)
        activityHelper = ActivityState(this)

        val viewModel = getMainViewModel()
        // apply makes putFcmToken act on tokenRepository. The token itself arrives later through
        // TokenCompleteListener; these catch blocks cover only exceptions thrown while getting the
        // instance or attaching the listener. Each catch stores the same placeholder token, and
        // only the last two log.
        viewModel.tokenRepository.apply {
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(15, viewModel))
            } catch (e: ExecutionException) {
                putFcmToken("0000")
            } catch (e: IllegalStateException) {
                putFcmToken("0000")
                Log.d("AppLog", "getFcmToken() IllegalStateException")
            } catch (e: Exception) {
                putFcmToken("0000")
                Log.d("AppLog", "getFcmToken() Exception: ${e.message}")
            }
        }
        // Regions
        binding.userIndexList.apply {
            adapter = regionsAdapter
            layoutManager = LinearLayoutManager(
                this@MainActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
            setOnClickListener(NoopClickListener())
        }
        // Notice
        val dividerLine = DividerItemDecoration(
            this,
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                .orientation
        )
        binding.noticeList.apply {
            adapter = noticeAdapter
            layoutManager =
                LinearLayoutManager(this@MainActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(dividerLine)
        }
        // Version Name
        var versionName: String
        // Falls back to the version_unknown string when package info cannot be read.
        try {
            versionName = getString(
                R.string.version_name_text,
                getPackageInfo(this).versionName
            )
        } catch (exception: PackageManager.NameNotFoundException) {
            versionName = getString(
                R.string.version_name_text,
                getString(R.string.version_unknown)
            )
        }
        binding.versionText.text = versionName
        // Bottom margin of the navigation menu
        for (view in binding.navigationView) {
            if (view is NavigationMenuView) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin, params.topMargin,
                    params.rightMargin, (60 * resources.displayMetrics.density + 0.5).toInt()
                )
                // Reassigning layoutParams is what applies the new margin, since setLayoutParams
                // requests a new layout.
                view.layoutParams = params
            }
        }
        // Observers
        getMainViewModel().userRegionAccountStatus.observe(this, Observer(RegionsStatusHandler(this)::invoke))
        getMainViewModel().agreeToTermsStatus.observe(this, Observer(MainStatusForwarder(this)::invoke))
        getMainViewModel().fcmTokenStatus.observe(this, Observer(FcmTokenObserver(this)::invoke))
        getMainViewModel().history.observe(this, Observer(HistoryObserver(this)::invoke))
        // Effects produced by runNextTask, including those queued by handleStatus and loadInfoUrl,
        // are carried out by MainEffectHandler.
        getTaskViewModel().effects.observe(this, Observer(MainEffectHandler(this)::invoke))
        localTopTabViewModel.termsStatus.observe(this, Observer(MainStatusObserver(this)::invoke))
        modifyUserInfoViewModel.logoutState.observe(this, Observer(MainStatusHandler(this)::invoke))

        // App link observers
        appLinks.isLoading.observe(this, Observer(ProgressVisibilityHandler(this)::invoke))
        appLinks.regionDetailResult.observe(this, Observer(RegionSelectionHandler(this)::invoke))
        appLinks.historyResponse.observe(this, Observer(HistoryResponseHandler(this)::invoke))
        appLinks.navigationTarget.observe(this, Observer(MainNavigationHandler(this)::invoke))
        appLinks.chargeStatusMessage.observe(this, Observer(MessageHandler(this)::invoke))
        appLinks.myPageItem.observe(this, Observer(TaskRefreshHandler(this)::invoke))
        appLinks.companyDescriptionResult.observe(this, Observer(RegionDetailLauncher(this)::invoke))
        appLinks.shopQrCodeItemResult.observe(this, Observer(PaymentLauncher(this)::invoke))
        appLinks.error.observe(this, Observer(MainErrorHandler(this)::invoke))
        appLinks.chargeCodeData.observe(this, Observer(ChargeCodeConfirmLauncher(this)::invoke))
        // The handler object is passed as the onBackPressed lambda, so BackPressCallback must
        // implement the function type addCallback expects.
        onBackPressedDispatcher.addCallback(onBackPressed = BackPressCallback(this))
        // Toolbar
        setSupportActionBar(binding.toolbar)
        // Zero is passed for both accessibility description resources. syncState aligns the
        // toolbar indicator with the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar, 0, 0
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // An empty title keeps the activity label out of the toolbar.
        title = ""
        binding.navigationView.setNavigationItemSelectedListener(this)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is not called, so the intent property still returns the launch intent; the new
        // intent is passed directly to both calls.
        appLinks.handleIntent(this, intent?.data)
        loadInfoUrl(intent)
    }

    /**
     * When AppLockState.state is 2 or 3 nothing happens. Otherwise routing is rechecked on every
     * resume, for example after returning from login, and any open drawer is closed.
     */
    override fun onResume() {
        super.onResume()
        when (AppLockState.state) {
            2, 3 -> Unit
            else -> {
                routeStartScreen()
                binding.drawerLayout.closeDrawers()
            }
        }
    }

    /**
     * Every branch opens a screen. The last five open web pages titled with the menu item's text,
     * passing true as the last argument. Unmatched IDs also return true, so every item is reported
     * as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.menu1 -> {
                val intent = Intent(this, RegionListActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.menu2 -> {
                val intent = Intent(this, NoticesActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.menu3 -> {
                val intent = Intent(this, ModifyUserInfoActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.menu4 -> {
                val intent = Intent(this, SecuritySettingActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.menu5 -> {
                val intent = WebActivity.IntentFactory.createIntent(this, item.title.toString(), "https://service.example/appli/about.php", true)
                startActivity(intent)
                return true
            }
            R.id.menu6 -> {
                val intent = WebActivity.IntentFactory.createIntent(this, item.title.toString(), "https://service.example/appli/help.php", true)
                startActivity(intent)
                return true
            }
            R.id.menu7 -> {
                val intent = WebActivity.IntentFactory.createIntent(this, item.title.toString(), "https://service.example/privacy_policy.php?webview=true", true)
                startActivity(intent)
                return true
            }
            R.id.menu8 -> {
                val intent = WebActivity.IntentFactory.createIntent(this, item.title.toString(), "https://service.example/appli/terms.php", true)
                startActivity(intent)
                return true
            }
            R.id.menu9 -> {
                val intent = WebActivity.IntentFactory.createIntent(this, item.title.toString(), "https://service.example/appli/license.php", true)
                startActivity(intent)
                return true
            }
        }
        return true
    }

    /**
     * Only request code 1000 is handled. Any result other than RESULT_OK finishes this activity,
     * while RESULT_OK reruns routeStartScreen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode != 1000 -> return
            RESULT_OK != resultCode -> {
                finish()
                return
            }
            else -> routeStartScreen()
        }
    }

}
