/*
 * Adds the small or big premium banner Epoxy model to a ModelCollector, after configuring it
 * through its generated builder lambda.
 */
package it.norbero.app.home.premiumbanner

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.premiumBannerSmallView(modelInitializer: PremiumBannerSmallViewModelBuilder.() -> Unit) {
    add(PremiumBannerSmallViewModel_().apply(modelInitializer))
}

fun ModelCollector.premiumBannerBigView(modelInitializer: PremiumBannerBigViewModelBuilder.() -> Unit) {
    add(PremiumBannerBigViewModel_().apply(modelInitializer))
}
