package com.briralin.app.feature.prayers

import androidx.room.Room
import com.briralin.app.feature.TodayBackend
import com.briralin.app.feature.awaitMain
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrivatePrayingViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.data.db.BriralinDatabase
import com.briralin.data.db.answer
import com.briralin.data.db.interfaceAnswering
import com.briralin.data.service.prayers.PrayersService
import com.briralin.domain.repo.prayers.PrayersRepository
import com.briralin.domain.repo.prayers.PrivatePrayersRepository
import com.briralin.domain.usecase.prayers.GetSelectedPrayerNotes
import com.briralin.domain.usecase.prayers.privateprayers.PostPrivatePrayer
import com.briralin.domain.usecase.prayers.privateprayers.UpdatePrivatePrayer
import com.briralin.model.arguments.prayer.PrivatePrayingArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * private prayers: the praying screen's view model saves a guided prayer with its topic and
 * notes on the backend stand-in, and later reopens it from its saved arguments to edit the notes.
 */
@RunWith(RobolectricTestRunner::class)
class PrivatePrayersTest {
    private lateinit var backend: TodayBackend
    private lateinit var database: BriralinDatabase
    /**
     * Collects every user id passed to setHasDoneDemoPrayer; the first test expects exactly one
     * entry.
     */
    private val demoPrayersDone = mutableListOf<String>()

    @Before
    fun start() {
        backend = TodayBackend()
        // The database's date converter takes the date service from Koin.
        startKoin { modules(module { single { backend.dateTimeService } }) }
        // Room rejects queries on the main thread unless this is allowed, and these tests run DAO
        // work there.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BriralinDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun stop() {
        backend.stop()
        database.close()
        // Koin can be started only once at a time, so it must stop here for the next test's
        // start() to succeed.
        stopKoin()
    }

    /**
     * This is lazy so that it is built after start() has set the database. A field initializer
     * would run first and hit the uninitialized lateinit.
     */
    private val arguments by lazy {
        with(database) {
            PrayersArgumentsLocalSource(
                sharedPrayerDetailsArgumentsDao, sharedPrayingArgumentsDao, privatePrayerDetailsArgumentsDao,
                privatePrayingArgumentsDao, privatePrayerTitleBottomSheetDialogArgumentsDao, sentToArgumentsDao,
                prayerNoteArgumentsDao, prayerNotesBottomSheetArgumentsDao, sharedPrayerTitleBottomSheetArgumentsDao,
                prayerTopicTitlesArgumentsDao, newPrayerTitleArgumentsDao, backend.moshi, backend.dateTimeService,
                interfaceAnswering(StorageManager::class.java, answer("setLastSavedArgumentsTimestamp") { Unit }),
            )
        }
    }

    /**
     * Each call builds a new view model with its own remote source and repositories. All of them
     * share one arguments source and the demo-prayer list, and argumentsId picks the saved
     * arguments to read.
     */
    private fun praying(argumentsId: String): PrivatePrayingViewModel {
        val remote = PrayersRemoteSource(backend.service(PrayersService::class.java), backend.withContextAndException)
        val privatePrayers = PrivatePrayersRepository(remote)
        return PrivatePrayingViewModel(
            argumentsId,
            GetSelectedPrayerNotes(PrayersRepository(remote)),
            PostPrivatePrayer(privatePrayers),
            UpdatePrivatePrayer(privatePrayers),
            interfaceAnswering(UserSelectionManager::class.java, answer("setHasDoneDemoPrayer") { demoPrayersDone += it[0] as String }),
            backend.userAccessor,
            arguments,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun myPrayers(): List<Map<String, Any?>> =
        backend.call("GET", "api/v2/prayers?type=private")["prayers"] as List<Map<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    private fun notesOf(prayer: Map<String, Any?>) = (prayer["prayerNotes"] as List<Map<String, Any?>>).map { it["content"] }

    @Test
    fun aGuidedPrayerIsSavedThenItsNotesAreEdited() {
        // Nothing is saved under this id, so the view model has no prayer to edit, and postPrayer
        // creates one.
        val first = praying("Id_Private_Prayer_Title_Bottom_Sheet_Dialog_Arguments")
        first.postPrayer("Morning", 90, "topic-general", listOf("Thank you for today", "Guide my work"))
        // The wait ends on success or on error, so a failure shows up in the assertNull below and
        // not as a timeout.
        awaitMain { first.prayerCreated.value == true || first.error.value != null }
        assertNull(first.error.value)
        assertEquals(listOf(backend.user.userId), demoPrayersDone)
        // single() fails on zero private prayers or on more than one.
        val saved = myPrayers().single()
        assertEquals("Morning", saved["title"])
        assertEquals("topic-general", (saved["topic"] as Map<*, *>)["_id"])
        assertEquals(listOf("Thank you for today", "Guide my work"), notesOf(saved))

        // Reopened from the details screen: the arguments name the prayer, its notes load, and the
        // edit keeps the first note (by id), drops the second and adds a new one.
        runBlocking { arguments.saveArguments("Id_Private_Praying_Arguments", PrivatePrayingArguments(prayerId = saved["_id"] as String)) }
        val again = praying("Id_Private_Praying_Arguments")
        // getPrayerNotes is called only once the arguments have arrived. Without them, as the last
        // test shows, prayerNotes stays null.
        awaitMain { again.arguments.value != null }
        again.getPrayerNotes()
        awaitMain { again.prayerNotes.value != null || again.error.value != null }
        assertNull(again.error.value)
        val notes = again.prayerNotes.value!!
        assertEquals(listOf("Thank you for today", "Guide my work"), notes.map { it.content })
        // The first entry is an existing note's id and the second is new text. "Guide my work" is
        // left out, so the result is ["Thank you for today", "Peace for my friend"], and the
        // duration goes from 90 to 150.
        again.updatePrayer(listOf(notes.first().id, "Peace for my friend"), 150)
        awaitMain { again.prayerCreated.value == true || again.error.value != null }
        assertNull(again.error.value)
        val edited = myPrayers().single()
        assertEquals(listOf("Thank you for today", "Peace for my friend"), notesOf(edited))
        assertEquals(150, (edited["duration"] as Number).toInt())
    }

    @Test
    fun withoutASavedPrayerNothingIsUpdated() {
        val viewModel = praying("Id_Private_Prayer_Title_Bottom_Sheet_Dialog_Arguments")
        viewModel.updatePrayer(listOf("Anything"), 30)
        viewModel.getPrayerNotes()
        awaitMain { true }
        // A null loading flag shows that neither call even started a request.
        assertNull(viewModel.isLoading.value)
        assertNull(viewModel.prayerNotes.value)
        assertEquals(emptyList<Any>(), myPrayers())
    }
}
