/*
 * Builds a PaywallManager from a real DateTimeService and UserAccessor. The StorageManager and
 * LanguageService behind them are java.lang.reflect.Proxy objects that answer from fixed values
 * and from two fields of the test. A test steers what storage returns by setting storedUser and
 * lastKnownSubscriptionType, then builds a manager and checks the unlocked state, the account
 * types, the days left on a subscription and whether a free subscription has expired. JUnit
 * creates a new instance for each test method, so both fields start as null.
 */
package com.briralin.util.manager

import com.briralin.model.subscription.UserSubscriptionType
import com.briralin.model.user.AccountType
import com.briralin.model.user.User
import com.briralin.model.user.UserRole
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules that decide whether a user sees paid content as unlocked (PLUS) or locked (BASIC).
 */
@RunWith(RobolectricTestRunner::class)
class PaywallManagerTest {

    /**
     * The proxy reads these fields on every call, so assigning them changes what later storage
     * calls return.
     */
    private var storedUser: User? = null
    private var lastKnownSubscriptionType: UserSubscriptionType? = null

    /** Storage that holds only the current user and the last known subscription type. */
    private val storage = Proxy.newProxyInstance(
        StorageManager::class.java.classLoader, arrayOf(StorageManager::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getUser", "getUserOrNull" -> storedUser
            "getUserLastKnownSubscriptionType" -> lastKnownSubscriptionType
            "getUserKey" -> "keyUser"
            "getUserLastKnownSubscriptionTypeKey" -> "keyUserLastKnownSubscriptionType"
            else -> null
        }
    } as StorageManager

    /**
     * Every LanguageService method answers "en". A method whose return type is not compatible with
     * String would fail with a ClassCastException.
     */
    private val dateTimeService = DateTimeService(
        Proxy.newProxyInstance(
            LanguageService::class.java.classLoader, arrayOf(LanguageService::class.java)
        ) { _, _, _ -> "en" } as LanguageService
    )

    /**
     * Makes a new manager over the same proxy storage, so it sees the fields as they stand when it
     * is called.
     */
    private fun paywallManager() = PaywallManager(dateTimeService, UserAccessor(storage))

    /**
     * Only the role, the subscription type and the expiration vary; all other fields are fixed,
     * and the expiration defaults to null.
     */
    private fun user(
        role: UserRole,
        subscriptionType: UserSubscriptionType?,
        expiration: OffsetDateTime? = null,
    ) = User(
        userId = "u-1", email = "ana@example.org", nickname = "Ana", dailySessions = 0,
        longestStreak = 0, musicTime = 0, mindTime = 0, prayTime = 0, isEmailConfirmed = true,
        pushNotificationsAllowed = true, emailNotificationsAllowed = true, didSeeSurvey = false,
        status = "active", profilePictureUrl = null, profilePictureUploadId = null, role = role,
        subscriptionType = subscriptionType, subscriptionExpirationDate = expiration,
        isInSubscriptionFreeTrialPeriod = false, inAppPurchaseOption = null, referral = null,
        phone = null, referredBy = null, accountSource = null, personaType = null,
        previousRole = null,
    )

    @Test
    fun roleAndSubscriptionDecideWhetherContentIsUnlocked() {
        val manager = paywallManager()
        // Each pair is a user and the state expected for it. For example, PLUS with no
        // subscription type expects BASIC, while PLUS with REFERRAL expects PLUS.
        val cases = listOf(
            user(UserRole.BASIC, UserSubscriptionType.PAID) to UserRoleUIState.BASIC,
            user(UserRole.PLUS, UserSubscriptionType.PAID) to UserRoleUIState.PLUS,
            user(UserRole.PLUS, UserSubscriptionType.REFERRAL) to UserRoleUIState.PLUS,
            // A plus role without a known subscription is not trusted.
            user(UserRole.PLUS, null) to UserRoleUIState.BASIC,
            user(UserRole.HYBRID, UserSubscriptionType.WAITLIST) to UserRoleUIState.BASIC,
            user(UserRole.HYBRID, UserSubscriptionType.SPONSORED) to UserRoleUIState.PLUS,
            user(UserRole.PIF, UserSubscriptionType.PLUS_COMPLIMENTARY_PIF) to UserRoleUIState.PLUS,
            user(UserRole.PIF, UserSubscriptionType.SPONSORED) to UserRoleUIState.BASIC,
        )
        // The message names the failing row, such as "PIF/SPONSORED".
        cases.forEach { (user, expected) ->
            assertEquals("${user.role}/${user.subscriptionType}", expected, manager.getUserRoleState(user))
        }
        // Analytics tells reward subscriptions apart; the unlocking rule does not.
        val referral = user(UserRole.PLUS, UserSubscriptionType.REFERRAL)
        // For the unlocking rule a REFERRAL subscription counts as PLUS, while the analytics
        // variant reports REFERRAL.
        assertEquals(AccountType.PLUS, manager.getUserAccountType(referral))
        assertEquals(AccountType.REFERRAL, manager.getUserAccountTypeForAnalytics(referral))

        // Without a user nothing is unlocked.
        assertEquals(UserRoleUIState.BASIC, manager.getUserRoleState())
        // From here on, storage holds a PLUS user with a LIFETIME subscription, which
        // isPlusUserRole is expected to accept.
        storedUser = user(UserRole.PLUS, UserSubscriptionType.LIFETIME)
        assertTrue(paywallManager().isPlusUserRole())
    }

    @Test
    fun subscriptionDaysCountOnlyAFutureExpiration() {
        val manager = paywallManager()
        // Taken once, so the expected counts hold: an expiration 10 days from now gives 10, one
        // day in the past gives null, and no expiration gives null.
        val now = OffsetDateTime.now()
        assertEquals(10, manager.getNumberOfSubscriptionDays(
            user(UserRole.PLUS, UserSubscriptionType.PAID, now.plusDays(10))))
        assertNull(manager.getNumberOfSubscriptionDays(
            user(UserRole.PLUS, UserSubscriptionType.PAID, now.minusDays(1))))
        assertNull(manager.getNumberOfSubscriptionDays(user(UserRole.PLUS, UserSubscriptionType.PAID)))
    }

    @Test
    fun aFreeSubscriptionCountsAsExpiredOnceTheUserIsBasicAgain() {
        // A BASIC user whose last known type is REFERRAL counts as expired, and the same user last
        // known as PAID does not.
        storedUser = user(UserRole.BASIC, null)
        lastKnownSubscriptionType = UserSubscriptionType.REFERRAL
        assertTrue(paywallManager().isFreeSubscriptionExpired())

        lastKnownSubscriptionType = UserSubscriptionType.PAID
        assertFalse(paywallManager().isFreeSubscriptionExpired())

        // A user who is still PLUS on a complimentary subscription has not expired, even though
        // that subscription type is a free one.
        storedUser = user(UserRole.PLUS, UserSubscriptionType.PLUS_COMPLIMENTARY)
        lastKnownSubscriptionType = UserSubscriptionType.PLUS_COMPLIMENTARY
        assertFalse(paywallManager().isFreeSubscriptionExpired())
    }
}
