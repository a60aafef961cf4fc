/*
 * Shows the URL passed as a navigation argument in an embedded WebView with JavaScript turned on,
 * and pops the navigation back stack when the close button is tapped. The presenter is the empty
 * web view presenter, which the base fragment attaches and detaches.
 */
package it.norbero.app.webview

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import it.norbero.app.databinding.FragmentWebViewBinding
import it.norbero.base.BaseFragment
import it.norbero.viewbinding.viewBinding

class WebViewFragment : BaseFragment<WebViewContract.View, WebViewContract.Presenter>(),
    WebViewContract.View {

    companion object {
        const val TITLE_KEY = "TITLE_KEY"
        const val URL_KEY = "URL_KEY"
    }

    private val args: WebViewFragmentArgs by navArgs()

    override val binding by viewBinding(FragmentWebViewBinding::inflate)

    override fun createPresenter() = WebViewContract.Presenter()

    override fun onViewCreated(view: android.view.View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)

        // When binding is null the whole block is skipped, so nothing loads and the close button
        // gets no handler.
        binding?.apply {
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(args.url)

            btnClose.setOnClickListener { findNavController().popBackStack() }
        }
    }
}
