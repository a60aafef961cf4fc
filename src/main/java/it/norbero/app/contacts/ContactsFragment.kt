/*
 * Shows a contacts screen where the social icons, the mail link and the rating link each open
 * another app, and a premium entry navigates to billing. On every resume the fragment asks the
 * application for the subscription state. It passes that state to the presenter, which calls back
 * showPremium to show or hide the premium row.
 */
package it.norbero.app.contacts

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import it.norbero.app.FCINApplication
import it.norbero.app.MainActivity
import it.norbero.app.databinding.FragmentContactsBinding
import it.norbero.app.mainContainer.MainContainerFragmentDirections
import it.norbero.base.BaseFragment
import it.norbero.viewbinding.viewBinding

class ContactsFragment : BaseFragment<ContactsContract.View, ContactsContract.Presenter>(),
    ContactsContract.View {

    override val binding by viewBinding(FragmentContactsBinding::inflate)

    override fun createPresenter(): ContactsContract.Presenter = ContactsContract.Presenter()

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not once, so coming back from another screen reads the
        // subscription state again.
        FCINApplication.instance.checkSubscription {
            presenter.checkPremium(it)
        }
    }

    private fun setListeners() {
        // binding is nullable; when it is null, none of the listeners are set.
        binding?.run {
            imgContactsFacebook.setOnClickListener {
                openUrl("https://www.facebook.com/examplenews/")
            }
            imgContactsTwitter.setOnClickListener {
                openUrl("https://twitter.com/ExampleNews")
            }
            imgContactsInstagram.setOnClickListener {
                openUrl("https://www.instagram.com/examplenews/")
            }
            imgContactsYoutube.setOnClickListener {
                openUrl("https://www.youtube.com/channel/UC0000000000000000000000")
            }
            txtContactsContactUs.setOnClickListener {
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:editorial@news.example")
                }
                // If no installed app handles mailto, the tap does nothing instead of crashing.
                try {
                    startActivity(emailIntent)
                } catch (ignore: ActivityNotFoundException) {
                }
            }
            txtContactsVote.setOnClickListener {
                // The store link is built from this app's own package name; the tap is skipped
                // when the fragment has no context.
                context?.let {
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${it.packageName}"))
                        )
                    } catch (ignore: ActivityNotFoundException) {
                    }
                }
            }
            // If the host is not a MainActivity or has no mainHostFragment, the tap does nothing.
            txtPremium.setOnClickListener {
                (activity as? MainActivity)?.mainHostFragment?.navigate(
                    MainContainerFragmentDirections.actionMainToBilling(),
                )
            }
        }
    }

    /**
     * Opens the url in whichever app handles ACTION_VIEW for it.
     */
    private fun openUrl(url: String) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            startActivity(this)
        }
    }

    /**
     * The separator tracks the premium row: both are visible when subscribed is false and both are
     * gone when it is true.
     */
    override fun showPremium(subscribed: Boolean) {
        binding?.run {
            txtPremium.visibility = if (!subscribed) View.VISIBLE else View.GONE
            vPremiumSeparator.visibility = if (subscribed) View.GONE else View.VISIBLE
        }
    }
}
