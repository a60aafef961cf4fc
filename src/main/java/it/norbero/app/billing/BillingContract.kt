/*
 * Presenter for the subscription plan screen. It takes the store's product listings, either older
 * SkuDetails or newer ProductDetails, turns the one, six and twelve month plans into display
 * strings and tells the view which plan is selected. setSkuList or setProductList must run before
 * any selection call; until then the selection update finds the three lateinit plan fields unset
 * and sends the user back with an error. The stored listing is searched again when the user
 * continues, and the boolean passed in picks which listing.
 */
package it.norbero.app.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import it.norbero.base.BaseContract
import java.util.Currency

object BillingContract {

    interface View : BaseContract.BaseView {
        /**
         * Each set*Selected call passes all three plans, so the view can redraw every option along
         * with the highlighted one.
         */
        fun setOneSelected(
            oneMonthSkuDetails: Presenter.UiSkuDetails,
            sixMonthsSkuDetails: Presenter.UiSkuDetails,
            twelveMonthsSkuDetails: Presenter.UiSkuDetails
        )

        fun setTwelveSelected(
            oneMonthSkuDetails: Presenter.UiSkuDetails,
            sixMonthsSkuDetails: Presenter.UiSkuDetails,
            twelveMonthsSkuDetails: Presenter.UiSkuDetails
        )

        fun setSixSelected(
            oneMonthSkuDetails: Presenter.UiSkuDetails,
            sixMonthsSkuDetails: Presenter.UiSkuDetails,
            twelveMonthsSkuDetails: Presenter.UiSkuDetails
        )

        fun showErrorAndGoBack()
        fun startBillingProcess(productDetails: ProductDetails)
        fun startBillingProcess(skuDetails: SkuDetails)
        fun updateAmounts(
            oneMonthSkuDetails: Presenter.UiSkuDetails,
            sixMonthsSkuDetails: Presenter.UiSkuDetails,
            twelveMonthsSkuDetails: Presenter.UiSkuDetails
        )

    }

    class Presenter : BaseContract.BasePresenter<View>() {

        /**
         * id is matched against the store's sku or productId. default_price is in micros, a
         * millionth of a currency unit, and is used when no store entry or price is found.
         * duration is in months; it divides the plan price and scales the one-month base price.
         */
        enum class Period(val id: String, val default_price: Long, val duration: Int) {
            ONE("1_month_subscription", 1490000, 1),
            SIX("6_months_subscription", 3990000, 6),
            TWELVE("12_months_subscription", 5990000, 12),
        }

        /**
         * All fields are preformatted strings: prices with two decimals, a currency symbol and a
         * whole-number discount percentage.
         */
        data class UiSkuDetails(
            val price: String,
            val currency: String,
            val pricePerMonth: String,
            val discount: String
        )

        /**
         * These three fields are assigned together by setSkuList or setProductList and then read
         * by every view update.
         */
        private lateinit var oneMonthSkuDetails: UiSkuDetails
        private lateinit var twelveMonthsSkuDetails: UiSkuDetails
        private lateinit var sixMonthsSkuDetails: UiSkuDetails

        /**
         * Each listing is kept so that onContinueClicked can find the item for the chosen period;
         * the other one stays null.
         */
        private var skuDetailsList: List<SkuDetails>? = null
        private var productDetailsList: List<ProductDetails>? = null

        /**
         * The twelve-month plan starts selected until the user picks another one.
         */
        private var currentSelectedPeriod: Period = Period.TWELVE

        private fun init() {
            updateViewWithCurrentSelectedPeriod()
        }

        private fun updateViewWithCurrentSelectedPeriod() {
            // Prevents reading uninitialised lateinit fields when a selection arrives before any
            // listing.
            if (!::oneMonthSkuDetails.isInitialized || !::twelveMonthsSkuDetails.isInitialized || !::sixMonthsSkuDetails.isInitialized) {
                view?.showErrorAndGoBack()
                return
            }
            when (currentSelectedPeriod) {
                Period.ONE -> {
                    view?.setOneSelected(
                        oneMonthSkuDetails,
                        sixMonthsSkuDetails,
                        twelveMonthsSkuDetails
                    )
                }

                Period.SIX -> {
                    view?.setSixSelected(
                        oneMonthSkuDetails,
                        sixMonthsSkuDetails,
                        twelveMonthsSkuDetails
                    )
                }

                Period.TWELVE -> {
                    view?.setTwelveSelected(
                        oneMonthSkuDetails,
                        sixMonthsSkuDetails,
                        twelveMonthsSkuDetails
                    )
                }
            }
        }

        fun onOneMonthSelected() {
            currentSelectedPeriod = Period.ONE
            updateViewWithCurrentSelectedPeriod()
        }

        fun onTwelveMonthsSelected() {
            currentSelectedPeriod = Period.TWELVE
            updateViewWithCurrentSelectedPeriod()
        }

        fun onSixMonthsSelected() {
            currentSelectedPeriod = Period.SIX
            updateViewWithCurrentSelectedPeriod()
        }

        /**
         * The flag decides which listing is searched. If that listing is null or holds no entry
         * with the selected id, no billing starts and the view is not told.
         */
        fun onContinueClicked(isProductDetailsSupported: Boolean) {
            if (isProductDetailsSupported) {
                productDetailsList?.firstOrNull { it.productId == currentSelectedPeriod.id }
                    ?.let { view?.startBillingProcess(it) }
            } else {
                skuDetailsList?.firstOrNull { it.sku == currentSelectedPeriod.id }
                    ?.let { view?.startBillingProcess(it) }
            }
        }

        //For the SkuDetails based billing API
        fun setSkuList(skuDetailsList: List<SkuDetails>) {
            this.skuDetailsList = skuDetailsList
            // The one-month price is the base for every plan's discount. With no entry it falls
            // back to 1.49 (1490000 micros).
            val oneMonthsSkuDetail = skuDetailsList.firstOrNull { it.sku == Period.ONE.id }
            val oneMonthBasePrice = (oneMonthsSkuDetail?.priceAmountMicros
                ?: Period.ONE.default_price).toFloat() / 1000000f
            oneMonthSkuDetails = getUiSkuDetail(
                skuDetailsList.firstOrNull { it.sku == Period.ONE.id },
                oneMonthBasePrice,
                Period.ONE
            )
            sixMonthsSkuDetails = getUiSkuDetail(
                skuDetailsList.firstOrNull { it.sku == Period.SIX.id },
                oneMonthBasePrice,
                Period.SIX
            )
            twelveMonthsSkuDetails = getUiSkuDetail(
                skuDetailsList.firstOrNull { it.sku == Period.TWELVE.id },
                oneMonthBasePrice,
                Period.TWELVE
            )
            // Selection state is pushed before amounts. init also triggers the error path if
            // assignment somehow failed.
            init()
            view?.updateAmounts(
                oneMonthSkuDetails,
                sixMonthsSkuDetails,
                twelveMonthsSkuDetails
            )
        }

        //For the ProductDetails based billing API
        fun setProductList(productDetailsList: List<ProductDetails>) {
            this.productDetailsList = productDetailsList
            val oneMonthsSkuDetail =
                productDetailsList.firstOrNull { it.productId == Period.ONE.id }
            val oneMonthBasePrice =
                (oneMonthsSkuDetail?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros
                    ?: Period.ONE.default_price).toFloat() / 1000000f
            oneMonthSkuDetails = getUiSkuDetail(
                productDetailsList.firstOrNull { it.productId == Period.ONE.id },
                oneMonthBasePrice,
                Period.ONE
            )
            sixMonthsSkuDetails = getUiSkuDetail(
                productDetailsList.firstOrNull { it.productId == Period.SIX.id },
                oneMonthBasePrice,
                Period.SIX
            )
            twelveMonthsSkuDetails = getUiSkuDetail(
                productDetailsList.firstOrNull { it.productId == Period.TWELVE.id },
                oneMonthBasePrice,
                Period.TWELVE
            )
            init()
            view?.updateAmounts(
                oneMonthSkuDetails,
                sixMonthsSkuDetails,
                twelveMonthsSkuDetails
            )
        }

        private fun getUiSkuDetail(
            skuDetails: SkuDetails?,
            basePrice: Float,
            period: Period
        ): UiSkuDetails {
            // Micros become units, for example 3990000 gives 3.99.
            val price = (skuDetails?.priceAmountMicros ?: period.default_price).toFloat() / 1000000f
            // The per-month price is truncated, not rounded, to cents: 3.99 / 6 = 0.665, ×100
            // gives 66.5, toInt gives 66, shown as 0.66.
            val monthPrice = ((((price / (period.duration)) * 100f).toInt()) / 100f)
            // Percentage saved against paying the base price every month, truncated. Six months at
            // 3.99 with a 1.49 base: 6 × 1.49 = 8.94, (8.94 − 3.99) × 100 / 8.94 ≈ 55.4, giving
            // 55. For the one-month plan this is 0.
            val planDiscount =
                (((period.duration * basePrice) - price) * 100f / (period.duration * basePrice)).toInt()
            // The currency symbol comes from the ISO code via java.util.Currency, and € is used
            // when no code is available.
            return UiSkuDetails(
                price = "%.2f".format(price),
                currency = skuDetails?.priceCurrencyCode?.let { Currency.getInstance(it).symbol }
                    ?: "€",
                pricePerMonth = "%.2f".format(monthPrice),
                discount = planDiscount.toString()
            )
        }

        private fun getUiSkuDetail(
            productDetails: ProductDetails?,
            basePrice: Float,
            period: Period
        ): UiSkuDetails {
            // Same calculation as the SkuDetails overload, with the price and currency taken from
            // the first pricing phase of the first offer.
            val pricingPhase =
                productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            val price =
                (pricingPhase?.priceAmountMicros ?: period.default_price).toFloat() / 1000000f
            val monthPrice = ((((price / (period.duration)) * 100f).toInt()) / 100f)
            val planDiscount =
                (((period.duration * basePrice) - price) * 100f / (period.duration * basePrice)).toInt()
            return UiSkuDetails(
                price = "%.2f".format(price),
                currency = pricingPhase?.priceCurrencyCode?.let { Currency.getInstance(it).symbol }
                    ?: "€",
                pricePerMonth = "%.2f".format(monthPrice),
                discount = planDiscount.toString()
            )
        }
    }
}
