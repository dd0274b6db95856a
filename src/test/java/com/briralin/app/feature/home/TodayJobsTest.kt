package com.briralin.app.feature.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briralin.app.AppStart
import com.briralin.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/**
 * Today and daily worship from the app's start (J05-J08): a reader signed in on the backend
 * stand-in, on the Today screen that the start ends on.
 */
class TodayJobsTest : AppStart() {

    /** Scrolls Today's list down, as a reader's thumb does, until [text] shows. */
    private fun scrollTo(text: String) {
        val list = viewById(R.id.todayContentRecyclerView) as androidx.recyclerview.widget.RecyclerView
        waitUntil(what = text) {
            viewByText(text) != null || run { list.scrollBy(0, 300); false }
        }
    }

    /** Taps the [action] button of the habit card titled [title], opening (tapping) the card first when it is closed. */
    private fun openHabit(title: String, action: String) {
        fun card(): ViewGroup {
            var view: View = viewByText(title) ?: error("No habit $title on:\n${visibleText()}")
            while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
            return view as ViewGroup
        }
        if (shownText(card(), action) == null) {
            tap(viewByText(title)!!)
            scrollTo(title)
            waitUntil(what = "$title open") { shownText(card(), action) != null }
        }
        tap(shownText(card(), action) ?: error("No $action on $title:\n${visibleText()}"), 3_000)
    }

    private fun shownText(group: ViewGroup, text: String): View? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (!child.isShown) continue
            if (child is TextView && child.text.toString() == text) return child
            if (child is ViewGroup) shownText(child, text)?.let { return it }
        }
        return null
    }

    /** J05: Today shows the stand-in's session of the day; its daily quote habit opens and shows the quote. */
    @Test
    fun todaysSessionOpensItsHabits() {
        launchSignedIn("Hannah")
        scrollTo("Daily Quote")
        assertNotNull(viewByText("Today's worship"))

        openHabit("Daily Quote", "Read")

        assertEquals(R.id.quoteDialogFragment, currentDestination)
        waitUntil(what = "the quote") { viewByText("This is the day which the Lord hath made; we will rejoice and be glad in it.") != null }
    }

    /** J06: the streak in Today's toolbar opens My Journey with the reader's tree stats. */
    @Test
    fun streakOpensMyJourney() {
        launchSignedIn("Eli")
        tap(viewById(R.id.streaksHotSpot)!!, 3_000)

        assertEquals(R.id.myJourneyFragment, currentDestination)
        waitUntil(what = "the tree stats") { viewByText("Trees grown") != null }
    }

    /** J08: the calendar opens on this month from Today, and its favorites page answers from the stand-in. */
    @Test
    fun calendarShowsTheMonthAndTheFavorites() {
        launchSignedIn("Silas")
        tap(viewById(R.id.calendarBtn)!!, 3_000)

        assertEquals(R.id.dailyWorshipCalendarDialogFragment, currentDestination)
        val month = java.time.YearMonth.now().format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.US))
        waitUntil(what = month) { viewByText(month) != null }

        tapText("Favorites", 3_000)
        waitUntil(what = "the favorites") { viewByText("No favorite devotionals yet") != null }
    }
}
