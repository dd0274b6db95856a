/*
 * Checks the prayer-sharing reward with GivePrayerRewardHelperImpl and CandleViewController wired
 * to in-memory fakes built with interfaceAnswering. The fake CandleManager records each candle
 * name it receives, and the fake UserSelectionManager keeps sent-prayer timestamps in a map. The
 * helper and the controller share that fake and the same UserAccessor, so a timestamp the helper
 * stores is what the controller later reads for hasSentPrayerToday. JUnit 4 builds a new instance
 * for each test, so the list and the map start empty every time.
 */
package com.briralin.app.feature.gamification

import com.briralin.app.feature.gamification.keepitgoing.GivePrayerRewardHelperImpl
import com.briralin.data.db.answer
import com.briralin.data.db.interfaceAnswering
import com.briralin.domain.usecase.gamification.CandleManager
import com.briralin.model.user.User
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.CandleViewController
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * candles: sending a prayer earns a candle once the share is done, marks today as a day the
 * reader prayed for someone (the "keep it going" card reads this) and asks the candle counters to
 * refresh with the received animation.
 */
@RunWith(RobolectricTestRunner::class)
class PrayerCandleRewardTest {
    /**
     * Its LanguageService answers getCurrentLocale with Locale.US, so date handling here does not
     * depend on the machine's locale.
     */
    private val dateTimeService = DateTimeService(
        interfaceAnswering(LanguageService::class.java, answer("getCurrentLocale") { Locale.US })
    )
    /**
     * Collects the first argument of every receiveCandle call, in order. The tests expect exactly
     * one entry, "sharedPrayer".
     */
    private val candlesReceived = mutableListOf<String>()
    private val candleManager = interfaceAnswering(
        CandleManager::class.java,
        answer("receiveCandle") { args -> candlesReceived += args[0] as String; Unit },
    )
    /**
     * Keyed by the first String argument of the setter. The getter answers 0L for a key never set,
     * so a reader with nothing stored has not sent a prayer today.
     */
    private val sentPrayerTimes = mutableMapOf<String, Long>()
    private val userSelectionManager = interfaceAnswering(
        UserSelectionManager::class.java,
        answer("setLastSentPrayerForGamificationTimestamp") { args -> sentPrayerTimes[args[0] as String] = args[1] as Long; Unit },
        answer("getLastSentPrayerForGamificationTimestamp") { args -> sentPrayerTimes[args[0] as String] ?: 0L },
    )

    /**
     * getUser and getUserOrNull both answer the given user. Passing null stands for no signed-in
     * reader.
     */
    private fun userAccessor(user: User?) = UserAccessor(
        interfaceAnswering(
            StorageManager::class.java,
            answer("getUser") { user },
            answer("getUserOrNull") { user },
            answer("getUserLastKnownSubscriptionType") { null },
            answer("registerOnSessionPrefChangeListener") { Unit },
        )
    )

    @Test
    fun sharingAPrayerEarnsACandleAndMarksTheDay() {
        val accessor = userAccessor(reader)
        // The controller is built first because the helper takes it as its last argument.
        val candleViewController = CandleViewController(accessor, userSelectionManager, dateTimeService)
        val helper = GivePrayerRewardHelperImpl(candleManager, userSelectionManager, accessor, dateTimeService, candleViewController)
        // Precondition: the map is empty, so nothing is marked yet.
        assertFalse(candleViewController.hasSentPrayerToday())

        // runBlocking lets the call finish before any assertion runs.
        runBlocking { helper.receiveCandleForSharing() }

        assertEquals(listOf("sharedPrayer"), candlesReceived)
        assertTrue(candleViewController.hasSentPrayerToday())
        // The !! makes the test fail if the helper never posted a refresh request.
        val refresh = candleViewController.shouldRefreshCandles.value!!
        assertTrue(refresh.shouldRefreshCandles)
        assertTrue(refresh.isCandleReceived)
    }

    @Test
    fun withoutASignedInReaderTheCandleIsAskedForButNoDayIsMarked() {
        val accessor = userAccessor(null)
        val candleViewController = CandleViewController(accessor, userSelectionManager, dateTimeService)
        val helper = GivePrayerRewardHelperImpl(candleManager, userSelectionManager, accessor, dateTimeService, candleViewController)

        runBlocking { helper.receiveCandleForSharing() }

        assertEquals(listOf("sharedPrayer"), candlesReceived)
        // Without a reader, the helper still asks for the candle but stores no timestamp under any
        // key.
        assertTrue(sentPrayerTimes.isEmpty())
        assertFalse(candleViewController.hasSentPrayerToday())
    }

    /**
     * This fixture user is read only through userAccessor. It is initialised before any test
     * method runs.
     */
    private val reader = User(
        userId = "u1", email = "reader@example.org", nickname = "Reader", dailySessions = 3, longestStreak = 2,
        musicTime = 0, mindTime = 0, prayTime = 0, isEmailConfirmed = true, pushNotificationsAllowed = false,
        emailNotificationsAllowed = false, didSeeSurvey = false, status = "active", profilePictureUrl = null,
        profilePictureUploadId = null, subscriptionType = null, isInSubscriptionFreeTrialPeriod = null,
        inAppPurchaseOption = null, referral = null, phone = null, referredBy = null, accountSource = null,
        personaType = null, previousRole = null,
    )
}
