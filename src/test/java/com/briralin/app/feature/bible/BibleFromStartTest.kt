package com.briralin.app.feature.bible

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.toptas.fancyshowcase.FancyShowCaseView
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.AppStart
import com.briralin.app.R
import com.briralin.core_ui.common_ui.spans.VerseClickableSpan
import com.briralin.data.service.notes.NotesService
import com.briralin.data.service.notes.dto.CreateNoteDto
import com.briralin.data.di.provideMoshi
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.domain.mapper.toUser
import com.briralin.util.manager.StorageManager
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The bible part's jobs from the app's start: a reader signed in on the backend stand-in opens the
 * bible from the bottom bar, or the journal by the link the app handles (quiet-time-app://journal;
 * the bottom bar has no journal item), and goes on as a user does. The phone is a tall one: the stand-in layouts stack each screen's views one
 * under the other (the toolbar alone takes most of a 470dp screen), which leaves the bible's book
 * pager no height on Robolectric's default screen.
 */
@Config(qualifiers = "w411dp-h1800dp")
class BibleFromStartTest : AppStart() {

    /** The backend stand-in as another phone reaches it, with the session [token] if given. */
    private fun standIn(token: String? = null): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("briralin.baseUrl"))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
        .build()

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

    /** J14: the bible tab lists the books of the canon and reads a chapter of the bundled bible. */
    @Test
    fun theBibleReadsAChapterOfTheBundledBible() {
        launchSignedIn("Tabitha")
        readJohn3()
    }

    /** J15: tapping a verse opens the bible hub on it, with the annotations the stand-in serves. */
    @Test
    fun tappingAVerseOpensTheBibleHubWithItsAnnotations() {
        launchSignedIn("Dorcas")
        readJohn3()
        // The chapter's first-visit tutorials: the reader taps through them.
        repeat(6) {
            windows().flatMap { descendants(it) }.firstOrNull { it is FancyShowCaseView }?.let { touch(it) }
            (viewByText("Next") ?: viewByText("Got it"))?.let { tap(it) }
        }
        val verses = viewById(R.id.versesTv) as TextView
        val text = verses.text as Spanned
        text.getSpans(0, text.length, VerseClickableSpan::class.java).single { it.verseId == "JHN.3.17" }.onClick(verses)
        waitUntil(what = "the bible hub's annotations") { "Not sent to condemn. I need to hear that every day." in visibleText() }
    }

    /**
     * J16: the journal shows the reader's notes as the stand-in serves them. The reader, signed up on
     * the stand-in and holding the session where sign-in keeps it, opens the journal's link.
     */
    @Test
    fun theJournalShowsTheReadersNotes() {
        val signUp = runBlocking {
            standIn().create(UserService::class.java).registerUser(
                CreateUserDto(email = "phoebe@example.org", password = "psalm23", nickname = "Phoebe", localDate = LocalDate.now().toString())
            )
        }
        GlobalContext.get().get<StorageManager>().run {
            saveAuthToken(signUp.authToken)
            saveUser(signUp.user.toUser())
        }
        // Written on the reader's other phone.
        runBlocking { standIn(signUp.authToken).create(NotesService::class.java).postNote(CreateNoteDto(type = "text", text = "Be still, and know")) }
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("quiet-time-app://journal")))
        waitUntil(what = "the journal's note") { currentDestination == R.id.journalFragment && "Be still, and know" in visibleText() }
    }
}
