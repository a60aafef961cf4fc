/*
 * Hosts the main screen: a bottom navigation bar, a slide-up menu list and a nested navigation
 * host whose destination follows the selected tab or menu entry. Tab selections arrive in
 * onNavigationItemSelected and menu entries arrive in handleMenuClick, and both navigate the inner
 * NavController. Article detail, billing and the interests selector go through the outer
 * controller instead. toggleBottomMenu flips the shared isMenuOpened flag, and tab changes and
 * back presses close the menu through it. The floating action button's icon tracks whether the
 * interests tab is selected and whether new interest articles were reported.
 */
package it.norbero.app.mainContainer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ogury.core.OguryError
import com.ogury.ed.OguryThumbnailAd
import com.ogury.ed.OguryThumbnailAdListener
import com.ogury.ed.OguryThumbnailGravity

import it.norbero.app.FCINApplication
import it.norbero.app.MainActivity
import it.norbero.app.R
import it.norbero.app.databinding.FragmentMainContainerBinding
import it.norbero.app.home.HomeFragmentDirections
import it.norbero.base.BaseFragment
import it.norbero.data.models.Article
import it.norbero.data.storage.Preferences
import it.norbero.ext.px
import it.norbero.viewbinding.viewBinding

import kotlin.collections.getOrNull

class MainContainerFragment :
    BaseFragment<MainContainerContract.View, MainContainerContract.Presenter>(),
    MainContainerContract.View,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Read with safe calls throughout, so UI updates are skipped when no binding is available.
     */
    override val binding by viewBinding(FragmentMainContainerBinding::inflate)
    /**
     * Read by the news tab branch to build the all-news action, and null until goToAllNews sets
     * it.
     */
    private var categoryId: String? = null
    /**
     * True while the slide-up menu is shown; only toggleBottomMenu changes it.
     */
    private var isMenuOpened: Boolean = false
    /**
     * Assigned in onViewCreated from the innerNavFragment host; every tab and menu destination is
     * navigated on it.
     */
    private lateinit var nestedNavController: NavController

    /**
     * Built on first use; clicks on menu entries are routed back into handleMenuClick.
     */
    private val controller: MenuController by lazy { MenuController(this::handleMenuClick) }

    override fun createPresenter(): MainContainerContract.Presenter {
        return MainContainerContract.Presenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomNavigation()
        setupBottomMenu()
        val fragment =
            childFragmentManager.findFragmentById(R.id.innerNavFragment) as NavHostFragment
        nestedNavController = fragment.navController
        // Runs after nestedNavController is assigned, because the goToInterests callback navigates
        // with it.
        presenter.getInterestsArticles()
        setupClickListeners()
        // Runs after the listeners are set up, so a pending push opens the article detail on top
        // of a fully wired screen.
        handlePushData()
        showOguryFloatingAd()
    }

    private fun showOguryFloatingAd() {
        // Premium users get no ad; the premium flag is checked again when the ad loads, since it
        // can change in the meantime.
        if (FCINApplication.instance.isPremiumActive) return
        val adThumbnail = OguryThumbnailAd(activity, "OGURY_AD_UNIT_ID")
        adThumbnail.setListener(object : OguryThumbnailAdListener {
             override fun onAdLoaded() {
                 if (FCINApplication.instance.isPremiumActive) return
                 // The thumbnail is not shown while an interstitial is on screen, nor when the
                 // fragment is detached or not resumed by the time loading finishes.
                 if ((activity as? MainActivity)?.showingInterstitial == true) return
                 if (activity != null && isResumed) {
                     // Placed in the top-left corner with an offset of 8.px on each axis.
                     adThumbnail.show(activity as Activity, OguryThumbnailGravity.TOP_LEFT, 8.px, 8.px)
                 }
             }

            override fun onAdDisplayed() {

            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {
            }

            override fun onAdError(error: OguryError?) {
                // Errors are only logged, so the thumbnail simply does not appear.
                Log.d("OGURY", "CODE: ${error?.errorCode}")
            }

        })
        // Loading starts only after the listener is set, so onAdLoaded is able to show the result;
        // 180 by 180 is the requested thumbnail size.
        adThumbnail.load(180, 180)
    }

    private fun setupBottomMenu() {
        // The adapter is attached before the first model build is requested.
        binding?.rvMenu?.adapter = controller.adapter
        controller.requestModelBuild()
    }

    private fun setupBottomNavigation() {
        binding?.apply {
            bottomNavigation.apply {
                // A null tint keeps the icons' own drawable colors instead of a tint.
                itemIconTintList = null
                isItemHorizontalTranslationEnabled = false
                setOnNavigationItemSelectedListener(this@MainContainerFragment)
                enableAnimation(false)
                setOnNavigationItemSelectedListener(this@MainContainerFragment)
            }
        }
    }

    private fun handlePushData() {
        // Returns early when no push article id is pending.
        val articleId = (activity as? MainActivity)?.pushArticleId ?: return
        try {
            (activity as? MainActivity)?.pushArticleId = null
            // The id is prefixed to form the detail action's first argument, and an empty array is
            // passed as the second.
            findNavController().navigate(
                MainContainerFragmentDirections.actionMainToNewsDetail(
                        "norbero.it-$articleId",
                        arrayOf()
                    )
            )
        } catch (e: Exception) {
            // A failed navigation, such as one started from a destination without this action, is
            // reported rather than crashing the app.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the interests tab replaces a "new" icon with the active one.
        if (binding?.bottomNavigation?.selectedItemId == R.id.navigation_interests) {
            setInterestsIcon(false)
        }

        checkShowBilling()
    }

    private fun checkShowBilling() {
        FCINApplication.instance.checkSubscription {
            // The billing entry is shown only when the subscription callback reports false.
            controller.showBilling(!it)
        }
    }

    private fun setupClickListeners() {
        binding?.apply {
            fab.setOnClickListener {
                // Clicks do nothing while the interests tab is selected; otherwise the presenter
                // receives the preferred categories and the menu highlight is cleared.
                if (!isInterestSelected()) {
                    presenter.onInterestsClicked(Preferences.getPreferredCategories())
                    controller.setSelectedItem(null)
                }
            }
            // Tapping the dimmed layer closes the open menu.
            flOpaqueLayer.setOnClickListener { toggleBottomMenu() }
        }
    }

    override fun showInterestButtonNew() {
        binding?.apply {
            fab.isEnabled = true
            fab.background = null
            // If the interests tab is selected, the active icon wins over the "new" icon.
            setInterestsIcon(true)
        }
    }

    /**
     * Returns false only for Billing, which opens at the outer level and skips the toggle; every
     * other entry toggles the menu and returns true.
     */
    private fun handleMenuClick(section: AppSection): Boolean {
        // Both flags are false here, so this always sets the off icon.
        setInterestsIcon(false, false)

        if (section != AppSection.Billing) {
            // The menu tab is marked as checked so that the bar reflects a destination reached
            // from the menu.
            binding?.bottomNavigation?.menu?.findItem(R.id.navigation_menu)?.isChecked = true
        }
        when (section) {
            AppSection.Standings -> {
                nestedNavController.navigate(HomeFragmentDirections.actionStandings())
            }
            AppSection.Calendar -> {
                nestedNavController.navigate(HomeFragmentDirections.actionCalendar())
            }
            AppSection.Contacts -> {
                nestedNavController.navigate(HomeFragmentDirections.actionContacts())
            }
            AppSection.InterestsSelector -> {
                nestedNavController.navigate(HomeFragmentDirections.actionInterestsSelector(true))
            }
            AppSection.Settings -> {
                nestedNavController.navigate(HomeFragmentDirections.actionSettings())
            }
            AppSection.Billing -> {
                (activity as MainActivity).mainHostFragment?.navigate(
                    MainContainerFragmentDirections.actionMainToBilling()
                )
                return false
            }
            else -> {}
        }
        // Toggles the menu state after navigating.
        toggleBottomMenu()
        return true
    }

    /**
     * The return value tells the bar whether to select the item; the menu tab returns false, so
     * the previous tab stays selected while the menu toggles.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.navigation_menu) {
            setInterestsIcon(false, false)
            controller.setSelectedItem(null)
            // forceClose makes the toggle a no-op when the menu is already closed.
            toggleBottomMenu(true)
        }
        // Reselecting the current tab notifies the visible inner fragment
        if (binding?.bottomNavigation?.selectedItemId == item.itemId &&
            item.itemId != R.id.navigation_menu
        ) {
            (childFragmentManager.fragments.getOrNull(0) as NavHostFragment)
                .childFragmentManager.fragments.getOrNull(0)?.apply {
                    (this as? ISelectableFragment)?.onFragmentReselected()
                }
            // Returning true keeps the tab selected without navigating again.
            return true
        }
        return when (item.itemId) {
            R.id.navigation_home -> {
                nestedNavController.navigate(HomeFragmentDirections.actionHome())
                true
            }
            R.id.navigation_news -> {
                // Uses the categoryId stored by goToAllNews.
                nestedNavController.navigate(HomeFragmentDirections.actionAllNews(categoryId))
                true }
            R.id.navigation_media -> {
                nestedNavController.navigate(HomeFragmentDirections.actionMedia())
                true
            }
            R.id.navigation_menu -> {
                toggleBottomMenu()
                false
            }
            else -> true
        }
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun toggleBottomMenu(forceClose: Boolean = false) {
        // With forceClose set, the method can only close the menu, never open it.
        if (forceClose && !isMenuOpened) return
        val set = ConstraintSet()
        binding?.clMainContainer?.apply {
            set.clone(this)

            // The transition is begun before applyTo, so the constraint change animates over 200
            // ms with a fade and a bounds change.
            TransitionSet().apply {
                addTransition(Fade())
                addTransition(ChangeBounds())
                duration = 200
            }.also { TransitionManager.beginDelayedTransition(this, it) }

            if (isMenuOpened) {
                // On close, the dimmed layer is hidden, the list's top edge is aligned with the
                // bar's top edge, and the list's bottom anchor is cleared.
                set.setVisibility(binding?.flOpaqueLayer?.id!!, View.GONE)
                set.connect(
                    binding?.rvMenu?.id!!,
                    ConstraintSet.TOP,
                    binding?.bottomNavigation?.id!!,
                    ConstraintSet.TOP
                )
                set.clear(binding?.rvMenu?.id!!, ConstraintSet.BOTTOM)
            } else {
                // On open, the list's bottom edge sits on the bar's top edge, its top anchor is
                // cleared, and the dimmed layer is shown.
                set.setVisibility(binding?.flOpaqueLayer?.id!!, View.VISIBLE)
                set.connect(
                    binding?.rvMenu?.id!!,
                    ConstraintSet.BOTTOM,
                    binding?.bottomNavigation?.id!!,
                    ConstraintSet.TOP
                )
                set.clear(binding?.rvMenu?.id!!, ConstraintSet.TOP)
            }

            // The flag flips only when the layout exists, so it stays in step with the constraints
            // that were applied.
            isMenuOpened = !isMenuOpened
            set.applyTo(this)
        }
    }

    override fun goToInterests(interestsArticles: List<Article>) {
        nestedNavController.navigate(
            HomeFragmentDirections.actionInterests(interestsArticles.toTypedArray())
        )
        // Setting the selection runs onNavigationItemSelected; the interests id has no navigation
        // case there, so the navigation above is the only one.
        binding?.bottomNavigation?.selectedItemId = R.id.navigation_interests
        setInterestsIcon(false)
    }

    override fun showInterestSelector() {
        findNavController().navigate(
            MainContainerFragmentDirections.actionMainToInterestsSelector()
        )
    }

    /**
     * Example: on the interests tab, (true, true) gives the on icon, while (true, false) gives the
     * new icon; off the interests tab, (false, any) gives the off icon.
     */
    private fun setInterestsIcon(newArticles: Boolean, isActive: Boolean = true) {
        binding?.apply {
            when {
                isInterestSelected() && isActive -> fab.setImageResource(R.drawable.ic_interests_on)
                newArticles -> fab.setImageResource(R.drawable.ic_interests_new)
                else -> fab.setImageResource(R.drawable.ic_interests_off)
            }
        }
    }

    private fun isInterestSelected(): Boolean {
        return binding?.bottomNavigation?.selectedItemId == R.id.navigation_interests
    }

    fun goToAllNews(categoryId: String?) {
        // categoryId must be stored before selectedItemId changes, because the selection listener
        // reads it to build the news action. With news already selected the listener takes the
        // reselect branch, so the news action is navigated here.
        this.categoryId = categoryId
        if (binding?.bottomNavigation?.selectedItemId == R.id.navigation_news) {
            nestedNavController.navigate(HomeFragmentDirections.actionAllNews(categoryId))
        } else {
            binding?.bottomNavigation?.selectedItemId = R.id.navigation_news
        }
    }

    override fun onBackPressed(): Boolean {
        return when {
            isMenuOpened -> {
                toggleBottomMenu(true)
                true
            }
            // Back first closes an open menu, then moves to the item at index 0; it returns false
            // only when that item is already current, leaving back handling to the caller.
            binding?.bottomNavigation?.currentItem == 0 -> false
            else -> {
                binding?.bottomNavigation?.currentItem = 0
                true
            }
        }
    }

    fun updateInterestsArticles() {
        // Passes true, unlike the argument-less call in onViewCreated.
        presenter.getInterestsArticles(true)
    }
}
