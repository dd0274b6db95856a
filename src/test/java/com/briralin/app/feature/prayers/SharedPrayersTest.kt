/*
 * Drives SharedPrayingViewModel against a TodayBackend and an in-memory Room database, then checks
 * the outcome through the backend's own prayers endpoints. Each test builds its view model with
 * praying(), which wires one SharedPrayersRepository into all three post use cases and hands over
 * the database's argument DAOs. start() must run before praying() or sharedList(), because both
 * lateinit fields are read there, and stop() releases both after each test. Results arrive
 * asynchronously, so each test waits with awaitMain on the view model's LiveData before it
 * asserts.
 */
package com.briralin.app.feature.prayers

import androidx.room.Room
import com.briralin.app.feature.TodayBackend
import com.briralin.app.feature.awaitMain
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayingViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.data.db.BriralinDatabase
import com.briralin.data.network.exception.RestrictedAccessException
import com.briralin.data.service.prayers.PrayersService
import com.briralin.domain.repo.prayers.SharedPrayersRepository
import com.briralin.domain.usecase.prayers.sharedprayers.PostSharedPrayer
import com.briralin.domain.usecase.prayers.sharedprayers.PostSharedPrayerResponse
import com.briralin.domain.usecase.prayers.sharedprayers.PostSharedPrayerUpdate
import com.briralin.model.prayers.SharedPrayerType
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * shared prayers: the praying screen's view model records a prayer request with its title
 * and posts it through the upload form and the prayers endpoint of the backend stand-in; updates
 * follow it, and someone it is not shared with can't answer it.
 */
@RunWith(RobolectricTestRunner::class)
class SharedPrayersTest {
    /**
     * Recreated for every test in start(). praying() uses it unless given another backend, and
     * sharedList() always lists through it.
     */
    private lateinit var backend: TodayBackend
    private lateinit var database: BriralinDatabase
    /**
     * Lazy, so the file is created and its 64 bytes are written only on the first read in a test.
     * Later reads in the same test return the same file.
     */
    private val recording: File by lazy {
        File(RuntimeEnvironment.getApplication().cacheDir, "audio_recording.m4a").apply { writeBytes(ByteArray(64) { it.toByte() }) }
    }

    @Before
    fun start() {
        backend = TodayBackend()
        // allowMainThreadQueries keeps Room from throwing when the DAOs are used on the test's
        // main thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BriralinDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun stop() {
        backend.stop()
        database.close()
    }

    /**
     * as_ decides whose requests these are. The service, the exception wrapper, moshi,
     * dateTimeService and storageManager all come from it, while the Room database is shared
     * across backends.
     */
    private fun praying(as_: TodayBackend = backend): SharedPrayingViewModel {
        val prayers = SharedPrayersRepository(
            PrayersRemoteSource(as_.service(PrayersService::class.java), as_.withContextAndException),
        )
        // with(database) lets each DAO property be named bare. The order must follow
        // PrayersArgumentsLocalSource's parameter list.
        val arguments = with(database) {
            PrayersArgumentsLocalSource(
                sharedPrayerDetailsArgumentsDao, sharedPrayingArgumentsDao, privatePrayerDetailsArgumentsDao,
                privatePrayingArgumentsDao, privatePrayerTitleBottomSheetDialogArgumentsDao, sentToArgumentsDao,
                prayerNoteArgumentsDao, prayerNotesBottomSheetArgumentsDao, sharedPrayerTitleBottomSheetArgumentsDao,
                prayerTopicTitlesArgumentsDao, newPrayerTitleArgumentsDao, as_.moshi, as_.dateTimeService,
                as_.storageManager,
            )
        }
        // All three use cases share one repository, so posts, responses and updates all go through
        // the same remote source.
        return SharedPrayingViewModel(
            "Id_Shared_Prayer_Title_Bottom_Sheet_Arguments",
            PostSharedPrayer(prayers),
            PostSharedPrayerResponse(prayers),
            PostSharedPrayerUpdate(prayers),
            arguments,
        )
    }

    /**
     * The cast is unchecked. If the response has no "prayers" list, the test fails here rather
     * than seeing an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sharedList(): List<Map<String, Any?>> =
        backend.call("GET", "api/v2/prayers?type=shared")["prayers"] as List<Map<String, Any?>>

    @Test
    fun aRecordedRequestIsPostedWithItsTitleAndFollowedByUpdates() {
        val viewModel = praying()
        viewModel.title.value = "  For my mother's surgery "
        // A LiveData derived from others only updates while it has an active observer, so an empty
        // observer is attached before value is read.
        assertEquals(true, viewModel.isButtonEnabled.let { it.observeForever {}; it.value })
        viewModel.postPrayer(SharedPrayerType.SHARED_TYPE_PRAYER_REQUEST.apiType, listOf(0.2f, 0.8f, 0.4f), 12, recording)
        // Waiting for either outcome lets a failed post end the wait, so it shows up as an error
        // instead of a timeout.
        awaitMain { viewModel.prayerCreated.value != null || viewModel.error.value != null }
        assertNull(viewModel.error.value)
        val created = viewModel.prayerCreated.value!!
        // The title keeps its leading and trailing spaces, so it is stored as typed.
        assertEquals("  For my mother's surgery ", created.title)
        assertEquals("shared", created.type)
        assertEquals(12, created.mainAudio?.duration)

        // single() fails on zero or on several shared prayers, so this also shows the post was not
        // made twice.
        val listed = sharedList().single()
        assertEquals(created.id, listed["_id"])
        @Suppress("UNCHECKED_CAST")
        val audio = listed["mainAudio"] as Map<String, Any?>
        // The audio link begins with this backend's baseUrl, so the recording was uploaded to it.
        assertTrue(audio["audioURL"].toString().startsWith(backend.baseUrl))

        viewModel.postPrayerUpdate(created.id, listOf(0.5f), 4, recording)
        awaitMain { viewModel.prayerUpdated.value == true || viewModel.error.value != null }
        assertNull(viewModel.error.value)
        @Suppress("UNCHECKED_CAST")
        val updates = backend.call("GET", "api/v2/prayers/${created.id}/updates")["prayerUpdates"] as List<*>
        assertEquals(1, updates.size)
        // After the update succeeds, loading is reported as finished.
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun withoutARecordingNothingIsPosted() {
        val viewModel = praying()
        // A title of only spaces counts as blank, so the button stays disabled at the next line.
        viewModel.title.value = "   "
        assertEquals(false, viewModel.isButtonEnabled.let { it.observeForever {}; it.value })
        viewModel.postPrayer(SharedPrayerType.SHARED_TYPE_SEND.apiType, emptyList(), 3, audioFile = null)
        // No result is expected here, so the wait is for loading to stop.
        awaitMain { viewModel.isLoading.value == false }
        assertNull(viewModel.prayerCreated.value)
        // The server holds no shared prayer either, so nothing reached it.
        assertTrue(sharedList().isEmpty())
    }

    @Test
    fun someoneItIsNotSharedWithCannotRespond() {
        val owner = praying()
        owner.title.value = "Peace at home"
        owner.postPrayer(SharedPrayerType.SHARED_TYPE_PRAYER_REQUEST.apiType, listOf(0.3f), 5, recording)
        awaitMain { owner.prayerCreated.value != null }
        val prayerId = owner.prayerCreated.value!!.id

        // A second account with its own backend. It shares the database but sends every request as
        // that account.
        val stranger = praying(TodayBackend("stranger@example.org"))
        stranger.postPrayerResponse(prayerId, listOf(0.1f), 2, recording)
        awaitMain { stranger.error.value != null || stranger.prayerUpdated.value == true }
        assertTrue(stranger.error.value is RestrictedAccessException)
        // prayerUpdated stays null, not false, so no update was reported at all.
        assertNull(stranger.prayerUpdated.value)
        assertEquals(false, stranger.isLoading.value)
    }
}
