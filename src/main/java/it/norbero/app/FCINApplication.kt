/*
 * Starts app-wide services when the process starts: Firebase with Crashlytics collection on, the
 * ad and proximity SDKs, and then a Play Billing client. Once the billing connection reports OK,
 * the app queries subscriptions. That query sets isPremiumActive and acknowledges any
 * unacknowledged purchases it finds. Both instance and billingClient are assigned in onCreate, so
 * they and checkSubscription can be used only after onCreate has run.
 */
package it.norbero.app

import androidx.multidex.MultiDexApplication
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenvebex.proximity.ProximitySDK
import com.ogury.sdk.Ogury
import com.ogury.sdk.OguryConfiguration
import com.smartadserver.android.library.util.SASConfiguration

class FCINApplication : MultiDexApplication(), PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    /**
     * Assigned in setupBillingClient during onCreate. Because it is lateinit, any earlier use,
     * such as calling checkSubscription, throws.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Holds the result of the latest subscription query and stays false until one completes.
     */
    var isPremiumActive = false

    companion object {
        lateinit var instance: FCINApplication
    }

    override fun onCreate() {
        super.onCreate()

        // Returns the app FirebaseInitProvider made, or makes it where no provider ran (Robolectric).
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        // Set after Firebase starts and before the SDK and billing setup, so code reached from
        // those steps can already read instance.
        instance = this

        /** SMART AD SERVER **/
        SASConfiguration.getSharedInstance().configure(this, 0, "http://www14.smartadserver.com")
        SASConfiguration.getSharedInstance().isLoggingEnabled = false
        /** ZENVEBEX **/
        ProximitySDK.init(this, "YOUR_PROXIMITY_APP_KEY", "YOUR_PROXIMITY_APP_SECRET")
        /** OGURY AD **/
        val oguryConfiguration = OguryConfiguration.Builder(this, "YOUR_OGURY_ASSET_KEY")
            .build()
        Ogury.start(oguryConfiguration)

        setupBillingClient()
    }

    private fun setupBillingClient() {
        billingClient =
            BillingClient.newBuilder(applicationContext).enablePendingPurchases().setListener(this).build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResponseCode: BillingResult) {
                if (billingResponseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Refreshes the premium flag as soon as billing connects. The callback does
                    // nothing because checkSubscription has already stored the result in
                    // isPremiumActive.
                    checkSubscription {

                    }
                }
            }
            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {
    }

    /**
     * Queries subscription purchases asynchronously. The action runs inside the query callback,
     * after isPremiumActive is updated, and receives that same value. For example, two returned
     * purchases give true and one acknowledgement pass over both.
     */
    fun checkSubscription(action: ((isSubscribed: Boolean) -> Unit)) {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchasesList ->
            isPremiumActive = purchasesList.isNotEmpty()
            if (isPremiumActive) {
                this.checkPurchaseAcknowledge(purchasesList)
            }
            action.invoke(isPremiumActive)
        }
    }

    /**
     * Sends one acknowledge request per unacknowledged purchase and skips purchases already
     * acknowledged. Each response arrives in onAcknowledgePurchaseResponse.
     */
    private fun checkPurchaseAcknowledge(purchaseList : List<Purchase>) {
        for (purchase in purchaseList) {
            if (!purchase.isAcknowledged) {
                val acknowledgeParams = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(acknowledgeParams, this)
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
    }

}
