/*
 * Exercises the billing screen in two ways: one test drives the whole app into the billing menu
 * entry and expects it to fall back with an error toast, and the rest talk straight to
 * BillingContract.Presenter through the recording Screen. The presenter helper attaches the view
 * first and only then hands over the SKU list, so updateAmounts has a view to reach. With no SKUs
 * the list is never set at all. Each SkuDetails is built from JSON by sku, where the price field
 * is just the micros as text and the currency code defaults to USD.
 */
package it.norbero.app

import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.innerLabel
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.AppDriver.openMenuSection
import it.norbero.app.billing.BillingContract
import it.norbero.app.billing.BillingContract.Presenter.UiSkuDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BillingTest {

    /** Records what the presenter tells its screen. */
    private class Screen : BillingContract.View {
        /**
         * Names of the selection and error callbacks in the order the presenter makes them; the
         * ProductDetails overload also records here, the SkuDetails overload does not.
         */
        val calls = mutableListOf<String>()
        /**
         * Last triple passed to updateAmounts, ordered one, six, twelve months; it stays empty
         * until the presenter sends one.
         */
        var amounts: List<UiSkuDetails> = emptyList()
        /**
         * The SkuDetails the presenter last asked to buy; it stays null if no purchase is ever
         * started.
         */
        var started: SkuDetails? = null
        override fun setOneSelected(oneMonthSkuDetails: UiSkuDetails, sixMonthsSkuDetails: UiSkuDetails, twelveMonthsSkuDetails: UiSkuDetails) { calls.add("one") }
        override fun setSixSelected(oneMonthSkuDetails: UiSkuDetails, sixMonthsSkuDetails: UiSkuDetails, twelveMonthsSkuDetails: UiSkuDetails) { calls.add("six") }
        override fun setTwelveSelected(oneMonthSkuDetails: UiSkuDetails, sixMonthsSkuDetails: UiSkuDetails, twelveMonthsSkuDetails: UiSkuDetails) { calls.add("twelve") }
        override fun showErrorAndGoBack() { calls.add("error") }
        override fun startBillingProcess(productDetails: ProductDetails) { calls.add("product") }
        override fun startBillingProcess(skuDetails: SkuDetails) { started = skuDetails }
        override fun updateAmounts(oneMonthSkuDetails: UiSkuDetails, sixMonthsSkuDetails: UiSkuDetails, twelveMonthsSkuDetails: UiSkuDetails) {
            amounts = listOf(oneMonthSkuDetails, sixMonthsSkuDetails, twelveMonthsSkuDetails)
        }
        override fun showError(message: String?, messageId: Int?) {}
    }

    /**
     * price_amount_micros counts millionths of the currency unit, so 1490000 reads as 1.49.
     */
    private fun sku(id: String, micros: Long, currency: String = "USD") = SkuDetails(
        """{"productId":"$id","type":"subs","price":"$micros","price_amount_micros":$micros,"price_currency_code":"$currency"}"""
    )

    /**
     * Returns the recording screen paired with its presenter so a test can destructure both.
     */
    private fun presenter(vararg skus: SkuDetails) = BillingContract.Presenter().let { presenter ->
        Screen().also { presenter.attachView(it); if (skus.isNotEmpty()) presenter.setSkuList(skus.toList()) } to presenter
    }

    @Test
    fun billingFindsTheStoreUnavailableShowsTheErrorAndReturns() {
        val activity = launchToMain()
        val reached = mutableListOf<String>()
        // Every destination label is recorded, so the test can see billing was reached even though
        // the app leaves it again.
        activity.mainHostFragment!!.addOnDestinationChangedListener { _, destination, _ -> reached.add(destination.label.toString()) }
        openMenuSection(activity, "billing")
        // Both conditions are needed: billing must appear in the history and the current
        // destination must be back at the main container.
        assertTrue(idleUntil { reached.contains("billing") && destinationLabel(activity) == "main container" })
        assertTrue(idleUntil { ShadowToast.getLatestToast() != null })
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txtToastErrorMessage).text.toString()
        assertEquals(activity.getString(R.string.generic_error), text)
        // After falling back, the inner navigation shows the home section and premium stays off.
        assertEquals("home", innerLabel(activity))
        assertFalse(AppDriver.app.isPremiumActive)
    }

    @Test
    fun pricesAndPerMonthPricesTruncatedToCents() {
        val (screen, _) = presenter(sku("1_month_subscription", 1490000), sku("6_months_subscription", 3990000), sku("12_months_subscription", 5990000))
        assertEquals(listOf("1.49", "3.99", "5.99"), screen.amounts.map { it.price })
        // 3.99 / 6 = 0.665 and 5.99 / 12 = 0.499: cut, not rounded.
        assertEquals(listOf("1.49", "0.66", "0.49"), screen.amounts.map { it.pricePerMonth })
        // A USD code comes out as the symbol, not as the code.
        assertEquals(listOf("$", "$", "$"), screen.amounts.map { it.currency })
    }

    @Test
    fun discountsAreMeasuredAgainstTheOneMonthPrice() {
        // One month costs 2.00, so six months at list price is 12.00 and 3.99 is 66.75% off, shown
        // as 66; twelve months is 24.00 and 5.99 is 75.04% off, shown as 75; the one-month row
        // shows 0.
        val (screen, _) = presenter(sku("1_month_subscription", 2000000), sku("6_months_subscription", 3990000), sku("12_months_subscription", 5990000))
        assertEquals(listOf("0", "66", "75"), screen.amounts.map { it.discount })
        // Only two SKUs here; 13.00 for six months is above 6 × 2.00 = 12.00, so the discount is
        // negative, -8.33 cut to -8.
        val (dearer, _) = presenter(sku("1_month_subscription", 2000000), sku("6_months_subscription", 13000000))
        assertEquals("-8", dearer.amounts[1].discount)
    }

    @Test
    fun aMissingProductTakesItsDefaultPrice() {
        val (screen, _) = presenter(sku("6_months_subscription", 3000000))
        // Only the six-month SKU is given: the one- and twelve-month rows take default prices with
        // a euro sign, while the given product keeps its dollar symbol.
        assertEquals(listOf("1.49", "3.00", "5.99"), screen.amounts.map { it.price })
        assertEquals(listOf("€", "$", "€"), screen.amounts.map { it.currency })
        // Six months at 3.00 against 6 × 1.49 = 8.94 is 66.4% off, and twelve at 5.99 against
        // 17.88 is 66.5% off; both are shown as 66.
        assertEquals(listOf("0", "66", "66"), screen.amounts.map { it.discount })
    }

    @Test
    fun selectionSwitchesAndContinueStartsTheSelectedPlan() {
        val (screen, presenter) = presenter(sku("1_month_subscription", 1490000), sku("6_months_subscription", 3990000), sku("12_months_subscription", 5990000))
        // Before any selection the twelve-month plan is already selected, which is also why calls
        // starts with "twelve".
        presenter.onContinueClicked(false)
        assertEquals("12_months_subscription", screen.started!!.sku)
        presenter.onOneMonthSelected()
        presenter.onSixMonthsSelected()
        presenter.onTwelveMonthsSelected()
        presenter.onSixMonthsSelected()
        // Each selection reports once, repeated plans included, in call order.
        assertEquals(listOf("twelve", "one", "six", "twelve", "six"), screen.calls)
        presenter.onContinueClicked(false)
        assertEquals("6_months_subscription", screen.started!!.sku)
        presenter.onContinueClicked(true)
        // Passing true adds no selection callback.
        assertEquals(listOf("twelve", "one", "six", "twelve", "six"), screen.calls)
    }

    @Test
    fun aSelectionBeforeAnyListShowsTheErrorAndGoesBack() {
        // No SKUs: setSkuList never runs.
        val (screen, presenter) = presenter()
        presenter.onOneMonthSelected()
        presenter.onContinueClicked(false)
        // The two actions together leave a single error call and no purchase.
        assertEquals(listOf("error"), screen.calls)
        assertEquals(null, screen.started)
    }
}
