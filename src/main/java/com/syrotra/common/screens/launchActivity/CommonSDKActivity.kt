/*
 * Hosts the SDK's screens in a single navigation host and routes bottom-bar taps, hardware back,
 * new intents and permission results through the inherited navigation manager and injected
 * presenters. onCreate has to inject, bind the view model and subscribe to its clearData event
 * before super.onCreate(null). Only then does it inflate the graph chosen by SyrotraCommon and
 * wire the navigation manager and bottom bar to navController. Lifecycle callbacks start and stop
 * cache updates and set the auth lock timeout. Logout goes through the view model, and its
 * clearData event wipes cache files, databases, auth, analytics and cache state before popping to
 * the main screen.
 */
package com.syrotra.common.screens.launchActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.syrotra.common.R
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.ResourceProvider
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.domain.interactors.PermissionInteractor
import com.syrotra.common.phones.data.db.PhonesDB
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.activity.CommonVMActivity
import com.syrotra.common.presentation.activity.FragmentActivityCallbacks
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.customViews.snackbarerror.ErrorSnackbar
import com.syrotra.common.presentation.fragments.IHardwareBackPressed
import com.syrotra.common.presentation.presentors.CachePresenter
import com.syrotra.common.presentation.remoteConfig.FirebaseRemoteConfigPresenter
import com.syrotra.common.utils.AppLaunchUtils
import com.syrotra.common.utils.KeyboardUtil
import com.syrotra.common.utils.ViewUtils
import com.syrotra.common.walletsColor.WalletsColorDB
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Also serves as SyrotraCommon's resource provider: onCreate registers it, and getContext returns
 * the activity itself.
 */
open class CommonSDKActivity : CommonVMActivity<CommonSDKActivityViewModel>(), ResourceProvider,
                               FragmentActivityCallbacks {

  companion object {
    /**
     * Set in onCreate, so it refers to the most recently created instance of this activity.
     */
    var instance: CommonSDKActivity? = null
    const val RESULT_LOGOUT = 1112

    /**
     * Preference key that logout overwrites with an empty string.
     */
    const val SHARED_PREF_REFERRAL_CODE = "shared_pref_refferal_code"

    const val ACTION_REFERRAL_CODE_UPDATED = "action_referral_code_updated"
  }

  /**
   * Bound in onCreate; its clearData event is what triggers clearData below.
   */
  private lateinit var liteSDKViewModel: CommonSDKActivityViewModel

  @Inject
  lateinit var syrotraAuth: SyrotraAuth

  @Inject
  lateinit var cachePresenter: CachePresenter

  @Inject
  lateinit var firebaseRemoteConfigPresenter: FirebaseRemoteConfigPresenter

  @Inject
  lateinit var permissionInteractor: PermissionInteractor

  /**
   * Resolved on first access, which needs the nav host view to exist; onCreate first reads it
   * after super.onCreate and setupNavGraph.
   */
  open val navController: NavController by lazy {
    findNavController(R.id.syrotra_nav_host_fragment)
  }

  override fun getLayoutRes(): Int = R.layout.activity_launch

  override fun finishApp() {
    finish()
  }

  /**
   * Looks up the platform's status bar dimension by name; if the id is not found (0), the height
   * is reported as 0.
   */
  private fun getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    var result = 0
    if (resourceId > 0) {
      result = resources.getDimensionPixelSize(resourceId)
    }
    return result
  }

  /**
   * Replaces the host's graph with the one inflated from navId; assigning a graph makes the host
   * show its start destination.
   */
  private fun setupNavGraph(navId: Int) {
    val navHostFragment = supportFragmentManager.findFragmentById(
        R.id.syrotra_nav_host_fragment) as NavHostFragment

    val navInflater = navHostFragment.navController.navInflater
    // The graph id comes from SyrotraCommon, so the activity does not fix which screens it
    // hosts.
    val navGraph = navInflater.inflate(navId)
    navHostFragment.navController.graph = navGraph
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Assigned first, so code run during injection and view model setup can already reach the
    // activity through the companion.
    instance = this
    // Runs before super.onCreate so every @Inject field is set before the base activity or any
    // fragment can use it.
    doInject()
    liteSDKViewModel = ViewModelProvider(this).get(CommonSDKActivityViewModel::class.java)
    bindViewModel(liteSDKViewModel)

    liteSDKViewModel.viewState.clearData.observe(this, Observer {
      clearData()
    })

    // Passing null discards saved state, so no fragments are restored from a previous instance;
    // the graph set next always starts fresh.
    super.onCreate(null)
    setupNavGraph(SyrotraCommon.navGraphId())
    // The navigation manager needs the graph to be set already, so this call must follow
    // setupNavGraph.
    navigationManager.initWithLaunchActivity(this, navController)

    SyrotraCommon.setResourceProvider(this)

    val btnNavigation = findViewById<BottomNavigationView>(R.id.bottomNavigation)
    btnNavigation.setupWithNavController(navController)
    // Tapping the tab that is already selected does nothing.
    btnNavigation.setOnNavigationItemReselectedListener {}
    // This replaces the selection listener that setupWithNavController installed, so tab taps go
    // only through onNavigationItemSelected; returning true marks the tapped item as selected.
    btnNavigation.setOnNavigationItemSelectedListener {
      onNavigationItemSelected(it)
      return@setOnNavigationItemSelectedListener true
    }
    // On every destination change, the options menu is rebuilt, the bottom bar's visibility is
    // recomputed and the keyboard is closed.
    navController.addOnDestinationChangedListener { nc, destination: NavDestination, args: Bundle? ->
      invalidateOptionsMenu()
      setBottomNavigationVisibility(nc.currentDestination)
      ViewUtils.closeKeyboard(this@CommonSDKActivity,
          findViewById<ConstraintLayout>(R.id.rootView))
    }

    window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_white))
  }

  /**
   * Dashboard and profile resolve their destination through the navigation manager; history,
   * market and card pass the menu id itself as the destination, so those ids must also exist in
   * the graph. Other ids do nothing.
   */
  open fun onNavigationItemSelected(menuItem: MenuItem) {
    when (menuItem.itemId) {

      R.id.bottom_menu_dashboard -> navigationManager.navigateTo(
          navigationManager.getScreenNavigationId(Screens.DASHBOARD), null, null, null)

      R.id.bottom_menu_history -> navigationManager.navigateTo(
          R.id.bottom_menu_history, null, null, null)
      R.id.marketFragment -> navigationManager.navigateTo(R.id.marketFragment, null, null,
          null)

      R.id.bottom_menu_card -> navigationManager.navigateTo(R.id.bottom_menu_card, null, null,
          null)

      R.id.bottom_menu_profile -> navigationManager.navigateTo(
          navigationManager.getScreenNavigationId(Screens.PROFILE), null, null, null)
    }
  }

  fun navigateNext() {
    navigationManager.navigateNext(true)
  }

  /**
   * The view model and navigation manager both receive the new intent before navigateNext chooses
   * a screen from it.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    viewModel.onNewIntent(intent)
    navigationManager.setNewIntent(intent)
    navigationManager.navigateNext()
  }

  /**
   * onStart runs before onResume, so the first-launch event is sent before onResume calls
   * saveIsFirstLaunch. Cache updates started here are stopped in onPause and onDestroy.
   */
  override fun onStart() {
    super.onStart()
    if (AppLaunchUtils.isFirstLaunch(this)) {
      analyticsPresenter.onFirstLaunch()
    }
    viewModel.onStart()
    cachePresenter.startCacheUpdate()
  }

  /**
   * Sends an ERROR_SHOW analytics event with the message under "type" (empty when null), then
   * shows it in a long snackbar on the decor view.
   */
  override fun showError(error: String?) {
    val bundle = HashMap<String, String>()
    bundle["type"] = error.orEmpty()
    analyticsPresenter.sendEvent(AnalyticEvents.ERROR_SHOW, com.syrotra.common.presentation.analytics.AnalyticsType.AMPLITUDE_AND_VERO, bundle)
    ErrorSnackbar.make(this.window.decorView, error.orEmpty(), Snackbar.LENGTH_LONG).show()
  }

  /** The fragments shown in the nav host. */
  override fun getChildFragmentManager(): androidx.fragment.app.FragmentManager =
      supportFragmentManager.findFragmentById(R.id.syrotra_nav_host_fragment)?.childFragmentManager ?: supportFragmentManager

  /**
   * The top margin equals the status bar height, so the green bar appears just below it. The cast
   * requires the snackbar view's layout params to be FrameLayout.LayoutParams.
   */
  fun showErrorGreen(message: String) {
    val bar = ErrorSnackbar.makeGreen(this.window.decorView, message, Snackbar.LENGTH_LONG,
        ContextCompat.getDrawable(this, R.drawable.error_background_green)!!,
        ContextCompat.getColor(this, R.color.white))
    val snackbar = bar.view
    val params = snackbar.layoutParams as FrameLayout.LayoutParams
    params.setMargins(0, getStatusBarHeight(), 0, 0)
    snackbar.layoutParams = params
    bar.show()
  }

  fun showErrorGreen(@StringRes id: Int) {
    showErrorGreen(getString(id))
  }

  override fun showError(@StringRes messageResId: Int) {
  }

  override fun showError(error: ApiError) {
  }

  override fun showLoader() {
  }

  override fun hideLoader() {
  }

  override fun onNetworkResumed() {
  }

  override fun onNetworkSuspended() {
  }

  override fun setup() {
  }

  /**
   * Results are handed to the permission interactor with a callback that does nothing.
   */
  override fun onRequestPermissionsResult(requestCode: Int,
                                          permissions: Array<String>,
                                          grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    permissionInteractor.catchPermission(requestCode, permissions.toList().toTypedArray(),
        grantResults, JICommonNetworkResponse<Unit> {})
  }

  /**
   * Every activity result, whatever its request code, is also forwarded to the permission
   * interactor as a one-entry permission result; resultCode and data are not passed on.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    permissionInteractor.catchPermission(requestCode, arrayOf(""), arrayOf(-1).toIntArray(),
        JICommonNetworkResponse<Unit> {})
  }

  /**
   * With no fragment in the nav host, the activity's own back stack is popped. Otherwise, only the
   * first child fragment may intercept back. If it does not, LITE_SDK_ACCESS pops when the host's
   * back stack holds more than one entry (for example 2) and finishes at 1 or 0. Other access
   * types finish only when the navigation manager has nothing left to pop.
   */
  override fun onBackPressed() {
    val navHostedFragment = supportFragmentManager.findFragmentById(
        R.id.syrotra_nav_host_fragment)!!
    if (navHostedFragment.childFragmentManager.fragments.isEmpty()) {
      supportFragmentManager.popBackStack()
    }
    else {
      var interceptBackPressed = false
      val curFragment = supportFragmentManager.findFragmentById(R.id.syrotra_nav_host_fragment)!!
          .childFragmentManager.fragments[0]
      if (curFragment is IHardwareBackPressed) {
        interceptBackPressed = curFragment.isBackPressedIntercept()
      }

      if (!interceptBackPressed) {
        val accessType = SyrotraCommon.INSTANCE!!.accessType()
        if (accessType == AccessType.LITE_SDK_ACCESS) {
          val backStackEntryCount = supportFragmentManager.findFragmentById(
              R.id.syrotra_nav_host_fragment)?.childFragmentManager?.backStackEntryCount ?: 0

          // Only the main navigation screen is left: close the SDK instead of popping it
          if (backStackEntryCount > 1) {
            navigationManager.popBackStack()
          }
          else {
            finishApp()
          }
        }
        else if (!navigationManager.popBackStack()) {
          finish()
        }
      }
    }
  }

  /**
   * The status bar is repainted for the dialog before it is shown.
   */
  override fun showDialog(dialog: DialogFragment, dialogName: String) {
    paintStatusBarForFragment(dialog)
    dialog.show(supportFragmentManager, dialogName)
  }

  /**
   * Deletes each top-level entry in the cache directory and logs whether its delete succeeded. It
   * then destroys both databases, resets auth data and token, clears analytics, stops and clears
   * the data cache, and pops to the main screen. A null listing from cacheDir would fail the loop.
   */
  open fun clearData() {
    for (file in SyrotraCommon.appContext.cacheDir.list()) {
      val f = File(SyrotraCommon.appContext.cacheDir, file)
      Timber.d("File deleted: %s %s", f.name, f.delete())
    }
    WalletsColorDB.destroyDataBase()
    PhonesDB.destroyDataBase()
    syrotraAuth.resetData()
    syrotraAuth.clearAuthToken()
    analyticsPresenter.clear()
    cachePresenter.stopCacheUpdate()
    cachePresenter.clearDataCache()
    clearFragments()
  }

  /**
   * Synchronized on the activity; the stored referral code is blanked before the view model starts
   * logout.
   */
  @Synchronized
  override fun logout() {
    PreferenceManager.getDefaultSharedPreferences(
        SyrotraCommon.appContext).edit().putString(
        SHARED_PREF_REFERRAL_CODE, "").apply()
    viewModel.tryLogout()
  }

  /**
   * Once auth is ready it is unlocked and the view model's start logic runs again.
   */
  override fun authReady() {
    syrotraAuth.unlockInfinitly()
    viewModel.onStart()
  }

  /**
   * Stops cache updates while the activity is not in the foreground; onStart restarts them.
   */
  override fun onPause() {
    cachePresenter.stopCacheUpdate()
    super.onPause()
    KeyboardUtil.hideKeyboard(this)
  }

  /**
   * The auth lock timeout is armed each time the activity leaves the screen.
   */
  override fun onStop() {
    KeyboardUtil.hideKeyboard(this)
    super.onStop()
    syrotraAuth.setLockTimeout()
  }

  override fun onResume() {
    super.onResume()
    if (AppLaunchUtils.isFirstLaunch(this)) {
      AppLaunchUtils.saveIsFirstLaunch(this, true)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    cachePresenter.stopCacheUpdate()
  }

  /**
   * Hides the bar for every destination; subclasses override this to show it.
   */
  open fun setBottomNavigationVisibility(dest: NavDestination?) {
    val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigation)
    bottomNavigationView.visibility = View.GONE
  }

  /**
   * These delegate to StatusBarPainter with this activity's window.
   */
  fun paintStatusBar(statusBarKind: StatusBarKind) {
    StatusBarPainter.paintStatusBar(this.window, statusBarKind)
  }

  fun paintStatusBarForFragment(fragment: Fragment?) {
    StatusBarPainter.paintStatusBarForFragment(this.window, fragment)
  }

  override fun getContext(): Context {
    return this
  }

  /**
   * Clearing fragments here means popping back to the main screen.
   */
  override fun clearFragments() {
    navigationManager.popToMain()
  }

  /**
   * Open so a subclass can inject through its own component instead.
   */
  open fun doInject() {
    SyrotraCommon.getInstance(this).activityComponent(this).inject(this)
  }

  /**
   * A bottom-bar item is treated as badged once it has 3 or more children, so repeated calls add
   * at most one badge. An index with no item does nothing.
   */
  fun showMenuBadge(itemIndex: Int) {
    val menuView = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        .getChildAt(0) as? BottomNavigationMenuView
    val badge = menuView?.getChildAt(itemIndex)
    val badgeView = badge as? BottomNavigationItemView
    if (badgeView != null) {
      if (badgeView.childCount < 3) {
        LayoutInflater.from(this).inflate(R.layout.menu_badge, badgeView, true)
      }
    }
  }

  /**
   * Removes the last child only when the item has more than 2, which undoes one showMenuBadge
   * call.
   */
  fun hideMenuBadge(itemIndex: Int) {
    val menuView = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        .getChildAt(0) as? BottomNavigationMenuView
    val badge = menuView?.getChildAt(itemIndex)
    val badgeView = badge as? BottomNavigationItemView
    if (badgeView != null) {
      if (badgeView.childCount > 2) {
        badgeView.removeViewAt(badgeView.childCount - 1)
      }
    }
  }

}
