/*
 * Runs BibleViewModel, NotesViewModel and JournalViewModel against the bundled bible text,
 * BackendStandIn and an in-memory Room database, resolving their constructor arguments from
 * SignedInApp, which gets appNeeds on top of the data and domain modules. Each test drives a view
 * model by calling its load methods and polling LiveData or flows with awaitMain, because the work
 * finishes on the main looper. The first test follows versions to books, then to a chapter. The
 * second follows the journal saving editor arguments, the editor loading them by the same id, and
 * the saved note reaching the journal's paged list. tearDown cancels the shared scope before
 * closing the app, the database and the backend.
 */
package com.briralin.app.feature.bible

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import com.briralin.data.db.BriralinDatabase
import androidx.paging.AsyncPagingDataDiffer
import com.briralin.app.data.model.bible.BibleBookNameMappingProviderImpl
import com.briralin.app.feature.awaitMain
import com.briralin.app.feature.bible.viewmodel.BibleViewModel
import com.briralin.app.feature.journal.callbacks.JournalDisplayItemDiffUtilCallback
import com.briralin.app.feature.journal.viewmodel.JournalViewModel
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.backend.BackendStandIn
import com.briralin.core.analytics.interactor.BibleAnalyticsInteractor
import com.briralin.core.analytics.interactor.JournalAnalyticsInteractor
import com.briralin.domain.SignedInApp
import com.briralin.domain.StandInAccount
import com.briralin.domain.model.bible.BibleBookNameMappingProvider
import com.briralin.domain.model.bible.BibleBookWithBookLevelMetadata
import com.briralin.domain.usecase.bible_hub.GetBibleBookMetadata
import com.briralin.domain.usecase.bible_hub.GetBibleBooksMetadata
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.journal.JournalItem
import com.briralin.util.manager.UserSelectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sun.misc.Unsafe

/**
 * Bible reading and journal notes against the bundled bible text and the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BibleJobsTest {

    /** The public annotations setting; off, so the books need no Bible Hub metadata. */
    private val annotationsEnabled = MutableStateFlow(false)

    /**
     * Room throws on main-thread queries unless allowMainThreadQueries is set, and the view models
     * here run their queries on the looper that awaitMain drives.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BriralinDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /** What the screens take from the app's modules besides data and domain. */
    private val appNeeds = module {
        // These four DAOs come from the one database above, so arguments saved through one view
        // model are read back by another. For example, "new-note" is saved by the journal and then
        // loaded by the notes editor.
        single { database.bibleReadingArgumentsDao }
        single { database.bibleSearchArgumentsDao }
        single { database.addNoteArgumentsDao }
        single { database.sharedNoteArgumentsDao }
        // factoryOf builds a new GetBibleBooksMetadata on each get, with its constructor
        // parameters resolved from Koin.
        factoryOf(::GetBibleBooksMetadata)
        single<BibleBookNameMappingProvider> { BibleBookNameMappingProviderImpl(get()) }
        factoryOf(::GetBibleBookMetadata)
        single {
            // The lambda answers by member name: isBibleReadingPublicAnnotationsEnabled gets
            // annotationsEnabled, and every other name gets null.
            SignedInApp.standIn(UserSelectionManager::class.java) { name, _ ->
                if (name == "isBibleReadingPublicAnnotationsEnabled") annotationsEnabled else null
            }
        }
        // The paths tested send no analytics and share nothing.
        single { unreached(BibleAnalyticsInteractor::class.java) }
        // Like the line above, these instances are built without their constructors, so their
        // fields hold default values.
        single { unreached(JournalAnalyticsInteractor::class.java) }
        single { unreached(ShareLinkController::class.java) }
    }

    /**
     * app.get() below resolves each view model argument by its parameter type from this app's
     * modules.
     */
    private val app = SignedInApp(StandInAccount("Junia"), appNeeds)
    /**
     * MainScope runs on Dispatchers.Main with a SupervisorJob. The collectors launched by the
     * tests live here until tearDown cancels it.
     */
    private val scope = MainScope()

    @After
    fun tearDown() {
        // The scope is cancelled first so that no collector is still reading from the app or
        // database closed on the next lines.
        scope.cancel()
        app.close()
        database.close()
        BackendStandIn.stop()
    }

    @Test
    fun bibleSplitsTheBooksByTestamentAndReadsAChapter() {
        // All eight arguments are resolved by type from SignedInApp.
        val viewModel = BibleViewModel(app.get(), app.get(), app.get(), app.get(), app.get(), app.get(), app.get(), app.get())
        // Each empty observer keeps its LiveData active while the test reads .value.
        viewModel.currentVersion.observeForever { }
        viewModel.bibleChapters.observeForever { }
        viewModel.bibleChapter.observeForever { }

        viewModel.loadBibleVersions()
        // getBibleBooks below needs the abbreviation of the version this load picks.
        awaitMain { viewModel.currentVersion.value != null }

        var oldTestament: List<BibleBookWithBookLevelMetadata>? = null
        var newTestament: List<BibleBookWithBookLevelMetadata>? = null
        // Both collectors are started before getBibleBooks is called. Each one keeps only the
        // first value its flow emits.
        scope.launch { oldTestament = viewModel.oldTestamentBooksWithMetadata.first() }
        scope.launch { newTestament = viewModel.newTestamentBooksWithMetadata.first() }
        viewModel.getBibleBooks(viewModel.currentVersion.value!!.abbreviation)
        awaitMain { oldTestament != null && newTestament != null }

        // 39 Old Testament books plus 27 New Testament books give the 66 books of the canon, with
        // GEN and MAT at the head of their lists.
        assertEquals(39, oldTestament!!.size)
        assertEquals("GEN", oldTestament!!.first().bibleBook.id)
        assertEquals("MAT", newTestament!!.first().bibleBook.id)
        assertEquals(27, newTestament!!.size)

        // The bundled bible stand-in holds the 66 books of the canon and the text of John 3.
        viewModel.getBibleBook("JHN")
        awaitMain { viewModel.bibleChapters.value != null }
        // The bundled text offers John with a single chapter, so single() below picks JHN.3.
        assertEquals(listOf("JHN.3"), viewModel.bibleChapters.value!!.map { it.id })

        viewModel.getBibleChapter(viewModel.bibleChapters.value!!.single().id)
        awaitMain { viewModel.bibleChapter.value != null }
        val chapter = viewModel.bibleChapter.value!!
        assertEquals(3, chapter.chapterNumber)
        // numbers can be null, and == true counts a null as no match.
        assertTrue(chapter.paragraphs.flatMap { it.verses }.any { it.numbers?.contains(16) == true })
    }

    @Test
    fun aNoteWrittenInTheEditorIsSavedAndShowsInTheJournal() {
        // All eleven arguments are resolved by type.
        val notesViewModel = NotesViewModel(
            app.get(), app.get(), app.get(), app.get(), app.get(), app.get(),
            app.get(), app.get(), app.get(), app.get(), app.get(),
        )
        notesViewModel.isNoteAdded.observeForever { }
        notesViewModel.arguments.observeForever { }

        // The journal saves what the editor is to open under the note's id; the editor
        // (AddNoteFragment) loads it by that id.
        val journalViewModel = JournalViewModel(0, app.get(), app.get())
        // Runs each action that navigateAway emits, which is what lets the callback passed on the
        // save call below set navigated.
        journalViewModel.navigateAway.observeForever { it() }
        var navigated = false
        // The id "new-note" is the key under which the editor's arguments are stored. getArguments
        // below must use the same id.
        journalViewModel.saveAddNotesArgumentsAndNavigateAway("new-note", AddNoteArguments(noteType = "text")) { navigated = true }
        awaitMain { navigated }
        notesViewModel.getArguments("new-note")
        awaitMain { notesViewModel.arguments.value != null }
        assertEquals("text", notesViewModel.arguments.value!!.noteType)

        notesViewModel.noteText.value = "Be still, and know"
        // Saves the text set on noteText above. isNoteAdded then carries true on success.
        notesViewModel.markTextNote("text", null, null, null, null, null, false, RuntimeEnvironment.getApplication())
        awaitMain { notesViewModel.isNoteAdded.value != null }
        assertEquals(true, notesViewModel.isNoteAdded.value)

        // Both dispatchers are Main, so diffing runs on the looper that awaitMain turns. The
        // update callbacks do nothing because only snapshot() is read.
        val journal = AsyncPagingDataDiffer(
            JournalDisplayItemDiffUtilCallback(),
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
            Dispatchers.Main,
            Dispatchers.Main,
        )
        // A fresh JournalViewModel reads the notes. submitData suspends, so each PagingData is
        // handed in from the test scope.
        JournalViewModel(0, app.get(), app.get()).notes.observeForever { scope.launch { journal.submitData(it) } }
        // The paged list can hold display items other than JournalItem, and only JournalItem
        // carries a note.
        awaitMain { journal.snapshot().items.any { it is JournalItem } }

        // single() also checks that the saved note is the only one in the journal.
        val note = journal.snapshot().items.filterIsInstance<JournalItem>().single().note
        assertEquals("Be still, and know", note.text)
    }

    companion object {
        /** An instance of a class whose members the test never reaches, made without its constructor. */
        private fun <T> unreached(type: Class<T>): T {
            // Reflection reads Unsafe's theUnsafe field. allocateInstance then creates the object
            // without running any constructor.
            val field = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
            return type.cast((field.get(null) as Unsafe).allocateInstance(type))
        }
    }
}
