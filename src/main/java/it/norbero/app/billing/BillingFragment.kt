/*
 * Shows a subscription screen with three plan cards (one, six and twelve months) and runs the
 * Google Play Billing purchase for the chosen plan. onViewCreated wires the click listeners,
 * builds the BillingClient with this fragment as its purchase listener, and starts the connection.
 * On a successful connection, getSkuDetails asks Play for the plans, using either the
 * product-details API or the older SKU API, and hands the result to the presenter on the main
 * thread. The presenter then calls back into the selection, amount and startBillingProcess
 * methods. onPurchasesUpdated acknowledges the returned purchase, refreshes the subscription state
 * and leaves the screen. The flLoader overlay covers the screen from connection start until the
 * query answers or the service disconnects.
 */
package it.norbero.app.billing

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.binaryfork.spanny.Spanny

import it.norbero.app.FCINApplication
import it.norbero.app.R
import it.norbero.app.billing.BillingContract.Presenter.Period
import it.norbero.app.billing.BillingContract.Presenter.UiSkuDetails
import it.norbero.app.databinding.FragmentBillingBinding
import it.norbero.base.BaseFragment
import it.norbero.ext.px
import it.norbero.viewbinding.viewBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingFragment : BaseFragment<BillingContract.View, BillingContract.Presenter>(),
    BillingContract.View, PurchasesUpdatedListener {

    /**
     * The binding is nullable, so every UI update below goes through binding?. and does nothing
     * when there is no view.
     */
    override val binding by viewBinding(FragmentBillingBinding::inflate)
    override fun createPresenter() = BillingContract.Presenter()
    /**
     * Assigned in setupBillingClient during onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException, so isProductDetailsSupported and both
     * startBillingProcess overloads depend on that call having run.
     */
    lateinit var billingClient: BillingClient

    /**
     * The three colours are resolved from the context on first use and cached by lazy; if there is
     * no context at that moment, the fallback colour stays for the fragment's life, and goldColor
     * falls back to black.
     */
    private val whiteColor by lazy { context?.let { ContextCompat.getColor(it, R.color.white) } ?: Color.WHITE }
    private val blackColor by lazy { context?.let { ContextCompat.getColor(it, R.color.purple_brown) } ?: Color.BLACK }
    private val goldColor by lazy { context?.let { ContextCompat.getColor(it, R.color.dull_brown) } ?: Color.BLACK }

    /**
     * Returns true only when the client answers OK for PRODUCT_DETAILS. This one check decides
     * whether getSkuDetails uses queryProductDetailsAsync or querySkuDetailsAsync, and it is also
     * passed to the presenter when Continue is clicked.
     */
    fun isProductDetailsSupported(): Boolean {
        val response: BillingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
        return response.responseCode == BillingClient.BillingResponseCode.OK && response.responseCode != BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
    }

    /**
     * Listeners are attached before the client exists, but they use billingClient only when
     * clicked, by which point setupBillingClient has assigned it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewsListeners()
        setupBillingClient()
        setUpView()
    }

    private fun setUpView() {
        binding?.run {
            // Spanny wraps the whole string in one underline span, so the link text keeps its
            // resource wording.
            txtPrivacy.text = Spanny(
                getString(R.string.billing_privacy_policy),
                UnderlineSpan()
            )
            txtTerms.text = Spanny(
                getString(R.string.billing_terms_and_conditions),
                UnderlineSpan()
            )
        }
    }

    private fun setUpViewsListeners() {
        binding?.run {

            // Card clicks only notify the presenter; the visual change happens when it calls back
            // setOneSelected, setSixSelected or setTwelveSelected.
            llOneMonth.setOnClickListener {
                presenter.onOneMonthSelected()
            }

            llTwelveMonths.setOnClickListener {
                presenter.onTwelveMonthsSelected()
            }

            llSixMonths.setOnClickListener {
                presenter.onSixMonthsSelected()
            }

            btnClose.setOnClickListener {
                findNavController().popBackStack()
            }

            // The feature check runs again at click time, not from a cached value, and its result
            // goes to the presenter with the click.
            btnContinue.setOnClickListener {
                presenter.onContinueClicked(isProductDetailsSupported())
            }

            txtRestore.setOnClickListener {
                // checkSubscription reports a Boolean, and either outcome is shown through
                // showError with a message resource.
                FCINApplication.instance.checkSubscription {
                    if (it) {
                        showError(null, R.string.settings_subscription_restored)
                    } else {
                        showError(null, R.string.settings_subscription_not_restored)
                    }
                }
            }

            txtPrivacy.setOnClickListener {
                // Opens the privacy page in an external app with ACTION_VIEW; any exception from
                // startActivity, such as no app able to handle the link, is caught and the click
                // then has no visible effect.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.sportsnews.example/privacy-policy")
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }

            // The terms page is a bundled asset shown through the app's own web-view destination,
            // not an external browser.
            txtTerms.setOnClickListener {
                findNavController().navigate(
                    BillingFragmentDirections.actionWebView("file:///android_asset/terms.html")
                )
            }
        }
    }


    private fun setupBillingClient() {
        // The loader stays up until a query callback or onBillingServiceDisconnected hides it; on
        // a failed setup the screen is popped instead.
        binding?.flLoader?.isVisible = true
        // The application context is used, and setListener(this) routes every purchase-flow result
        // to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(FCINApplication.instance.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            // Any response other than OK shows a generic error and leaves the screen, so the plans
            // are queried only on a ready client.
            override fun onBillingSetupFinished(billingResponseCode: BillingResult) {
                if (billingResponseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    getSkuDetails()
                } else {
                    showError(null, R.string.generic_error)
                    findNavController().popBackStack()
                }
            }

            // A disconnect only hides the loader; the listed plans stay on screen.
            override fun onBillingServiceDisconnected() {
                binding?.flLoader?.isVisible = false
            }
        })
    }

    private fun getSkuDetails() {
        // The query is built off the main thread; both callbacks below switch to Dispatchers.Main
        // before touching the presenter or the views.
        GlobalScope.launch(Dispatchers.IO) {
            // Product ids come from the Period enum, one per period, in declaration order.
            val skuList = Period.values().map {
                it.id
            }
            val productDetailsSupported = isProductDetailsSupported()
            if (productDetailsSupported) {
                // Every id is queried as a SUBS product, so only subscriptions can match.
                val productList = skuList.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()

                billingClient.queryProductDetailsAsync(
                    params
                ) { billingResult, productsList ->
                    GlobalScope.launch(Dispatchers.Main) {
                        // An OK answer with an empty list is treated as a failure. The isDetached
                        // guard skips the error and navigation once the fragment has left its
                        // activity, but the loader is hidden in both branches.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productsList.isNotEmpty()) {
                            presenter.setProductList(productsList)
                        } else {
                            if (!isDetached) {
                                showError(null, R.string.generic_error)
                                findNavController().popBackStack()
                            }
                        }
                        binding?.flLoader?.isVisible = false
                    }
                }
            } else {
                // The older SKU path is used when product details are not supported; the same ids
                // are sent as a SUBS SKU list.
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                billingClient.querySkuDetailsAsync(
                    params
                ) { billingResult, skuDetailsList ->
                    GlobalScope.launch(Dispatchers.Main) {
                        // skuDetailsList is nullable here, so == true makes a null list take the
                        // error branch.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList?.isNotEmpty() == true) {
                            presenter.setSkuList(skuDetailsList)
                        } else {
                            if (!isDetached) {
                                showError(null, R.string.generic_error)
                                findNavController().popBackStack()
                            }
                        }
                        binding?.flLoader?.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Does nothing when purchases is null. Otherwise it handles only the first purchase in the
     * list: it acknowledges that purchase if needed, then on the main thread hides the loader,
     * refreshes the app's subscription state and pops this screen.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        purchases?.run {
            binding?.flLoader?.isVisible = true
            // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so the
            // acknowledgement happens off the main thread.
            GlobalScope.launch {
                this@run[0].run {
                    if (!this.isAcknowledged) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(this.purchaseToken)
                            .build()

                        // This is the suspending KTX extension, so the coroutine resumes only
                        // after Play answers, and the navigation below follows the
                        // acknowledgement.
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                    }
                    withContext(Dispatchers.Main) {
                        binding?.flLoader?.isVisible = false
                        FCINApplication.instance.checkSubscription {}
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Selected styling: white 50 sp title, visible check icon, wider and taller card, gold
     * background, and the per-month price as the amount text.
     */
    private fun selectOneMonth(oneMonthSkuDetails: UiSkuDetails) {
        binding?.run {
            changeCardTexts(txtTitleOneMonth, txtMonthOneMonth, whiteColor, whiteColor, 50f)
            imgSelectedOne.isVisible = true
            enlargeCard(cardOneMonth, llOneMonth)
            txtAmountOneMonth.text =
                getString(
                    R.string.billing_amount_per_month,
                    oneMonthSkuDetails.pricePerMonth,
                    oneMonthSkuDetails.currency
                )
            context?.let {
                llOneMonth.background = ContextCompat.getDrawable(it, R.drawable.bg_gold)
            }
        }

    }

    private fun selectTwelveMonths(twelveMonthsSkuDetails: UiSkuDetails) {
        binding?.run {
            // Unlike the other selected cards, the amount line shows the discount through the
            // billing_offer_six_month_message_selected resource, and the most-popular badge is
            // shown.
            changeCardTexts(txtTitleTwelveMonths, txtMonthTwelveMonth, whiteColor, whiteColor, 50f)
            imgSelectedTwelve.isVisible = true
            context?.let {
                llTwelveMonths.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_gold)
            }
            enlargeCard(cardTwelveMonths, llTwelveMonths)
            txtAmountTwelveMonths.text =
                getString(
                    R.string.billing_offer_six_month_message_selected,
                    twelveMonthsSkuDetails.discount
                )
            txtMostPopular.isVisible = true
        }

    }

    private fun selectSixMonths(sixMonthsSkuDetails: UiSkuDetails) {
        binding?.run {
            // The amount line shows the discount instead of the per-month price; deselectSixMonths
            // puts the per-month price back.
            changeCardTexts(txtTitleSixMonths, txtMonthSixMonths, whiteColor, whiteColor, 50f)
            imgSelectedSix.isVisible = true
            context?.let {
                llSixMonths.background = ContextCompat.getDrawable(it, R.drawable.bg_gold)
            }
            enlargeCard(cardSixMonths, llSixMonths)
            txtAmountSixMonths.text =
                getString(R.string.billing_offer_six_month_message_selected, sixMonthsSkuDetails.discount)
        }
    }

    private fun deselectOneMonth(oneMonthSkuDetails: UiSkuDetails) {
        binding?.run {
            // Deselected styling: 40 sp title in blackColor, month text in goldColor, and the
            // check icon made INVISIBLE so it keeps its space.
            changeCardTexts(txtTitleOneMonth, txtMonthOneMonth, blackColor, goldColor, 40f)
            imgSelectedOne.visibility = View.INVISIBLE
            context?.let {
                llOneMonth.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_button_white)
            }
            shrinkCard(cardOneMonth, llOneMonth)
            txtAmountOneMonth.text =
                getString(
                    R.string.billing_amount_per_month,
                    oneMonthSkuDetails.pricePerMonth,
                    oneMonthSkuDetails.currency
                )
        }

    }

    private fun deselectTwelveMonths(twelveMonthsSkuDetails: UiSkuDetails) {
        binding?.run {
            // The twelve-month card returns to a gold-bordered white background rather than plain
            // white, and its badge is hidden again.
            changeCardTexts(txtTitleTwelveMonths, txtMonthTwelveMonth, blackColor, goldColor, 40f)
            imgSelectedTwelve.visibility = View.INVISIBLE
            context?.let {
                llTwelveMonths.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_white_gold_bordered)
            }
            shrinkCard(cardTwelveMonths, llTwelveMonths)
            txtAmountTwelveMonths.text =
                getString(
                    R.string.billing_amount_per_month,
                    twelveMonthsSkuDetails.pricePerMonth,
                    twelveMonthsSkuDetails.currency
                )
            txtMostPopular.isVisible = false
        }

    }

    private fun deselectSixMonths(sixMonthsSkuDetails: UiSkuDetails) {
        binding?.run {
            changeCardTexts(txtTitleSixMonths, txtMonthSixMonths, blackColor, goldColor, 40f)
            imgSelectedSix.visibility = View.INVISIBLE
            context?.let {
                llSixMonths.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_button_white)
            }
            shrinkCard(cardSixMonths, llSixMonths)
            txtAmountSixMonths.text =
                getString(
                    R.string.billing_amount_per_month,
                    sixMonthsSkuDetails.pricePerMonth,
                    sixMonthsSkuDetails.currency
                )
        }
    }

    /**
     * TextView.textSize is set in sp, so 50f and 40f scale with the user's font setting; only the
     * title changes size.
     */
    private fun changeCardTexts(
        textViewTitle: TextView,
        textViewMonth: TextView,
        firstColor: Int,
        secondColor: Int,
        size: Float
    ) {
        textViewTitle.setTextColor(firstColor)
        textViewTitle.textSize = size
        textViewMonth.setTextColor(secondColor)
    }

    /**
     * Bold and white spans are applied where boldText occurs in text. For example, price "4,99"
     * and currency "€" give "4,99€", which is styled only if the formatted message contains price
     * and currency next to each other with nothing between.
     */
    private fun updateMessageText(text: String, boldText: String) {
        binding?.run {
            txtCurrentAmountMessage?.text = Spanny(text)
                .findAndSpan(boldText) { StyleSpan(Typeface.BOLD) }
                .findAndSpan(boldText) { ForegroundColorSpan(whiteColor) }
        }

    }

    /**
     * Each select or deselect call touches only its own card's views and weight, so the three
     * calls can run in any order.
     */
    override fun setOneSelected(
        oneMonthSkuDetails: BillingContract.Presenter.UiSkuDetails,
        sixMonthsSkuDetails: UiSkuDetails,
        twelveMonthsSkuDetails: UiSkuDetails
    ) {
        selectOneMonth(oneMonthSkuDetails)
        deselectSixMonths(sixMonthsSkuDetails)
        deselectTwelveMonths(twelveMonthsSkuDetails)
        val text = getString(
            R.string.billing_offer_one_month_message,
            oneMonthSkuDetails.price,
            oneMonthSkuDetails.currency
        )
        updateMessageText(text, oneMonthSkuDetails.price + oneMonthSkuDetails.currency)
    }

    override fun setSixSelected(
        oneMonthSkuDetails: UiSkuDetails,
        sixMonthsSkuDetails: UiSkuDetails,
        twelveMonthsSkuDetails: UiSkuDetails
    ) {

        deselectOneMonth(oneMonthSkuDetails)
        selectSixMonths(sixMonthsSkuDetails)
        deselectTwelveMonths(twelveMonthsSkuDetails)
        val text = getString(
            R.string.billing_offer_six_month_message,
            sixMonthsSkuDetails.price,
            sixMonthsSkuDetails.currency
        )
        updateMessageText(text, sixMonthsSkuDetails.price + sixMonthsSkuDetails.currency)
    }

    override fun setTwelveSelected(
        oneMonthSkuDetails: UiSkuDetails,
        sixMonthsSkuDetails: UiSkuDetails,
        twelveMonthsSkuDetails: UiSkuDetails
    ) {
        deselectOneMonth(oneMonthSkuDetails)
        deselectSixMonths(sixMonthsSkuDetails)
        selectTwelveMonths(twelveMonthsSkuDetails)
        val text = getString(
            R.string.billing_offer_twelve_month_message,
            twelveMonthsSkuDetails.price,
            twelveMonthsSkuDetails.currency
        )
        updateMessageText(text, twelveMonthsSkuDetails.price + twelveMonthsSkuDetails.currency)
    }

    /**
     * Older purchase flow for SkuDetails; with no activity attached nothing is launched.
     */
    override fun startBillingProcess(skuDetails: SkuDetails) {
        activity?.run {
            billingClient.launchBillingFlow(
                this,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            )
        }
    }

    override fun startBillingProcess(productDetails: ProductDetails) {
        activity?.run {
            // Only the first subscription offer's token is taken; when subscriptionOfferDetails is
            // null or has no token, the params are built without one.
            val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .run {
                        // setOfferToken returns the builder, so both branches of this run yield
                        // the same builder for build().
                        offerToken?.let {
                            setOfferToken(it)
                        } ?: this
                    }
                    .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            billingClient.launchBillingFlow(this, billingFlowParams)
        }
    }

    /**
     * Sets all three amount labels to the per-month price, the same text the deselected cards
     * show.
     */
    override fun updateAmounts(
        oneMonthSkuDetails: UiSkuDetails,
        sixMonthsSkuDetails: UiSkuDetails,
        twelveMonthsSkuDetails: UiSkuDetails
    ) {
        binding?.run {
            txtAmountOneMonth.text =
                getString(
                    R.string.billing_amount_per_month,
                    oneMonthSkuDetails.pricePerMonth,
                    oneMonthSkuDetails.currency
                )
            txtAmountSixMonths.text =
                getString(
                    R.string.billing_amount_per_month,
                    sixMonthsSkuDetails.pricePerMonth,
                    sixMonthsSkuDetails.currency
                )
            txtAmountTwelveMonths.text =
                getString(
                    R.string.billing_amount_per_month,
                    twelveMonthsSkuDetails.pricePerMonth,
                    twelveMonthsSkuDetails.currency
                )
        }
    }

    /**
     * Called by the presenter; same error-and-pop behaviour as a failed setup or query.
     */
    override fun showErrorAndGoBack() {
        showError(null, R.string.generic_error)
        findNavController().popBackStack()
    }

    /**
     * Raises the card's horizontal weight from 1 to 1.1 and sets the inner layout's height to
     * 140.px; shrinkCard restores 1 and 120.px. The cast needs ll's parent to be a FrameLayout, or
     * it throws ClassCastException.
     */
    private fun enlargeCard(fl: View, ll: View) {
        binding?.run {
            // A new ConstraintSet is cloned from clParent every time, so weights changed by
            // earlier calls are kept and only this card's weight changes.
            val set = ConstraintSet()
            set.clone(clParent)
            set.setHorizontalWeight(fl.id, 1.1F)
            set.applyTo(clParent)
            val params: FrameLayout.LayoutParams = ll.layoutParams as FrameLayout.LayoutParams
            params.height = 140.px
            ll.layoutParams = params
        }

    }

    private fun shrinkCard(view: View, ll: View) {
        binding?.run {
            val set = ConstraintSet()
            set.clone(clParent)
            set.setHorizontalWeight(view.id, 1F)
            set.applyTo(clParent)
            val params: FrameLayout.LayoutParams = ll.layoutParams as FrameLayout.LayoutParams
            params.height = 120.px
            ll.layoutParams = params
        }

    }

}
