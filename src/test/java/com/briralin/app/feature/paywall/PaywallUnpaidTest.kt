package com.briralin.app.feature.paywall

import android.Manifest
import android.content.Context
import com.briralin.app.feature.awaitMain
import com.briralin.app.util.buildconfig.RuntimeBuildConfigAccessor
import com.briralin.backend.BackendStandIn
import com.briralin.domain.SignedInApp
import com.briralin.domain.StandInAccount
import com.briralin.domain.model.paywall.ValidatePurchaseData
import com.briralin.domain.usecase.hybrid.JoinHybridWaitlist
import com.briralin.domain.usecase.paywall.ValidatePurchase
import com.briralin.data.datasource.user.UserRemoteSource
import com.briralin.domain.mapper.toUser
import com.briralin.model.subscription.UserSubscriptionType
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.provider.KeysProvider
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * no store answers here, so the paywall stays up and the user stays unpaid; a purchase the
 * store never made is refused by the server.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallUnpaidTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test method, so each test gets its own signed-in app,
     * and tearDown closes it.
     */
    private val app = SignedInApp(StandInAccount("Ben"))

    @After
    fun tearDown() {
        app.close()
        BackendStandIn.stop()
    }

    @Test
    fun billingIsUnavailableAndTheUserStaysBasic() {
        // Granted on a phone to every app that declares it, as the manifest does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        // The lambda ignores both of its arguments, so every key this provider is asked for comes
        // back as "no-key".
        val keys = SignedInApp.standIn(KeysProvider::class.java) { _, _ -> "no-key" }
        val billing = BillingLifecycleClient(context, app.get<StorageManager>(), RuntimeBuildConfigAccessor(), keys)
        // The condition is true from the start, so the wait ends on its first check.
        awaitMain { true }

        assertFalse(billing.isBillingAvailable())
        assertNull("no plan is offered", billing.productDetailsList.value)
        assertNull("no purchase is known", billing.purchases.value)
        // This call takes no user, while the one below passes the reloaded member, so the role is
        // read both ways.
        assertEquals(UserRoleUIState.BASIC, PaywallManager(app.get<DateTimeService>(), app.get<UserAccessor>()).getUserRoleState())

        // Joining the sponsorship waitlist leaves him unpaid, and the member reloaded says he is on it.
        runBlocking { app.get<JoinHybridWaitlist>()(app.user.userId) }
        // toUser() can give null; the WAITLIST check then fails on null rather than throwing here.
        val reloaded = runBlocking { app.get<UserRemoteSource>().getProfileInfo() }.user.toUser()
        assertEquals(UserSubscriptionType.WAITLIST, reloaded?.subscriptionType)
        assertEquals(UserRoleUIState.BASIC, PaywallManager(app.get<DateTimeService>(), app.get<UserAccessor>()).getUserRoleState(reloaded))
    }

    @Test
    fun aPurchaseTheStoreNeverMadeIsRefused() {
        // The token was never issued by a store, and it is sent as a subscription with no promo
        // code.
        val purchase = ValidatePurchaseData(context.packageName, "com.briralin.plus.monthly", "made-up-token", subscription = true, promoCode = null)
        try {
            runBlocking { app.get<ValidatePurchase>()(purchase) }
            // fail throws an AssertionError, which is an Error and not an Exception, so the catch
            // below does not swallow it.
            fail("the server accepted a purchase it could not verify")
        } catch (expected: Exception) {
            // Refused: the role stays what the server says, basic.
        }
        // This runs only after the refusal path, so a rejected validation must not have changed
        // the role.
        assertEquals(UserRoleUIState.BASIC, PaywallManager(app.get<DateTimeService>(), app.get<UserAccessor>()).getUserRoleState())
    }
}
