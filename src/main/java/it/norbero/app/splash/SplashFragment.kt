/*
 * Runs the splash screen: it requests location permissions, then loads categories, saves them and
 * navigates onward. Every permission branch that finishes leads to checkCategories. From there the
 * presenter answers through onCategoriesDownloaded or showForceUpdate, and empty answers fall back
 * to a bundled asset file. Saved categories set the loaded flag, and navigation then happens
 * straight away if the fragment is resumed, or later from onResume. The next screen is home when
 * preferred categories exist and interests otherwise, and navigation errors are logged to
 * Crashlytics rather than thrown.
 */
package it.norbero.app.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zenvebex.proximity.ProximitySDK
import it.norbero.app.databinding.FragmentSplashBinding
import it.norbero.base.BaseFragment
import it.norbero.data.models.Category
import it.norbero.data.models.ConfigResponse
import it.norbero.data.storage.Preferences
import it.norbero.viewbinding.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashFragment : BaseFragment<SplashContract.View, SplashContract.Presenter>(), SplashContract.View {

    /**
     * Becomes true once a category list, even an empty one, has been saved, and navigateToNext
     * does nothing until then; nothing here resets it.
     */
    private var loaded = false
    override val binding by viewBinding(FragmentSplashBinding::inflate)

    override fun createPresenter() = SplashContract.Presenter()

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The permission flow runs on every view creation and ends in checkCategories, which
        // starts the category download.
        verifyLocationPermissions()
    }

    override fun onResume() {
        super.onResume()
        // Categories saved while the splash was paused navigate from here.
        navigateToNext()
    }

    companion object {
        /**
         * Parsed as a ConfigResponse, and only its categories are used.
         */
        const val CATEGORIES_FILE = "categories.json"
    }

    override fun onCategoriesDownloaded(categories: Array<Category>?) {

        // A null list and an empty list both fall back to the asset file, for example a config
        // whose categories list is empty.
        if (categories.isNullOrEmpty()) {

            // Carico da asset
            loadCategoriesFromAssets()

        } else {

            saveCategoriesToPreference(categories)

        }
    }

    /**
     * Both the network path and the asset path end here, so the splash moves on even when nothing
     * could be loaded.
     */
    private fun saveCategoriesToPreference(fetchedCategories: Array<Category>) {
        Preferences.saveCategories(fetchedCategories.toList())

        loaded = true
        // Navigation is attempted here only while the fragment is resumed, otherwise from onResume.
        if (isResumed)
            navigateToNext()
    }

    private fun navigateToNext() {
        if (!loaded)
            return

        // The choice depends on the user's preferred categories, not on the full list just saved.
        if (Preferences.getPreferredCategories().isNotEmpty()) {
            goToHome()
        } else {
            // Navigation throws when the action is not reachable from the current destination, for
            // example on a second call after the splash has already been left; the label of the
            // current destination is logged to show where it happened.
            try {
                findNavController().navigate(SplashFragmentDirections.actionSplashToInterests())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("Current destination: " + findNavController().currentDestination?.label)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun loadCategoriesFromAssets() {

        // The file is read on IO, but parsing and saving move to Main because saving may trigger
        // navigation.
        GlobalScope.launch(Dispatchers.IO) {
            val json: String? = activity?.assets?.open(CATEGORIES_FILE)?.use { it.readBytes() }?.toString(Charsets.UTF_8)
            withContext(Dispatchers.Main) {
                // Gson returns null for a null string, so when there is no activity the json is
                // null and an empty array gets saved.
                val response = Gson().fromJson(json, ConfigResponse::class.java)
                val arrayOfCategories = response?.categories?.toTypedArray() ?: emptyArray()
                onCategoriesLoadedFromAssets(arrayOfCategories)
            }
        }

    }

    internal fun onCategoriesLoadedFromAssets(arrayOfCategories: Array<Category>) {
        saveCategoriesToPreference(arrayOfCategories)
    }

    override fun goToHome() {
        try {
            findNavController().navigate(SplashFragmentDirections.actionSplashToMain())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Current destination: " + findNavController().currentDestination?.label)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    //region Permissions

    private fun verifyLocationPermissions() {

        // Fine and coarse location are requested together and handled by a single listener.
        permissionsBuilder(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).build().apply {

            addListener {
                // The branches are checked in order, so a permanent denial wins over a rationale,
                // and the rationale wins over all granted.
                when {
                    // Proximity marketing is skipped and the splash goes straight to the
                    // categories.
                    it.anyPermanentlyDenied() -> {
                        // Almeno un permesso è stato permanentemente rifiutato
                        checkCategories()
                    }
                    // Passing false makes the dialog's Continua button ask for the foreground
                    // permissions again.
                    it.anyShouldShowRationale() -> {
                        // Almeno un permesso è stato momentaneamente rifiutato. Mostra motivazioni
                        showBackgroundRationale(false)
                    }
                    it.allGranted() -> {
                        // Tutti i permessi concessi
                        verifyBackgroundLocationPermissions()
                    }
                }
            }

            send()

        }
    }

    private fun verifyBackgroundLocationPermissions() {

        // The explanation dialog appears at most once across launches. After that, even without
        // the background permission, this goes straight to enableProximityMarketing.
        context?.let { context ->
            if (context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                !Preferences.explainedLocation) {

                // The flag is saved before the dialog is shown, so any later call takes the else
                // branch.
                Preferences.explainedLocation = true

                AlertDialog.Builder(context).run {
                    setTitle("Permessi per Squadra+!")
                    setMessage("NorbeRo ti chieder\u00e0 il consenso per tracciare la tua geolocalizzazione in background o non in uso al fine di fornire il servizio Squadra+ e inviarti una notifica quando ti trovi vicino a un Inter Store o a un Club dove puoi guardare la partita della tua squadra di calcio preferita. Se presti il consenso alla notifica e alla geolocalizzazione accetterai il servizio gratuito. In futuro potrai aprire in qualsiasi momento questa sezione e disattivare queste opzioni.")
                    setPositiveButton("Continua") { _, _ ->
                        // Permesso posizione in background
                        permissionsBuilder(Manifest.permission.ACCESS_BACKGROUND_LOCATION).build().apply {
                            addListener {
                                when {
                                    // A permanent background denial skips proximity marketing,
                                    // while a temporary denial below proceeds just like a grant.
                                    it.anyPermanentlyDenied() -> {
                                        // Almeno un permesso è stato permanentemente rifiutato
                                        checkCategories()
                                    }
                                    it.anyShouldShowRationale() -> {
                                        // Almeno un permesso è stato momentaneamente rifiutato
                                        enableProximityMarketing()
                                    }
                                    it.allGranted() -> {
                                        // Tutti i permessi concessi
                                        enableProximityMarketing()
                                    }
                                }
                            }
                            send()
                        }

                    }
                    // Dismissed with back or a tap outside, the splash goes on as it does once the
                    // flag is set.
                    setOnCancelListener { enableProximityMarketing() }
                    show()
                }

            } else {

                enableProximityMarketing()

            }
        }
    }

    /**
     * forBackground picks which request Continua repeats; the one call in this class passes false.
     */
    private fun showBackgroundRationale(forBackground: Boolean) {

        context?.let {
            AlertDialog.Builder(it).run {
                setTitle("Permessi per Squadra+!")
                setMessage("NorbeRo ti chieder\u00e0 il consenso per tracciare la tua geolocalizzazione in background o non in uso al fine di fornire il servizio Squadra+ e inviarti una notifica quando ti trovi vicino a un Inter Store o a un Club dove puoi guardare la partita della tua squadra di calcio preferita. Se presti il consenso alla notifica e alla geolocalizzazione accetterai il servizio gratuito. In futuro potrai aprire in qualsiasi momento questa sezione e disattivare queste opzioni.")
                setPositiveButton("Continua") { _, _ ->
                    if (forBackground)
                        verifyBackgroundLocationPermissions()
                    else
                        verifyLocationPermissions()
                }
                // Dismissed with back or a tap outside, the splash goes on without the permission.
                setOnCancelListener { checkCategories() }
                show()
            }
        }
    }

    private fun enableProximityMarketing() {

        // After the proximity SDK check, the category download always starts.
        ProximitySDK.getInstance().checkPendingPermissions()

        checkCategories()

    }

    //endregion


    //region Presenter methods
    private fun checkCategories() {
        // The results arrive asynchronously through the View callbacks of this fragment.
        presenter.checkCategories()
    }
    //endregion

    override fun showForceUpdate() {
        // Categories are not saved on this path, so loaded stays false and onResume never
        // navigates past the force-update screen.
        findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToForceUpdateFragment())
    }

}
