/*
 * Wraps the Play Billing client and the RevenueCat SDK: construction first configures RevenueCat
 * in observer mode for the stored user, then builds the billing client with this object as
 * purchase listener and starts connecting. Connection, product-details and purchase callbacks all
 * branch on the response code the same way: a disconnect schedules a backed-off reconnect,
 * BILLING_UNAVAILABLE clears the availability flag, OK or SERVICE_UNAVAILABLE publishes data and
 * sets the flag, and error codes post a generic error string. Results leave through single-event
 * LiveData for product details, purchases and errors. As a lifecycle observer it re-queries
 * purchases on resume, and sign-in or sign-out switches the RevenueCat user and resyncs
 * attributes.
 */
package com.briralin.app.feature.paywall

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryPurchasesParams
import com.briralin.app.R
import com.briralin.core.paywall.BillingAuthenticationInteractor
import com.briralin.domain.model.paywall.PurchaseData
import com.briralin.domain.model.paywall.SubscriptionListType
import com.briralin.model.Environment
import com.briralin.model.user.User
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.manager.StorageManager
import com.briralin.util.provider.KeysProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.syncAttributesAndOfferingsIfNeededWith
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.min

/**
 * One instance serves as purchase listener, connection listener, lifecycle observer and
 * product-details listener, and onResume only fires once it is added to a lifecycle.
 */
class BillingLifecycleClient(
    private val context: Context,
    private val internalStorageManager: StorageManager,
    private val buildConfigAccessor: BuildConfigAccessor,
    private val keysProvider: KeysProvider
) : BillingAuthenticationInteractor,
    PurchasesUpdatedListener, BillingClientStateListener,
    DefaultLifecycleObserver, ProductDetailsResponseListener {

    companion object {
        private const val TAG = "BillingLifecycleClient"
        private const val PROMO_CODE_ATTRIBUTE_KEY = "promo_code"
        /**
         * Reconnect delays start at one second and double per scheduled retry up to the cap: 1000,
         * 2000, 4000, 8000, 16000, 16000 and so on.
         */
        private const val RECONNECT_TIMER_START_MILLISECONDS = 1000L
        private const val RECONNECT_TIMER_MAX_MILLISECONDS = 16000L

        val MONTHLY_SUBSCRIPTIONS = listOf(
            "com.briralin.plus.monthly",
            "com.briralin.plus.monthly_trial2",
            "com.briralin.plus.monthly_discounted",
            "com.briralin.plus.monthly_promo1",
            "com.briralin.plus.monthly_promo2",
            "com.briralin.plus.monthly_promo3",
        )
    }

    /**
     * Starts true before any response arrives and reflects only the last handled response: false
     * on BILLING_UNAVAILABLE, true on OK or SERVICE_UNAVAILABLE.
     */
    private var isBillingAvailable = true

    /**
     * Bound to the main looper, so delayed reconnects call startConnection on the main thread.
     */
    private val reconnectionHandler = Handler(Looper.getMainLooper())
    private var reconnectionTimeMs: Long = RECONNECT_TIMER_START_MILLISECONDS

    /**
     * Backing streams for the read-only LiveData getters below; postValue lets billing callbacks
     * publish from any thread.
     */
    private val _productDetailsList = SingleLiveEvent<List<ProductDetails>>()
    private val _purchases = SingleLiveEvent<List<Purchase>>()
    private val _error = SingleLiveEvent<String>()

    private val billingClient: BillingClient

    /**
     * RevenueCat is configured before the billing client exists, and startConnection must come
     * after the assignment because it reads billingClient.isReady.
     */
    init {
        initClient()
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        startConnection()
    }

    /**
     * Trial maps to a fixed pair of product IDs, while Custom passes its productIds through
     * unchanged, so an empty Custom list produces an empty query.
     */
    private fun getSkuList(
        subscriptionListType: SubscriptionListType
    ): List<String> {
        return when (subscriptionListType) {
            SubscriptionListType.Trial -> listOf(
                "com.briralin.plus.monthly_trial2",
                "com.briralin.plus.v2.annual",
            )
            is SubscriptionListType.Custom -> subscriptionListType.productIds
        }
    }

    /**
     * Same dispatch the callbacks spell out inline, with caller-supplied success and error
     * actions; codes not listed, such as USER_CANCELED, fall through with no action.
     */
    private fun handleResponse(
        billingResult: BillingResult,
        onResponseOk: () -> Unit,
        onError: () -> Unit
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> reconnect()
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> setBillingAvailability(false)
            BillingClient.BillingResponseCode.OK,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                onResponseOk()
                setBillingAvailability(true)
            }
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> onError()
        }
    }
    private fun initClient() {

        // Staging and automation share a key; the when is exhaustive over Environment, so a new
        // environment needs a branch here.
        val rcKey = when (buildConfigAccessor.environment) {
            Environment.DEVELOPMENT -> keysProvider.revenueCatDevApiKey
            Environment.STAGING,
            Environment.AUTOMATION -> keysProvider.revenueCatStagingApiKey
            Environment.PRODUCTION -> keysProvider.revenueCatProdApiKey
        }

        // A null stored user leaves RevenueCat on an anonymous ID; observer mode leaves
        // acknowledging purchases to this class, which is why acknowledgePurchases calls
        // syncPurchases afterwards.
        val configuration = PurchasesConfiguration.Builder(context, rcKey)
            .appUserID(internalStorageManager.getUser()?.userId)//revenue cat id
            .observerMode(true)
            .build()

        // configure must precede any Purchases.sharedInstance use, including setAndSyncAttributes
        // on the next line.
        Purchases.configure(configuration)
        setAndSyncAttributes()
    }

    /**
     * Queries the active subscription purchases.
     */
    private fun queryPurchases() {
        // Returns quietly when not connected; onBillingSetupFinished calls this again once the
        // connection is up.
        if (!billingClient.isReady) return

        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
        // checks for user purchases when app enter
        billingClient.queryPurchasesAsync(params.build()) { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> reconnect()
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> setBillingAvailability(false)
                BillingClient.BillingResponseCode.OK,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    // Posts only when the list differs from the current value, so repeated resumes
                    // with unchanged purchases emit nothing new.
                    if (_purchases.value != purchases)
                        _purchases.postValue(purchases)
                    setBillingAvailability(true)
                }
                BillingClient.BillingResponseCode.ERROR,
                BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> setError()
            }
        }
    }

    private fun reconnect() = retryBillingServiceConnectionWithExponentialBackoff()

    /**
     * Retries the billing service connection with exponential backoff, maxing out at the time
     * specified by RECONNECT_TIMER_MAX_MILLISECONDS.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        // Schedules with the current delay, then doubles the stored delay: the first call waits
        // 1000 ms and leaves 2000, the fourth waits 8000 and leaves 16000, the fifth waits 16000
        // and leaves 16000.
        reconnectionHandler.postDelayed(
            { startConnection() },
            reconnectionTimeMs
        )
        reconnectionTimeMs = min(reconnectionTimeMs * 2, RECONNECT_TIMER_MAX_MILLISECONDS)
    }

    /**
     * The sync waits for the Firebase app instance ID, so RevenueCat has that ID before attributes
     * are pushed.
     */
    private fun setAndSyncAttributes() {
        Purchases.sharedInstance.collectDeviceIdentifiers()
        setFirebaseAppId {
            Purchases.sharedInstance.syncAttributesAndOfferingsIfNeededWith { }
        }

    }

    private fun setBillingAvailability(isAvailable: Boolean) {
        this.isBillingAvailable = isAvailable
    }

    private fun setError() {
        // Uses value rather than postValue, so callers must be on the main thread, where LiveData
        // accepts direct sets.
        _error.value = context.getString(R.string.error_generic)
    }

    private fun setFirebaseAppId(onComplete: () -> Unit) {
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {
            // On failure neither the ID is set nor onComplete runs, so the attribute sync in
            // setAndSyncAttributes is skipped.
            if (it.isSuccessful) {
                Log.d(TAG, "Sending Firebase app ID to RevenueCat: ${it.result}")
                Purchases.sharedInstance.setFirebaseAppInstanceID(it.result)
                onComplete()
            }
        }
    }

    private fun setProductDetailsList(productDetailsList: List<ProductDetails>?) {
        // A null result becomes an empty list so observers always receive a non-null list.
        _productDetailsList.postValue(productDetailsList ?: listOf())
    }

    private fun startConnection() {
        // The isReady guard stops a pending delayed retry from restarting a connection that
        // already succeeded.
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    fun acknowledgePurchases(purchases: List<PurchaseData>) {
        // Each token is acknowledged separately, and each completion, whatever its result,
        // triggers a RevenueCat purchase sync, so three purchases trigger three syncs.
        purchases.forEach { purchaseData ->
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseData.purchaseToken)

            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) {
                Purchases.sharedInstance.syncPurchases()
            }
        }
    }

    val error: LiveData<String>
        get() = _error

    val productDetailsList: LiveData<List<ProductDetails>>
        get() = _productDetailsList

    val purchases: LiveData<List<Purchase>>
        get() = _purchases

    /**
     * Returns only the launch response code; the purchase outcome arrives later through
     * onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int =
        billingClient.launchBillingFlow(activity, params).responseCode

    fun isBillingAvailable(): Boolean = isBillingAvailable

    /**
     * Connection drops go straight into the backoff retry.
     */
    override fun onBillingServiceDisconnected() = retryBillingServiceConnectionWithExponentialBackoff()

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> reconnect()
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> setBillingAvailability(false)
            BillingClient.BillingResponseCode.OK,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                // Every successful connect or reconnect reloads purchases, since the isReady guard
                // in queryPurchases now passes.
                queryPurchases()
                setBillingAvailability(true)
            }
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> setError()
        }
    }

    /**
     * Reached only from queryProductsDetails, which passes this as listener;
     * queryProductsDetailsAsync uses its own lambda instead.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productList: MutableList<ProductDetails>
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> reconnect()
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> setBillingAvailability(false)
            BillingClient.BillingResponseCode.OK,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                setProductDetailsList(productList)
                setBillingAvailability(true)
            }
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> setError()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> reconnect()
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> setBillingAvailability(false)
            BillingClient.BillingResponseCode.OK,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                // A null or empty list posts nothing, so observers keep the previously published
                // purchases.
                if ((purchases?.size ?: 0) > 0) {
                    _purchases.postValue(purchases)
                }
                setBillingAvailability(true)
            }
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> setError()
        }
    }

    /**
     * queryPurchases does nothing until connected, so a resume before setup finishes relies on
     * onBillingSetupFinished to load purchases.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // checks for user purchases when app enter
        queryPurchases()
    }

    override fun onSignIn(user: User) {
        // Switches the RevenueCat user to the signed-in ID, after which attributes are re-sent for
        // that identity.
        Purchases.sharedInstance.logIn(user.userId)
        setAndSyncAttributes()
    }

    override fun onSignOut() {
        // Returns RevenueCat to an anonymous user before attributes are re-sent.
        Purchases.sharedInstance.logOut()
        setAndSyncAttributes()
    }

    /**
     * Results arrive asynchronously through productDetailsList via onProductDetailsResponse.
     */
    fun queryProductDetails(subscriptionListType: SubscriptionListType) =
        queryProductsDetails(getSkuList(subscriptionListType))

    fun queryProductsDetails(productList: List<String>) {
        // Every ID is queried as a subscription product.
        val subscriptionsPlus = productList.map { productId ->
            Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        // creates the query "product" and adds to query params
        val queryParams = QueryProductDetailsParams.newBuilder().setProductList(subscriptionsPlus)

        // executes query results to produce productDetailsList
        billingClient.queryProductDetailsAsync(queryParams.build(), this)
    }

    suspend fun queryProductsDetailsAsync(
        productList: Collection<String>
    ): List<ProductDetails> {
        val subscriptionsPlus = productList.map { productId ->
            Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        // creates the query "product" and adds to query params
        val queryParams = QueryProductDetailsParams.newBuilder().setProductList(subscriptionsPlus)

        // Suspends until the query callback fires and returns its non-null entries, skipping the
        // response-code handling and LiveData; if the coroutine is cancelled first, the later
        // resume is ignored.
        return suspendCancellableCoroutine { cont ->
            billingClient.queryProductDetailsAsync(queryParams.build()) { _, productDetailsList ->
                cont.resume(productDetailsList.filterNotNull())
            }
        }
    }

    fun reportPromoCodeRedeemed(promoCodeValue: String) {
        // Sends the promo code immediately without waiting for the Firebase ID, unlike
        // setAndSyncAttributes.
        val attributes = mapOf(PROMO_CODE_ATTRIBUTE_KEY to promoCodeValue)
        Purchases.sharedInstance.setAttributes(attributes)
        Purchases.sharedInstance.syncAttributesAndOfferingsIfNeededWith { }
    }

}
