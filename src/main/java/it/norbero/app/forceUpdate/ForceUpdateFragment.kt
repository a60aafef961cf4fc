/*
 * Shows a screen whose one button sends the user to this app's store listing. openStore first
 * tries the store app's market link. If no activity handles that link, it falls back to the web
 * listing in whatever app handles https.
 */
package it.norbero.app.forceUpdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import it.norbero.app.databinding.FragmentForceUpdateBinding
import it.norbero.base.BaseFragment
import it.norbero.viewbinding.viewBinding

class ForceUpdateFragment : BaseFragment<ForceUpdateContract.View, ForceUpdateContract.Presenter>(),
    ForceUpdateContract.View {

    override val binding by viewBinding(FragmentForceUpdateBinding::inflate)

    override fun createPresenter() = ForceUpdateContract.Presenter()

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // button is read with ?., so no listener is attached when it is null.
            button?.setOnClickListener {
                openStore()
            }
        }
    }

    private fun openStore() {
        // The package name is taken from the host activity and reused in both links.
        val packageName = activity?.packageName
        try {
            startActivity(
                Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (anfe: ActivityNotFoundException) {
            // This is reached only when the market link has no handler.
            startActivity(
                Intent(
                    android.content.Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
