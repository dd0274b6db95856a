/*
 * Checks ShowGroupsPromoDeterminator and ShowPublicGroupsPromoDeterminator against a fake
 * StorageManager that reads and writes the mutable fields below. Each test can therefore move a
 * "last viewed" date by assigning it directly. The feature flag is served through Koin: startKoin
 * runs before each test and stopKoin after it. The two promos keep separate last-viewed dates.
 */
package com.briralin.app.feature.groupspromo

import com.briralin.app.feature.groupspromo.publicgroups.ShowPublicGroupsPromoDeterminator
import com.briralin.data.db.answer
import com.briralin.data.db.interfaceAnswering
import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.manager.StorageManager
import com.briralin.util.provider.RuntimeBehaviourProvider
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * the groups promo after a completed daily worship: when the app offers it (groups switched
 * on, at most once in three days) and, for public groups, never to their members.
 */
class GroupsPromoRulesTest {
    /**
     * Read by the flag answer each time it is asked, so changing it mid-test takes effect on the
     * next shouldShow call.
     */
    private var groupsSwitchedOn = true
    private var lastGroupsPromo: OffsetDateTime? = null
    private var lastPublicGroupsPromo: OffsetDateTime? = null
    private var isInPublicGroups = false

    /**
     * The LanguageService gets no answers; only now() is used from this service.
     */
    private val dateTimeService = DateTimeService(interfaceAnswering(LanguageService::class.java))
    private val storageManager: StorageManager = interfaceAnswering(
        StorageManager::class.java,
        answer("getLastGroupsPromoDailyWorshipCompleteViewedDate") { lastGroupsPromo },
        answer("setLastGroupsPromoDailyWorshipCompleteViewedDate") { lastGroupsPromo = it[0] as OffsetDateTime; Unit },
        answer("getLastPublicGroupsPromoDailyWorshipCompleteViewedDate") { lastPublicGroupsPromo },
        answer("setLastPublicGroupsPromoDailyWorshipCompleteViewedDate") { lastPublicGroupsPromo = it[0] as OffsetDateTime; Unit },
        answer("getIsInPublicGroups") { isInPublicGroups },
    )

    @Before
    fun startFlags() {
        // Answers true only for GROUPS_MASTER_SWITCH, and only while groupsSwitchedOn is set.
        // Every other flag reads as off.
        val flags = interfaceAnswering(
            RuntimeBehaviourProvider::class.java,
            answer("isFeatureFlagEnabled") { it[0] == FeatureFlag.GROUPS_MASTER_SWITCH && groupsSwitchedOn },
        )
        // Without the stopKoin in stopFlags, the next test's startKoin would fail because a Koin
        // context is already running.
        startKoin { modules(module { single { flags } }) }
    }

    @After
    fun stopFlags() {
        stopKoin()
    }

    @Test
    fun theGroupsPromoShowsAtMostOnceInThreeDays() {
        val promo = ShowGroupsPromoDeterminator(dateTimeService, storageManager)

        // A null last-viewed date counts as never shown.
        assertTrue(promo.shouldShowGroupsPromo())
        promo.onShowGroupsPromo()
        assertFalse(promo.shouldShowGroupsPromo())

        // Two days ago is still inside the wait and three days ago is past it, which puts the
        // boundary at three days.
        lastGroupsPromo = dateTimeService.now().minusDays(2)
        assertFalse(promo.shouldShowGroupsPromo())
        lastGroupsPromo = dateTimeService.now().minusDays(3)
        assertTrue(promo.shouldShowGroupsPromo())

        // Turning the switch off hides the promo even though the three-day wait has passed.
        groupsSwitchedOn = false
        assertFalse(promo.shouldShowGroupsPromo())
    }

    @Test
    fun thePublicGroupsPromoKeepsItsOwnWaitAndSkipsMembers() {
        val publicPromo = ShowPublicGroupsPromoDeterminator(dateTimeService, storageManager)
        // The general promo was just seen, yet the public promo still shows. It does not read that
        // date.
        lastGroupsPromo = dateTimeService.now()

        assertTrue(publicPromo.shouldShow())
        publicPromo.onShowGroupsPromo()
        assertFalse(publicPromo.shouldShow())
        // onShowGroupsPromo stores today in the public-promo date, not the general one.
        assertEquals(lastPublicGroupsPromo?.toLocalDate(), dateTimeService.now().toLocalDate())

        // A date exactly PROMO_LAST_VIEWED_DAYS_LIMIT days back is already enough to show again.
        lastPublicGroupsPromo = dateTimeService.now().minusDays(ShowPublicGroupsPromoDeterminator.PROMO_LAST_VIEWED_DAYS_LIMIT.toLong())
        assertTrue(publicPromo.shouldShow())
        isInPublicGroups = true
        // Membership in public groups blocks the promo even after the wait.
        assertFalse(publicPromo.shouldShow())
    }
}
