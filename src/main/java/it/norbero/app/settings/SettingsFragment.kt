/*
 * Settings screen that shows the app version, toggles push notifications, opens the privacy and
 * consent pages, restores subscriptions and links to billing. When the view is created, the
 * notifications switch is set from stored preferences, and the application is asked for the
 * subscription state, which the presenter turns into premium-entry visibility. Flipping the switch
 * records the wanted state in active. On Android 13 and later, a launcher registered in onAttach
 * first requests the notification permission, and the result decides what is stored and whether
 * the general Firebase topic is joined. On older versions the choice is applied directly.
 */
package it.norbero.app.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible

import com.google.firebase.messaging.FirebaseMessaging
import com.next14.cmp.CMPSdk
import com.ogury.cm.OguryChoiceManager
import com.ogury.cm.OguryConsentListener
import com.ogury.core.OguryError

import it.norbero.app.FCINApplication
import it.norbero.app.MainActivity
import it.norbero.app.R
import it.norbero.app.databinding.FragmentSettingsBinding
import it.norbero.app.mainContainer.MainContainerFragmentDirections
import it.norbero.base.BaseFragment
import it.norbero.data.storage.Preferences
import it.norbero.viewbinding.viewBinding

class SettingsFragment : BaseFragment<SettingsContract.View, SettingsContract.Presenter>(), SettingsContract.View {
    override val binding: FragmentSettingsBinding? by viewBinding(FragmentSettingsBinding::inflate)

    private lateinit var requestMultiplePermissions: ActivityResultLauncher<Array<String>>
    /**
     * Wanted push state, read once when the fragment is constructed; each switch click updates it,
     * and setFirebasePush applies it after the permission step.
     */
    private var active = Preferences.arePushEnabled()

    override fun createPresenter(): SettingsContract.Presenter = SettingsContract.Presenter()

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { b ->
            b.txtSettingsVersion.text = getString(R.string.settings_version, "5.6.4")
            b.swSettingsNotifications.isChecked = active
        }

        setListeners()

        // The lambda's own active parameter is the subscription result and shadows the push field;
        // true hides the premium entry.
        FCINApplication.instance.checkSubscription { active -> presenter.checkPremium(active) }
    }

    private fun setListeners() {
        binding?.let { b ->
            b.swSettingsNotifications.setOnClickListener {
                // Read after the click has already flipped the switch, so this is the new state.
                active = (it as SwitchCompat).isChecked
                askPermissions()
            }
            b.txtSettingsPrivacy.setOnClickListener {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsapp.example/privacy-policy"))
                )
            }
            b.txtSettingsCMP.setOnClickListener {
                activity?.let {
                    // The consent dialog opens only while the fragment has an activity.
                    CMPSdk.getInstance(requireContext()).present(requireActivity(), true)
                }
            }
            b.txtRestoreSubscription.setOnClickListener {
                // Queries the subscription again and reports either outcome through showError with
                // a message resource.
                FCINApplication.instance.checkSubscription { active ->
                    if (active) {
                        showError(null, R.string.settings_subscription_restored)
                    } else {
                        showError(null, R.string.settings_subscription_not_restored)
                    }
                }
            }
            b.txtPremium.setOnClickListener {
                (activity as? MainActivity)?.mainHostFragment?.navigate(MainContainerFragmentDirections.actionMainToBilling())
            }
        }
    }

    private fun onPushError() {
        // Flips the switch back, undoing the click whose permission result had no notification
        // entry.
        binding?.swSettingsNotifications?.toggle()
    }

    private fun setFirebasePush(isActive: Boolean) {
        // Saved regardless of the topic call's outcome, since the returned task is not awaited.
        Preferences.setPushEnabled(isActive)

        if (isActive) {
            FirebaseMessaging.getInstance().subscribeToTopic("general")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("general")
        }
    }

    override fun showPremiumVersion(toShow: Boolean) {
        binding?.let { b ->
            b.txtPremium.isVisible = toShow
            b.vPremiumSeparator.isVisible = toShow
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered here because activity result launchers must be registered before the fragment
        // reaches the created state; launch calls from later clicks depend on this.
        registerResult()
    }

    private fun registerResult() {
        requestMultiplePermissions = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            requestPermissionResult(results)
        }
    }

    private fun askPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that the choice is
        // applied without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            verifyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            setFirebasePush(active)
        }
    }

    private val oguryConsentListener = object : OguryConsentListener {
        override fun onComplete(answer: OguryChoiceManager.Answer) {}

        override fun onError(error: OguryError) {}
    }

    private fun verifyPermissions(vararg permissionsId: String) {
        requestMultiplePermissions.launch(permissionsId.toList().toTypedArray())
    }

    private fun requestPermissionResult(results: Map<String, Boolean>) {
        if (results.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
            // Covers both denial (false) and a missing value (null). Push is forced off, the
            // switch is reset and a dialog explains why, even when the user was turning push off.
            if (results[Manifest.permission.POST_NOTIFICATIONS] != true) {
                setFirebasePush(false)
                binding?.swSettingsNotifications?.isChecked = false

                val builder = AlertDialog.Builder(requireContext())

                builder.setMessage(getString(R.string.error_permission_notification))
                builder.setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
                builder.show()
            } else {
                // Granted: applies whatever the user chose, so turning push off here unsubscribes
                // from the topic.
                setFirebasePush(active)
            }
        } else {
            // With no entry for the permission, such as an empty result map, preferences stay
            // untouched and only the switch is reverted.
            onPushError()
        }
    }
}
