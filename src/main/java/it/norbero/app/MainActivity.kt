/*
 * The single activity inflates its layout through view binding, takes an article id from the
 * launching intent, and exposes the nav controller and main container to its fragments. It also
 * loads and shows interstitial ads, tracking whether one is on screen. Back presses go to the
 * visible screen before the default handling.
 */
package it.norbero.app

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ogury.core.OguryError
import com.ogury.ed.OguryInterstitialAd
import com.ogury.ed.OguryInterstitialAdListener
import it.norbero.app.databinding.ActivityMainBinding
import it.norbero.app.databinding.ErrorToastBinding
import it.norbero.app.mainContainer.MainContainerFragment
import it.norbero.base.BaseActivity
import it.norbero.base.BaseFragment

/**
 * The only activity: hosts the main navigation graph and shows the error toasts of every screen.
 */
class MainActivity : BaseActivity<MainContract.View, MainContract.Presenter>(), MainContract.View, IErrorView {

    companion object {
        /**
         * Extra of the launching intent (a push) with the id of the article to open.
         */
        const val EXTRA_ARTICLE_ID = "articleId"
    }

    private lateinit var binding: ActivityMainBinding

    /**
     * Read once by the main container, which clears it after opening the article.
     */
    var pushArticleId: String? = null

    /**
     * True from onAdDisplayed until onAdClosed or onAdError. Only the ad listener below changes
     * it.
     */
    var showingInterstitial = false
        private set

    /**
     * Created on the first showInterstitial call, then reused for every later load.
     */
    private val interstitialAd by lazy {
        OguryInterstitialAd(this, "OGURY_INTERSTITIAL_AD_UNIT_ID").apply {
            setListener(object : OguryInterstitialAdListener {
                override fun onAdLoaded() {
                    // Shows as soon as loading finishes, so showInterstitial both loads and
                    // displays.
                    show()
                }

                override fun onAdDisplayed() {
                    showingInterstitial = true
                }

                override fun onAdClosed() {
                    showingInterstitial = false
                }

                override fun onAdError(error: OguryError?) {
                    showingInterstitial = false
                }
            })
        }
    }

    /**
     * Null when the host fragment is missing or is not a NavHostFragment.
     */
    val mainHostFragment: NavController?
        get() = (supportFragmentManager.findFragmentById(R.id.mainHostFragment) as? NavHostFragment)?.navController

    /**
     * Null unless the current destination is a MainContainerFragment.
     */
    val mainContainer: MainContainerFragment?
        get() = visibleFragment() as? MainContainerFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null when the activity was started without this extra.
        pushArticleId = intent.extras?.getString(EXTRA_ARTICLE_ID)
    }

    override fun getLayoutResId() = R.layout.activity_main

    override fun createPresenter() = MainContract.Presenter()

    fun showInterstitial() {
        if (!showingInterstitial) interstitialAd.load()
    }

    /**
     * With Navigation, the host's primaryNavigationFragment is the fragment of the current
     * destination.
     */
    private fun visibleFragment() =
        supportFragmentManager.findFragmentById(R.id.mainHostFragment)?.childFragmentManager?.primaryNavigationFragment

    @Deprecated("Forwards to the visible screen first")
    override fun onBackPressed() {
        // The visible screen handles back when its onBackPressed returns true. A false result, or
        // a screen that is not a BaseFragment, falls through to the default back.
        if ((visibleFragment() as? BaseFragment<*, *>)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun showError(message: String?, messageId: Int?) {
        showErrorToast(message, messageId)
    }

    /**
     * A length of Toast.LENGTH_LONG shows the toast long, anything else short.
     */
    override fun showErrorToast(message: String?, messageId: Int?, length: Int?) {
        val toastBinding = ErrorToastBinding.inflate(layoutInflater)
        // A given message wins over messageId. When both are null, the generic_error string is
        // shown.
        toastBinding.txtToastErrorMessage.text = message ?: getString(messageId ?: R.string.generic_error)
        Toast(this).apply {
            view = toastBinding.root
            // Only LENGTH_LONG is kept. LENGTH_SHORT, null or any other number all give a short
            // toast.
            duration = if (length == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            show()
        }
    }
}
