/*
 * Hosts a region's local screen: a bottom-navigation area whose fragment container starts with the
 * local top tab, plus a side drawer that opens other screens. The region colour, background image,
 * id and one serializable payload arrive as intent extras written by the two companion factories,
 * and are read lazily. Tab changes travel through the view model's tabType LiveData: the bottom
 * navigation posts OTHER, onResume sets HISTORY or OTHER, and the one observer registered at the
 * end of onCreate hands every value to LocalTabSelectionHandler. Location permission is requested
 * at creation; if it is granted while the shop tab is checked, the container is swapped for a
 * near-shop fragment built from the fetched position.
 */
package com.belnetro.regionpay.app.ui.localtab

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.HistoryResponse
import com.belnetro.regionpay.app.domain.RegionMyPageItem
import com.belnetro.regionpay.app.ui.area.list.RegionListActivity
import com.belnetro.regionpay.app.ui.localtop.chargehistory.ChargeHistoryActivity
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity
import com.belnetro.regionpay.app.ui.notice.NoticesActivity
import com.belnetro.regionpay.app.ui.security.SecuritySettingActivity
import com.belnetro.regionpay.app.ui.web.WebActivity
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.Belnetro.Regionpay.databinding.LocalTabBinding
import app.localtab.HiltLocalTabBaseActivity
import app.localtab.LocalTabSelectionHandler
import app.localtab.LocalTabType
import app.localtop.LocalTopTabFragment
import app.ui.LocationPermissionManager
import app.ui.lock.PassCodeGateActivity
import app.ui.shop.NearShopTabFragment
import app.util.PackageInfoKt.getPackageInfo

class LocalTabActivity: HiltLocalTabBaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var binding: LocalTabBinding
    private lateinit var locationPermissionManager: LocationPermissionManager

    /**
     * Defaults match the factories' fallbacks, so a launch without extras still gets a hex colour
     * that parseColor accepts, an empty image URL and regionId -1.
     */
    val colorCode: String by lazy { intent.getStringExtra("colorCode") ?: "17BBEF" }
    val pageImageUrl: String by lazy { intent.getStringExtra("pageImageUrl") ?: "" }
    val regionId: Int by lazy { intent.getIntExtra("regionId", -1) }
    private val regionMyPageItem: RegionMyPageItem? by lazy {
        intent.getSerializableExtra("regionMyPageItem") as? RegionMyPageItem
    }
    /**
     * Exposed as the Lazy object itself rather than a property, so callers read it through value;
     * the extra is only deserialized on first access.
     */
    @JvmField val historyResponse: Lazy<HistoryResponse?> = lazy {
        intent.getSerializableExtra("historyResponse") as? HistoryResponse
    }

    private val viewModel: LocalTabViewModel by viewModels()

    companion object {

        // Index of the single location permission result checked in onRequestPermissionsResult.
        private const val ZERO_INDEX = 0

        // Both factories write the same three region extras and differ only in the payload key; a
        // null item or region falls back to the defaults the lazy properties use.
        fun createMyPageIntent(context: PassCodeGateActivity, item: RegionMyPageItem?): Intent {
            val region = item?.region
            return Intent(context, LocalTabActivity::class.java).apply {
                putExtra("colorCode", region?.colorCode ?: "17BBEF")
                putExtra("pageImageUrl", region?.backimage ?: "")
                putExtra("regionId", region?.regionId ?: -1)
                putExtra("regionMyPageItem", item)
            }
        }

        fun createHistoryIntent(context: PassCodeGateActivity, response: HistoryResponse?): Intent {
            val region = response?.region
            return Intent(context, LocalTabActivity::class.java).apply {
                putExtra("colorCode", region?.colorCode ?: "17BBEF")
                putExtra("pageImageUrl", region?.backimage ?: "")
                putExtra("regionId", region?.regionId ?: -1)
                putExtra("historyResponse", response)
            }
        }
    }

    /**
     * Every path returns true, so the drawer item is always treated as handled; ids not listed
     * return before anything is started.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val intent = when (item.itemId) {
            R.id.home -> {
                Intent(this, MainActivity::class.java).apply {
                    // With SINGLE_TOP, an existing MainActivity in the task is brought forward and
                    // everything above it is cleared, instead of a new instance being stacked.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
            R.id.menu1 -> Intent(this, RegionListActivity::class.java)
            R.id.menu2 -> Intent(this, NoticesActivity::class.java)
            R.id.menu3 -> Intent(this, ModifyUserInfoActivity::class.java)
            // The charge history screen reads its region and colour under snake_case keys, unlike
            // the camelCase keys this activity uses.
            R.id.menu4 -> Intent(this, ChargeHistoryActivity::class.java).apply {
                putExtra("region_id", regionId)
                putExtra("color_code", colorCode)
            }
            R.id.menu5 -> Intent(this, SecuritySettingActivity::class.java)
            R.id.menu6 -> WebActivity.createIntent(
                this,
                item.title.toString(),
                "https://service.example/appli/about.php",
                true,
            )
            R.id.menu7 -> WebActivity.createIntent(
                this,
                item.title.toString(),
                "https://service.example/appli/help.php",
                true,
            )
            R.id.menu8 -> WebActivity.createIntent(
                this,
                item.title.toString(),
                "https://service.example/privacy_policy.php?webview=true",
                true,
            )
            R.id.menu9 -> WebActivity.createIntent(
                this,
                item.title.toString(),
                "https://service.example/appli/terms.php",
                true,
            )
            R.id.menu10 -> WebActivity.createIntent(
                this,
                item.title.toString(),
                "https://service.example/appli/license.php",
                true,
            )
            else -> return true
        }
        startActivity(intent)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocalTabBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returning true lets the tapped item show as selected; the posted OTHER then shows its
        // fragment once the selection has changed.
        binding.bottomNavigation.setOnItemSelectedListener {
            viewModel.tabType.postValue(LocalTabType.OTHER)
            true
        }
        val defaultFragment: Fragment = LocalTopTabFragment.newInstance(
            regionId, colorCode, pageImageUrl, regionMyPageItem
        )
        locationPermissionManager = LocationPermissionManager(this)
        // The callback is empty; the grant result is handled in onRequestPermissionsResult below.
        locationPermissionManager.requestLocation { }
        // ローカルタブフラグメント起動
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, defaultFragment)
            .commit()
        // Prefixes '#' because the extras hold bare hex digits; a malformed colorCode makes
        // parseColor throw and creation fails.
        val codeColor = Color.parseColor("#${colorCode}")
        binding.bottomNavigation.setBackgroundColor(codeColor)

        val versionName = try {
            // Falls back to the unknown-version text if the package lookup throws
            // NameNotFoundException.
            getString(R.string.version_name_text, getPackageInfo(this).versionName)
        } catch (ex: PackageManager.NameNotFoundException) {
            getString(R.string.version_name_text, getString(R.string.version_unknown))
        }
        binding.versionText.text = versionName
        val bottomMarginDp = 60
        // Adds a 60dp bottom margin to the drawer's menu list, converted to pixels with +0.5
        // rounding: at density 2.625, 60 * 2.625 + 0.5 = 158.
        binding.navigationView.children.forEach { view ->
            if (view is NavigationMenuView) {
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    (bottomMarginDp * resources.displayMetrics.density + 0.5f).toInt(),
                )
                view.layoutParams = layoutParams
            }
        }

        binding.toolbar.setBackgroundColor(codeColor)

        // ツールバーのセット
        setSupportActionBar(binding.toolbar)
        val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, 0, 0)
        binding.drawerLayout.addDrawerListener(toggle)
        // Aligns the toolbar's drawer indicator with the drawer's current open or closed state.
        toggle.syncState()

        binding.navigationView.setNavigationItemSelectedListener(this)

        // Registered last, after the views it may touch are set up; each posted or set tabType
        // value goes to the handler's invoke.
        viewModel.tabType.observe(this, Observer(LocalTabSelectionHandler(this)::invoke))
    }

    override fun onResume() {
        super.onResume()
        // Closes the drawer so that returning from a screen opened from it shows the tab content.
        binding.drawerLayout.closeDrawers()
        with(viewModel) {
            // The history flag is removed as soon as it is read, so HISTORY is chosen only on the
            // first resume after it is set; every other resume selects OTHER.
            tabType.value = if (localTabRepository.isHistoryTabSelected()) {
                localTabRepository.removeHistoryTabSelected()
                LocalTabType.HISTORY
            } else LocalTabType.OTHER
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LocationPermissionManager.REQUEST_CODE -> {
                // Only the first result is checked; an empty array, as when the request is
                // interrupted, is treated as not granted.
                if (grantResults.isNotEmpty() && grantResults[ZERO_INDEX] == PackageManager.PERMISSION_GRANTED) {
                    // パーミッション取得成功
                    if (binding.bottomNavigation.menu.findItem(R.id.navigation_shop).isChecked) {
                        locationPermissionManager.fetchLocation {
                            val fragment = NearShopTabFragment.newInstance(
                                regionId, colorCode, it?.latitude ?: 0.0, it?.longitude ?: 0.0
                            )
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.container, fragment)
                                .commit()
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
