package com.briralin.app.feature.bible

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import me.toptas.fancyshowcase.FancyShowCaseView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.AppStart
import com.briralin.app.R
import com.briralin.core_ui.common_ui.spans.VerseClickableSpan
import com.briralin.core_ui.common_ui.spans.VerseUnderlineSpan
import com.briralin.data.service.notes.NotesService
import com.briralin.data.service.notes.dto.CreateNoteDto
import com.briralin.data.di.provideMoshi
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.domain.mapper.toUser
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The bible part's jobs from the app's start: a reader signed in on the backend stand-in opens the
 * bible from the bottom bar, or the journal by the link the app handles (quiet-time-app://journal;
 * the bottom bar has no journal item), and goes on as a user does.
 */
class BibleFromStartTest : AppStart() {

    /** The backend stand-in as another phone reaches it, with the session [token] if given. */
    private fun standIn(token: String? = null): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("briralin.baseUrl"))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
        .build()

    /**
     * Signs [nickname] up on the backend stand-in and keeps the session where the app's sign-in keeps
     * it, as on a phone where the reader signed in before; gives the session token.
     */
    private fun signIn(nickname: String): String {
        val signUp = runBlocking {
            standIn().create(UserService::class.java).registerUser(
                CreateUserDto(email = "${nickname.lowercase()}@example.org", password = "psalm23", nickname = nickname, localDate = LocalDate.now().toString())
            )
        }
        GlobalContext.get().get<StorageManager>().run {
            saveAuthToken(signUp.authToken)
            saveUser(signUp.user.toUser())
        }
        return signUp.authToken
    }

    /** The signed-in reader opens the app; it shows Today once the home queue's overlays are closed. */
    private fun openAppOf(nickname: String) {
        signIn(nickname)
        launch()
        closeOverlays()
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /** A finger's tap on [view] (the overlays listen for touches, not clicks). */
    private fun touch(view: View) {
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(0, 0, action, view.width / 2f, view.height / 2f, 0).let { view.dispatchTouchEvent(it); it.recycle() }
        }
        settle()
    }

    /** From the bottom bar's Bible tab and its book list: John, chapter 3, as the bundled bible serves it. */
    private fun readJohn3() {
        tap(viewById(R.id.bible_graph)!!)
        waitUntil(what = "the bible") { currentDestination == R.id.bibleFragment }
        // The books tutorial shows on the first visit; the reader goes through it.
        repeat(3) { viewByText("Got it")?.let { tap(it) } }
        waitUntil(what = "the bible's books") { viewByText("Genesis") != null }
        tap(viewByText("New Testament")!!)
        waitUntil(what = "the New Testament's books") { viewByText("Matthew") != null }
        // The reader scrolls down the list to John.
        generateSequence(viewByText("Matthew")!!.parent) { it.parent }.filterIsInstance<RecyclerView>().first().scrollToPosition(3)
        waitUntil(what = "John") { viewByText("John") != null }
        tap(viewByText("John")!!)
        waitUntil(what = "John's chapters") { viewByText("Chapter 3") != null }
        tap(viewByText("Chapter 3")!!)
        waitUntil(what = "John 3") { currentDestination == R.id.bibleReadingFragment && "For God so loved the world" in visibleText() }
    }

    /** The chapter's first-visit tutorials: the reader taps through them. */
    private fun closeChapterTutorials() = repeat(6) {
        windows().flatMap { descendants(it) }.firstOrNull { it is FancyShowCaseView }?.let { touch(it) }
        (viewByText("Next") ?: viewByText("Got it"))?.let { tap(it) }
    }

    /**
     * the bible tab lists the books of the canon and reads a chapter of the bundled bible; the
     * note the reader wrote on John 3:16 on their other phone underlines its verse.
     */
    @Test
    fun theBibleReadsAChapterOfTheBundledBible() {
        val token = signIn("Tabitha")
        val version = GlobalContext.get().get<BibleVersionsProvider>().getStoredDefaultVersion()
        runBlocking {
            standIn(token).create(NotesService::class.java)
                .postNote(CreateNoteDto(type = "note", bibleVersion = version, book = "JHN", chapter = "JHN.3", verse = "JHN.3.16", text = "Loved"))
        }
        launch()
        closeOverlays()
        readJohn3()
        waitUntil(what = "the note's underline on John 3:16") {
            ((viewById(R.id.versesTv) as TextView).text as Spanned).let { it.getSpans(0, it.length, VerseUnderlineSpan::class.java) }.any { it.verseId == "JHN.3.16" }
        }
    }

    /** tapping a verse opens the bible hub on it, with the annotations the stand-in serves. */
    @Test
    fun tappingAVerseOpensTheBibleHubWithItsAnnotations() {
        openAppOf("Dorcas")
        readJohn3()
        closeChapterTutorials()
        val verses = viewById(R.id.versesTv) as TextView
        val text = verses.text as Spanned
        text.getSpans(0, text.length, VerseClickableSpan::class.java).single { it.verseId == "JHN.3.17" }.onClick(verses)
        waitUntil(what = "the bible hub's annotations") { "Not sent to condemn. I need to hear that every day." in visibleText() }
        // Its Media and Share actions show their icons, as Private note and Save do.
        listOf(R.id.bibleHubSummaryMediaAction, R.id.bibleHubSummaryShareAction).forEach { assertNotNull(viewById(it)!!.findViewById<ImageView>(R.id.bibleHubActionIcon)!!.drawable) }
        // Share opens its sheet on the sheet's own opaque background, not drawn over the notes.
        tap(viewById(R.id.bibleHubSummaryShareAction)!!)
        waitUntil(what = "the share sheet") { viewById(R.id.copyShare) != null }
        assertTrue("the share sheet is opaque", ((viewById(R.id.copyShare)!!.parent as View).background as? ColorDrawable)?.alpha == 255)
        pressBack()
        // On a verse with no notes (Genesis 1:2) the tabs lie below the actions: Media answers its tap.
        repeat(4) { if (currentDestination != R.id.bibleFragment) pressBack() }
        waitUntil(what = "the bible") { currentDestination == R.id.bibleFragment }
        tap(viewByText("Old Testament")!!)
        waitUntil(what = "Genesis") { viewByText("Genesis") != null }
        tap(viewByText("Genesis")!!)
        waitUntil(what = "Genesis's chapters") { viewByText("Chapter 1") != null }
        tap(viewByText("Chapter 1")!!)
        waitUntil(what = "Genesis 1") { currentDestination == R.id.bibleReadingFragment && "formless" in visibleText() }
        val genesis = viewById(R.id.versesTv) as TextView
        (genesis.text as Spanned).let { t -> t.getSpans(0, t.length, VerseClickableSpan::class.java).single { it.verseId == "GEN.1.2" }.onClick(genesis) }
        waitUntil(what = "the bible hub of Genesis 1:2") { "No notes on this verse yet. Share the first one." in visibleText() }
        assertTrue("the tabs lie below the actions", viewById(R.id.bibleHubSummaryContentContainerFragment)!!.top >= viewById(R.id.bibleHubSummaryMediaAction)!!.bottom)
        tap(viewById(R.id.bibleHubSummaryMediaAction)!!)
        waitUntil(what = "the verse's media") { Navigation.findNavController(viewById(R.id.bibleHubNavHostFragment)!!).currentDestination?.id == R.id.bibleHubMediaFragment }
    }

    /**
     * John 3 read, the app left and taken up again from the launcher: the chapter still follows its
     * community notes switch as often as before, not once more for each return.
     */
    @Test
    fun theChapterFollowsItsNotesSwitchOnceWhenTakenUpAgain() {
        openAppOf("Junia")
        readJohn3()
        closeChapterTutorials()
        val switch = GlobalContext.get().get<UserSelectionManager>().isBibleReadingPublicAnnotationsEnabled()
        val followers = switch.subscriptionCount.value
        repeat(2) { open(launcherIntent()) }
        assertEquals(R.id.bibleReadingFragment, currentDestination)
        assertEquals(followers, switch.subscriptionCount.value)
    }

    /** The text size sheet's slider, dragged to its end, sets the largest size: the chapter's verses grow. */
    @Test
    fun theTextSizeSliderSetsTheChaptersSize() {
        openAppOf("Lois")
        readJohn3()
        closeChapterTutorials()
        val before = (viewById(R.id.versesTv) as TextView).textSize
        tap(viewById(R.id.increaseFontIv)!!)
        val slider = viewById(R.id.textSizeSlider) as SeekBar
        assertTrue("the text size sheet is opaque", ((slider.parent as View).background as? ColorDrawable)?.alpha == 255)
        pick(slider, slider.max.toString())
        waitUntil(what = "larger verses") { (viewById(R.id.versesTv) as TextView).textSize > before }
    }

    /** the journal's link shows the reader's notes as the stand-in serves them. */
    @Test
    fun theJournalShowsTheReadersNotes() {
        val token = signIn("Phoebe")
        // Written on the reader's other phone.
        runBlocking { standIn(token).create(NotesService::class.java).postNote(CreateNoteDto(type = "text", text = "Be still, and know")) }
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("quiet-time-app://journal")))
        waitUntil(what = "the journal's note") { currentDestination == R.id.journalFragment && "Be still, and know" in visibleText() }
    }

    /** a journal search holding a parenthesis finds the note that holds it. */
    @Test
    fun aJournalSearchWithAParenthesisFindsTheNote() {
        val token = signIn("Priscilla")
        runBlocking { standIn(token).create(NotesService::class.java).postNote(CreateNoteDto(type = "text", text = "Be still, and know (Psalm 46:10)")) }
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("quiet-time-app://journal")))
        waitUntil(what = "the journal's note") { currentDestination == R.id.journalFragment && "Be still, and know (Psalm 46:10)" in visibleText() }
        closeTutorial()
        tap(viewById(R.id.searchView)!!)
        waitUntil(what = "the journal's search") { currentDestination == R.id.journalSearchFragment }
        type(R.id.searchView, "know (Psalm")
        waitUntil(what = "the note found") { "Be still, and know (Psalm 46:10)" in visibleText() }
    }
}
