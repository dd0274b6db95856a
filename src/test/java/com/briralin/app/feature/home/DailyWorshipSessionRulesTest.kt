/*
 * Checks the daily-worship extension functions on a three-card session: a quote followed by two
 * prayers. getUpcomingDailyWorshipItems returns the cards after a given habit. toWorshipItem turns
 * a habit into a player item, or null when there is nothing to play. setNarrator fills each
 * habit's voiceOver and textSequence from the option whose key matches the chosen narrator.
 * setNarrator changes the habit objects in place, and JUnit creates a fresh instance for each
 * test, so those changes do not leak between tests.
 */
package com.briralin.app.feature.home

import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.app.feature.dailyworship.getUpcomingDailyWorshipItems
import com.briralin.app.feature.home.dailyworship.extensions.setNarrator
import com.briralin.app.feature.home.dailyworship.extensions.toWorshipItem
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.Habit
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.TextSegment
import com.briralin.model.dailyworship.TextSequenceOption
import com.briralin.model.dailyworship.VoiceOverOption
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * today's session: what a habit screen hands on when the listening goes on to the next habits
 * of the day, and how the chosen narrator reaches them.
 */
class DailyWorshipSessionRulesTest {
    private val quote = DailyQuote(id = "q1", type = "quote", text = "Be still, and know", reference = "Psalm 46:10")
    private val morningPrayer = prayer("p1", "Morning prayer")
    private val eveningPrayer = prayer("p2", "Evening prayer")
    /**
     * The card order is the session order that getUpcomingDailyWorshipItems follows.
     */
    private val session = listOf(card(quote), card(morningPrayer), card(eveningPrayer))

    @Test
    fun theHabitsAfterTheOpenedOneTravelOnWithIt() {
        // After the quote come both prayers, in order. After the morning prayer only the evening
        // one remains.
        assertEquals(listOf(morningPrayer, eveningPrayer), session.getUpcomingDailyWorshipItems(quote).map { it.habit })
        assertEquals(listOf(eveningPrayer), session.getUpcomingDailyWorshipItems(morningPrayer).map { it.habit })
        // The last habit, and one that is not part of the session, leave nothing to continue with.
        assertTrue(session.getUpcomingDailyWorshipItems(eveningPrayer).isEmpty())
        // A habit not found in the list yields an empty result rather than the whole session.
        assertTrue(session.getUpcomingDailyWorshipItems(prayer("p9", "Other")).isEmpty())
    }

    @Test
    fun onlyListenableHabitsBecomeItemsOfThePlayer() {
        // A quote has nothing to play.
        assertNull((quote as Habit).toWorshipItem(isContinued = true))

        // The flags passed in are copied onto the item. The !! fails the test if a prayer were
        // treated as not playable.
        val item = (morningPrayer as Habit).toWorshipItem(isContinued = true, isPrayerHabitRead = true)!!
        assertEquals(WorshipItemType.PRAYER_HABIT, item.type)
        assertEquals("p1", item.id)
        assertTrue(item.isContinued)
        assertTrue(item.isPrayerHabitRead)
    }

    @Test
    fun theChosenNarratorPicksTheVoiceAndTextOfTheNextHabits() {
        // The assertions read the original habit objects, so setNarrator must change them in
        // place.
        session.setNarrator("female")

        assertEquals("https://example.org/p1-female.mp3", morningPrayer.voiceOver?.audioUrl)
        assertEquals("Lord, she says", morningPrayer.textSequence?.single()?.content)
        assertEquals("https://example.org/p2-female.mp3", eveningPrayer.voiceOver?.audioUrl)

        // Calling it again replaces the earlier choice. Both the audio and the text switch to the
        // male option.
        session.setNarrator("male")
        assertEquals("https://example.org/p1-male.mp3", morningPrayer.voiceOver?.audioUrl)
        assertEquals("Lord, he says", morningPrayer.textSequence?.single()?.content)
    }

    private fun card(habit: Habit) = CardDailyWorshipItem(
        habit = habit, isRequired = true, cardTitle = habit.id, inactiveIconUrl = null, activeIconUrl = null,
        lockedActions = null,
    )

    /**
     * voiceOver and textSequence start null and are filled only by setNarrator. The audio URLs
     * include the id, so each prayer's pick can be told apart, for example p1-female against
     * p2-female.
     */
    private fun prayer(id: String, title: String) = PrayerHabit(
        title = title,
        id = id,
        time = 120,
        textSequence = null,
        textSequenceOptions = listOf(
            TextSequenceOption("male", listOf(TextSegment(0, 1000, "Lord, he says"))),
            TextSequenceOption("female", listOf(TextSegment(0, 1000, "Lord, she says"))),
        ),
        backgroundImageUrl = null,
        voiceOver = null,
        voiceOverOptions = listOf(
            VoiceOverOption("male", "https://example.org/$id-male.mp3", 120),
            VoiceOverOption("female", "https://example.org/$id-female.mp3", 125),
        ),
    )
}
