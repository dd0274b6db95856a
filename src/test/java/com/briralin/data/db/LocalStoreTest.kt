/*
 * Builds an in-memory Room database, with Koin supplying the DateTimeService and Moshi its
 * converters take, and drives SplashArgumentsLocalSource and DownloadedStoriesLocalSource against
 * it. The storage and language services are reflective proxies from interfaceAnswering. They
 * answer only the methods a test names and throw for any other, so an unexpected call shows up as
 * UnsupportedOperationException. Koin must be started before the database is built and stopped
 * after it is closed, because its context is global and the next test starts it again. The tests
 * cover replacing arguments saved under the same id, bulk deletion, and reading back lists, dates
 * and enums. They also check that categories and the user row are removed with the last story.
 */
package com.briralin.data.db

import androidx.room.Room
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.datasource.listen.DownloadedStoriesLocalSource
import com.briralin.data.db.story.CategoryEntity
import com.briralin.data.db.story.StoryEntity
import com.briralin.data.service.dailyworship.dto.StoryDto
import com.briralin.data.di.provideMoshi
import com.briralin.domain.mapper.toEntity
import com.briralin.domain.mapper.toStory
import com.briralin.domain.mapper.toStoryDetail
import com.briralin.model.arguments.splash.MyJourneyArguments
import com.briralin.model.arguments.splash.TreeWelcomeArguments
import com.briralin.model.gamification.myjourney.MyJourneyChallenges
import com.briralin.model.listen.ContentEligibilityType
import com.briralin.model.user.User
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's Room database (BriralinDatabase_Impl with its DAOs and converters) behind two of the
 * local sources that screens use: the stored arguments a screen opens with, and the stories kept
 * for offline listening.
 */
@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {
    private lateinit var database: BriralinDatabase
    private val moshi: Moshi = provideMoshi()
    /**
     * The LanguageService proxy answers only getCurrentLocale, with Locale.US; any other call
     * DateTimeService made on it would throw.
     */
    private val dateTimeService = DateTimeService(interfaceAnswering(LanguageService::class.java, answer("getCurrentLocale") { Locale.US }))
    /**
     * Set only by the storage proxy when a source records its save time, so it stays 0 until then.
     */
    private var savedAt = 0L
    /**
     * Both user getters return the same user, so the sources see one signed-in reader. The
     * subscription getter answers null, and listener registration is accepted without effect.
     */
    private val storage = interfaceAnswering(
        StorageManager::class.java,
        answer("getUser") { user },
        answer("getUserOrNull") { user },
        answer("getUserLastKnownSubscriptionType") { null },
        answer("registerOnSessionPrefChangeListener") { Unit },
        answer("setLastSavedArgumentsTimestamp") { args -> savedAt = args[0] as Long },
    )

    @Before
    fun openDatabase() {
        // The converters take their clock and JSON reader from Koin, as in the app.
        startKoin { modules(module { single { dateTimeService }; single { moshi } }) }
        // An in-memory database is empty in each test and discarded on close;
        // allowMainThreadQueries lets DAO calls made from the test thread pass Room's main-thread
        // check.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BriralinDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun closeDatabase() {
        database.close()
        stopKoin()
    }

    /**
     * Passes every arguments DAO of the database in the source's constructor order, with the same
     * Moshi and clock that Koin gives the converters.
     */
    private fun splashArguments() = with(database) {
        SplashArgumentsLocalSource(
            paywallOfferArgumentsDao, partnershipTryAgainArgumentsDao, referAFriendRewardArgumentsDao,
            infiniteLevelArgumentsDao, challengeCompleteInfiniteLevelArgumentsDao, unlockContentDialogArgumentsDao,
            badgeDetailsArgumentsDao, shareChallengeBadgeArgumentsDao, calendarDialogArgumentsDao,
            notificationPermissionRationaleDialogArgumentsDao, yourJourneyArgumentsDao, levelCompleteArgumentsDao,
            myJourneyArgumentsDao, treeWelcomeArgumentsDao, treeIntroOnboardingArgumentsDao,
            notificationPermissionOnboardingArgumentsDao, fellowshipConnectionRequestBottomSheetArgumentsDao,
            moshi, dateTimeService, storage,
        )
    }

    @Test
    fun screenArgumentsAreReadBackByIdAndReplacedBySaveUnderTheSameId() = runBlocking {
        val source = splashArguments()
        // Nothing is stored yet, so the read answers null rather than throwing.
        assertNull(source.getTreeWelcomeArguments(TreeWelcomeArguments.KEY_TREE_WELCOME_ARGS_ID))

        source.saveArguments(TreeWelcomeArguments.KEY_TREE_WELCOME_ARGS_ID, TreeWelcomeArguments(isOnboarding = true))
        // The second save under the same id replaces the first, so only isOnboarding = false reads
        // back.
        source.saveArguments(TreeWelcomeArguments.KEY_TREE_WELCOME_ARGS_ID, TreeWelcomeArguments(isOnboarding = false))
        val journey = MyJourneyArguments(MyJourneyChallenges(emptyList()))
        source.saveArguments(MyJourneyArguments.KEY_MY_JOURNEY_ARGS_ID, journey)

        assertEquals(TreeWelcomeArguments(isOnboarding = false), source.getTreeWelcomeArguments(TreeWelcomeArguments.KEY_TREE_WELCOME_ARGS_ID))
        assertEquals(journey, source.getMyJourneyArguments(MyJourneyArguments.KEY_MY_JOURNEY_ARGS_ID))
        // savedAt changes only through the storage proxy's setLastSavedArgumentsTimestamp, so a
        // positive value shows that saveArguments recorded a time.
        assertTrue(savedAt > 0)

        // deleteArguments takes no id; afterwards the journey saved under its own key reads back
        // as null.
        source.deleteArguments()
        assertNull(source.getMyJourneyArguments(MyJourneyArguments.KEY_MY_JOURNEY_ARGS_ID))
    }

    @Test
    fun aDownloadedStoryIsKeptWithItsCategoryUntilTheUserDeletesIt() = runBlocking {
        val source = DownloadedStoriesLocalSource(database.storiesDao, database.categoriesDao, database.usersDao, UserAccessor(storage))
        val created = OffsetDateTime.of(2025, 3, 2, 7, 30, 0, 0, ZoneOffset.UTC)
        // The category carries its own tag list, apart from the story's, so each list is checked
        // separately after it goes through the converters.
        source.saveStory(story("s1", created), CategoryEntity("c1", null, "Psalms", listOf("calm", "night")))

        val saved = source.getExistingStoryDetailList().single()
        assertEquals("The Good Shepherd", saved.story.title)
        assertEquals(listOf("rest"), saved.story.tags)
        // The creation date must come back equal as an OffsetDateTime, offset included, after it
        // is stored and read.
        assertEquals(created, saved.story.creationDate)
        assertEquals(ContentEligibilityType.WIND_DOWN, saved.story.eligibilityType)
        assertEquals(listOf("calm", "night"), saved.category.tags)

        source.deleteStory("s1")
        assertTrue(source.getExistingStoryDetailList().isEmpty())
        // The category and the user row go with the user's last story.
        assertTrue(database.categoriesDao.getCategories().isEmpty())
        // Counted for the userId the storage proxy's getUser gives, the id under which the source
        // stored the story.
        assertEquals(0, database.storiesDao.getStoriesCountForUser(user.userId))
    }

    /** A story saved for offline listening reads back with its durations in their own units. */
    @Test
    fun aDownloadedStoryKeepsItsDurations() = runBlocking {
        val source = DownloadedStoriesLocalSource(database.storiesDao, database.categoriesDao, database.usersDao, UserAccessor(storage))
        // The story comes from JSON through Moshi and the domain mappers, the path a server answer
        // takes, rather than being built directly as an entity.
        val detail = moshi.adapter(StoryDto::class.java).fromJson(
            """{"_id":"s2","title":"Still Waters","description":"Psalm 23","hasBackgroundMusic":false,"imageURL":"",
               "image":"","index":0,"createdTs":"2025-03-02T07:30:00Z","duration":300}"""
        )!!.toStoryDetail
        source.saveStory(detail.toEntity(detail.category.id), detail.category.toEntity())

        val saved = source.getExistingStoryDetailList().single().toStory()
        // The DTO's duration of 300 reads back as 5 on the story, one sixtieth, while the
        // reflection keeps 300.
        assertEquals(5L, saved.duration)
        assertEquals(300L, saved.reflection.duration)
    }

    /**
     * A fixed story entity in which only the id and creation date vary; its categoryId c1 matches
     * the category saved with it.
     */
    private fun story(id: String, created: OffsetDateTime) = StoryEntity(
        storyId = id, image = null, imageUploadId = null, title = "The Good Shepherd", author = "Briralin",
        categoryId = "c1", tags = listOf("rest"), description = "Psalm 23 read slowly", isFree = true,
        isFavorite = false, lastProgress = null, language = "en", creationDate = created, updatedDate = null,
        hasBackgroundMusic = false, narrator = null, audio = "https://example.org/s1.mp3", video = null,
        videoToAudio = null, duration = 300, categoryIcon = null, categoryName = "Psalms",
        eligibilityType = ContentEligibilityType.WIND_DOWN,
    )

    /**
     * Declared after storage, which works because the proxy's lambdas read it only when called;
     * its userId u1 is the id stories are counted under.
     */
    private val user = User(
        userId = "u1", email = "reader@example.org", nickname = "Reader", dailySessions = 0, longestStreak = 0,
        musicTime = 0, mindTime = 0, prayTime = 0, isEmailConfirmed = true, pushNotificationsAllowed = false,
        emailNotificationsAllowed = false, didSeeSurvey = false, status = "active", profilePictureUrl = null,
        profilePictureUploadId = null, subscriptionType = null, isInSubscriptionFreeTrialPeriod = null,
        inAppPurchaseOption = null, referral = null, phone = null, referredBy = null, accountSource = null,
        personaType = null, previousRole = null,
    )
}

/**
 * Pairs a method name with the function that builds that method's result from the call's
 * arguments, for interfaceAnswering.
 */
fun answer(method: String, result: (Array<Any?>) -> Any?) = method to result

/**
 * An instance of interface [type] that answers the named methods and fails on any other, for the
 * app's large storage and language interfaces whose implementations live in the app layer.
 */
@Suppress("UNCHECKED_CAST")
fun <T> interfaceAnswering(type: Class<T>, vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    // With duplicate names the last answer wins, since toMap keeps the last pair for each key.
    val byName = answers.toMap()
    // toString, hashCode and equals are answered so the proxy can be printed and compared by
    // identity. A named method whose answer returns null yields null, while an unnamed method
    // throws UnsupportedOperationException carrying its name. A call with no arguments arrives
    // with null args, which is passed on as an empty array.
    return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "toString" -> type.simpleName
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> byName[method.name]?.invoke(args ?: emptyArray())
                ?: if (method.name in byName) null else throw UnsupportedOperationException(method.name)
        }
    } as T
}
