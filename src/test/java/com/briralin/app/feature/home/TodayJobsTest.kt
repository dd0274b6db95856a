package com.briralin.app.feature.home

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briralin.app.AppStart
import com.briralin.app.R
import com.briralin.app.feature.worship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.briralin.data.service.dailyworship.DailyWorshipService
import com.briralin.data.service.favorites.FavoritesService
import com.briralin.data.service.favorites.dto.CreateFavoriteRequestBody
import org.junit.Test
import org.junit.After
import com.briralin.data_groups.service.groups.GroupsService
import com.briralin.data_groups.service.groups.SpacesService
import com.briralin.data_groups.service.groups.StoriesService
import com.briralin.data_groups.service.groups.dto.CreateStoryRequestBody
import com.briralin.domain.StandInAccount
import com.briralin.util.manager.StorageManager
import com.jaldarix.multiprogressbar.MultiProgressBar
import com.lanbedor.sdk.android.api.LanbeDorClient
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/**
 * Today and daily worship from the app's start: a reader signed in on the backend
 * stand-in, on the Today screen that the start ends on.
 */
class TodayJobsTest : AppStart() {

    /** Scrolls Today's list down, as a reader's thumb does, until [text] shows; back up from the list's end. */
    private fun scrollTo(text: String) {
        val list = viewById(R.id.todayContentRecyclerView) as androidx.recyclerview.widget.RecyclerView
        var step = 300
        waitUntil(what = text) {
            viewByText(text) != null || run { if (!list.canScrollVertically(step)) step = -step; list.scrollBy(0, step); false }
        }
    }

    /**
     * Today shows the stand-in's session of the day, also when the phone went offline before
     * Today's first load (under "Share Briralin") and came back online; its daily quote habit opens
     * and shows the quote.
     */
    @Test
    fun todaysSessionOpensItsHabits() {
        signInThroughScreens(StandInAccount("Hannah", email = "hannah.${System.nanoTime()}@example.org").user.email)
        waitUntil(what = "Share Briralin") { "Share Briralin" in visibleText() }
        disconnect()
        pressBack()
        waitUntil(what = "Today offline") { "You're offline" in visibleText() }
        reconnect()
        closeOverlays()
        scrollTo("Daily Quote")
        assertNotNull(viewByText("Today's worship"))

        openTodayHabit("Daily Quote", "Read")

        assertEquals(R.id.quoteDialogFragment, currentDestination)
        // The day's quote, as the server serves it for today.
        val quote = runBlocking { GlobalContext.get().get<DailyWorshipService>().getDailyWorshipWidget(LocalDate.now().toString(), "en") }.dailyQuote.text
        waitUntil(what = "the quote") { viewByText(quote) != null }
    }

    /**
     * Today opened again by the app's link (the app starts anew) shows the day's habits again;
     * an optional habit shows collapsed, without its Start, and its card, then Start, plays it.
     */
    @Test
    fun todaysHabitsShowAgainAfterALink() {
        launchSignedIn("Joanna")
        open(Intent(Intent.ACTION_VIEW, Uri.parse("quiet-time-app://home")).setPackage(activity.packageName))
        closeOverlays()
        scrollTo("Daily Quote")
        // Today's first optional habit, as the server serves it for today.
        val optional = runBlocking { GlobalContext.get().get<DailyWorshipService>().getDailyWorshipInfo(LocalDate.now().toString(), "en") }.dailyWorshipInfo.optionalCards!!.first()
        openTodayHabit(optional.habit["title"] as String, "Start")
        assertEquals(R.id.reflectionAudioFragment, currentDestination)
    }

    /** today's prayer opens to read, its text and its Complete on the screen; Complete finishes it back on Today. */
    @Test
    fun prayerHabitCompletesFromItsScreen() {
        launchSignedIn("Martha")
        openTodayHabit("Prayer", "Read")

        assertEquals(R.id.prayerHabitFragment, currentDestination)
        // The prayer's text is drawn on the screen, as Complete is.
        assertTrue(viewByText("Let us quiet our hearts before God.")!!.getGlobalVisibleRect(android.graphics.Rect()))
        tap(viewById(R.id.completeBtn)!!, 3_000)
        assertEquals(R.id.todayFragment, currentDestination)
    }

    /** the streak in Today's toolbar opens My Journey with the reader's tree stats. */
    @Test
    fun streakOpensMyJourney() {
        launchSignedIn("Eli")
        // The toolbar shows Today's title; the other screens' bars and buttons stay hidden.
        val toolbarText = allViews(viewById(R.id.todayToolbar)!!).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }
        assertTrue("Grow with God" in toolbarText && listOf("Explore", "Journal", "Community notes", "Favorites").none { it in toolbarText })
        tap(viewById(R.id.streaksHotSpot)!!, 3_000)

        assertEquals(R.id.myJourneyFragment, currentDestination)
        waitUntil(what = "the tree stats") { viewByText("Trees grown") != null }
    }

    /** the streak stored for the reader stays when My Journey opens offline and can't fetch the tree stats. */
    @Test
    fun streakStaysWhenMyJourneyOpensOffline() {
        // Yesterday's worship was done on another phone: the reader's streak is 1.
        val naomi = StandInAccount("Naomi", email = "naomi.${System.nanoTime()}@example.org")
        worship(naomi.service(DailyWorshipService::class.java), LocalDate.now().minusDays(1))
        signInThroughScreens(naomi.user.email)
        closeOverlays()
        val storage = GlobalContext.get().get<StorageManager>()
        waitUntil(what = "the stored streak") { storage.user?.currentStreak == 1 }
        disconnect()
        tap(viewById(R.id.streaksHotSpot)!!, 3_000)

        assertEquals(R.id.myJourneyFragment, currentDestination)
        assertEquals(1, storage.user?.currentStreak)
    }

    /** the passage read on to its third verse and turned with the phone shows its third step filled, not the first. */
    @Test
    fun passageKeepsItsStepWhenThePhoneTurns() {
        launchSignedIn("Phoebe")
        openTodayHabit("Passage", "Read")
        assertEquals(R.id.passageReadingFragment, currentDestination)
        // Two taps on the verse's right half, each on to the next verse.
        repeat(2) {
            val verses = viewById(R.id.verseSv)!!
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                MotionEvent.obtain(0, 0, action, verses.width * 0.75f, verses.height / 2f, 0).also(verses::dispatchTouchEvent).recycle()
            }
            settle()
        }
        activity.recreate()
        settle(3_000)

        val bar = viewById(R.id.versesProgressMpb)!!
        assertEquals(3, MultiProgressBar::class.java.getDeclaredField("currentStep").apply { isAccessible = true }.get(bar))
    }

    /** Today's worship header shows neither "View all" link: each belongs to another header. */
    @Test
    fun todaysWorshipHeaderShowsNoViewAll() {
        launchSignedIn("Lydia")
        val header = viewByText("Today's worship")!!.parent as View
        assertTrue(allViews(header).none { it.isShown && it is TextView && it.text.toString() == "View all" })
    }

    /** the calendar opens on this month from Today, and its favorites page lists the day the reader favorited. */
    @Test
    fun calendarShowsTheMonthAndTheFavorites() {
        launchSignedIn("Silas")
        runBlocking { GlobalContext.get().get<FavoritesService>().createFavorite(CreateFavoriteRequestBody("dailyWorship", "${LocalDate.now()}_dw")) }
        // Today scrolls its next habit's card into view; the reader scrolls back up to the calendar.
        val list = viewById(R.id.todayContentRecyclerView) as androidx.recyclerview.widget.RecyclerView
        waitUntil(what = "the calendar") { !list.canScrollVertically(-1) || run { list.scrollBy(0, -300); false } }
        tap(viewById(R.id.calendarBtn)!!, 3_000)

        assertEquals(R.id.dailyWorshipCalendarDialogFragment, currentDestination)
        val month = java.time.YearMonth.now().format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.US))
        waitUntil(what = month) { viewByText(month) != null }

        tapText("Favorites", 3_000)
        waitUntil(what = "the favorite") { viewById(R.id.dailyWorshipFavoritesTitleTv)?.let { (it as TextView).text.isNotEmpty() } == true }
        assertNull(viewByText("No favorite devotionals yet"))
    }

    /**
     * with the reactions flag on in the flag client's settings, the devotional shows the count of
     * its discussion (the day's prompt and another reader's reply) and its "Join the discussion" opens it;
     * back leaves it.
     */
    @Test
    fun devotionalShowsTheCommunityReactions() {
        val settings = JSONObject(javaClass.getResource("/" + LanbeDorClient.SETTINGS_RESOURCE)!!.readText())
        settings.getJSONObject("variables").put("daily-devotional-reactions", true)
        val file = File.createTempFile("lanbedor", ".json").apply { deleteOnExit(); writeText(settings.toString()) }
        System.setProperty(LanbeDorClient.SETTINGS_PROPERTY, file.path)
        // Lois, on another phone, joins the devotional's community and replies in the day's discussion.
        val lois = StandInAccount("Lois", email = "lois.${System.nanoTime()}@example.org")
        runBlocking {
            lois.service(GroupsService::class.java).addUserToPublicGroup(DEVOTIONAL_GROUP)
            val space = lois.service(SpacesService::class.java).getDailyWorshipSpaceSummaries(
                "DailyWorshipDiscussionSpace", DEVOTIONAL_GROUP, LocalDate.now().toString(), lois.user.userId).single()
            lois.service(StoriesService::class.java).createStory(
                space.spaceId, CreateStoryRequestBody("text", "It gave me rest.", 16, null, 0), lois.user.userId)
        }
        launchSignedIn("Tabitha")
        // Tabitha joined that community before, from the groups tab.
        runBlocking { GlobalContext.get().get<GroupsService>().addUserToPublicGroup(DEVOTIONAL_GROUP) }
        scrollTo("Devotional")

        openTodayHabit("Devotional", "Read")

        assertEquals(R.id.devotionalReadingFragment, currentDestination)
        val discussion = viewById(R.id.devotionalReactionDiscussionReaction)!!
        waitUntil(what = "the discussion's count") { allViews(discussion).any { it is TextView && it.text.toString() == "2" } }
        tapText("Join the discussion", 3_000)
        assertEquals(R.id.storyChatViewerBottomSheetFragment, currentDestination)
        waitUntil(what = "Lois's reply") { viewByText("It gave me rest.") != null }
        assertNotNull(viewByText("What spoke to you in today's devotional?"))
        // Back from the discussion, the devotional shows again.
        pressBack()
        assertEquals(R.id.devotionalReadingFragment, currentDestination)
    }

    @After
    fun defaultFlags() {
        System.clearProperty(LanbeDorClient.SETTINGS_PROPERTY)
    }

    private companion object {
        /** The community whose daily spaces hold the devotional's discussion and prayer requests. */
        const val DEVOTIONAL_GROUP = "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf"
    }
}
