/*
 * Starts Koin with the app's network, service and groups modules plus the test's own module, after
 * pointing the base URL system property at BackendStandIn, then drives use cases and view models
 * through koin.get. Each test switches users with signIn, which replaces the stored token and user
 * that the HTTP interceptor reads on every request. The order of signIn calls therefore decides
 * whom each later call acts for. Suspending use cases run through call, and view-model flows are
 * read with awaitOnMain, which turns the Robolectric main looper by hand. start and stop bring
 * Koin and the server up and down around every test.
 */
package com.briralin.groups

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.briralin.app.util.buildconfig.RuntimeBuildConfigAccessor
import com.briralin.app.util.manager.InternalStorageManager
import com.briralin.backend.BackendStandIn
import com.briralin.data.datasource.LocalSourceCacheManager
import com.briralin.data.di.networkModule
import com.briralin.data.di.provideMoshi
import com.briralin.data.di.serviceModule
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatException
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatExceptionCreator
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.domain.mapper.toUser
import com.briralin.domain.usecase.file_upload.UploadAudio
import com.briralin.domain.usecase.file_upload.UploadImage
import com.briralin.domain.usecase.file_upload.UploadVideo
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.invite.InvitationValidationResult
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.Role
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.ThumbnailImage
import com.briralin.domain_groups.model.story.CreateTextStory
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.usecase.group.CreateSmallGroup
import com.briralin.domain_groups.usecase.group.GetGroupInvitationUrl
import com.briralin.domain_groups.usecase.group.GetMembersGroups
import com.briralin.domain_groups.usecase.invite.AcceptGroupInvite
import com.briralin.domain_groups.usecase.member.GetGroupMembers
import com.briralin.domain_groups.usecase.member.GetSelfGroupMember
import com.briralin.domain_groups.usecase.member.RemoveMemberFromGroup
import com.briralin.domain_groups.usecase.space.CreateSpace
import com.briralin.domain_groups.usecase.space.GetAllSpaces
import com.briralin.domain_groups.usecase.space.GetSpaceThumbnailLibraryUrls
import com.briralin.domain_groups.usecase.story.GetStories
import com.briralin.domain_groups.usecase.story.ReplyTextStory
import com.briralin.domain_groups.usecase.story.SetSeenStories
import com.briralin.groups.di.groupsModule
import com.briralin.groups.ui.HasUnreadGroupsActivityViewModel
import com.briralin.groups.ui.invite.AcceptGroupInviteViewModel
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.util.EncryptedSharedPreferencesUtil
import com.briralin.util.ResourceProvider
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules the groups screens rest on, through the groups Koin graph as the app loads it (the data
 * network and service modules, then groupsModule with its data_groups and domain_groups modules)
 * against the backend stand-in: a member joins a group through its invitation link and leaves it again; what
 * one member posts in a space another reads, and the unread counts and the groups-tab badge follow.
 *
 * Only what the app takes from parts outside groups is stood in below: the signed request headers
 * of SessionInterceptor become the bearer header alone, and the encrypted preferences become plain
 * ones (Robolectric has no Android keystore).
 */
@RunWith(RobolectricTestRunner::class)
class GroupsJobsTest {
    /**
     * Set in start() from the started Koin application. Every helper uses it to resolve
     * dependencies.
     */
    private lateinit var koin: Koin

    /**
     * Definitions the test supplies for types the loaded app modules resolve with get().
     */
    private val standIns = module {
        single<BuildConfigAccessor> { RuntimeBuildConfigAccessor() }
        // The HTTP client that other definitions receive by type. Every request gets a JSON
        // content type, and it gets a bearer Authorization header only while a user is stored.
        single<OkHttpClient> {
            // StorageManager is resolved once, when the client is built. The user and token are
            // read on each request, so a later signIn changes the header without rebuilding the
            // client.
            val storage = get<StorageManager>()
            OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder().header("Content-Type", "application/json")
                if (storage.getUser() != null) request.header("Authorization", "Bearer " + storage.authToken)
                chain.proceed(request.build())
            }.build()
        }
        // Storage over plain SharedPreferences. Each file InternalStorageManager asks for is
        // opened in MODE_PRIVATE with the app context, and the app's Moshi is passed alongside.
        single<StorageManager> {
            val context = androidContext()
            InternalStorageManager(object : EncryptedSharedPreferencesUtil {
                override fun getSharedPreferences(fileName: String): SharedPreferences =
                    context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            }, provideMoshi())
        }
        single { UserAccessor(get()) }
        // As the domain use-case module defines them (com.briralin.domain.di stays out of the build).
        factory { UploadImage(get()) }
        factory { UploadAudio(get()) }
        factory { UploadVideo(get()) }
        // A single instance, so the caches that signIn clears are the same ones every other
        // resolver of this type receives.
        single { LocalSourceCacheManager() }
        // Fixed English language settings, defined in the English object below.
        single<LanguageService> { English }
        single { DateTimeService(get()) }
        // Resource lookups return the id as text, for example "string 42", instead of a localized
        // string.
        single<ResourceProvider> { object : ResourceProvider { override fun getString(id: Int) = "string $id" } }
        // An unrecognized error body becomes an exception whose message names the HTTP status, for
        // example "status 500".
        single<UnrecognizedErrorResponseFormatExceptionCreator> {
            object : UnrecognizedErrorResponseFormatExceptionCreator {
                override fun create(responseCode: Int) = UnrecognizedErrorResponseFormatException("status $responseCode")
            }
        }
    }

    @Before
    fun start() {
        // BackendStandIn.start returns the address for the app's network code to use. It is set as
        // a system property before Koin starts, so it is in place before any definition is
        // resolved.
        System.setProperty("briralin.baseUrl", BackendStandIn.start())
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The app's modules are loaded together with standIns, which provides the types
            // defined above.
            modules(networkModule, serviceModule, groupsModule, standIns)
        }.koin
    }

    @After
    fun stop() {
        // Koin is stopped first, then the server. Last, the property is cleared so the next start
        // sets a fresh address.
        stopKoin()
        BackendStandIn.stop()
        System.clearProperty("briralin.baseUrl")
    }

    @Test
    fun aMemberJoinsThroughTheInvitationLinkAndLeavesAgain() {
        // The leader signs up first and creates the group, so the creator's membership is checked
        // to be the leader's.
        signIn("leader@example.org", "Leah")
        val group = createGroup("Tuesday Bible study")
        val leaderGroup = call { koin.get<GetMembersGroups>()() }.single { it.smallGroup.id == group.id }
        assertTrue(leaderGroup.isLeader)
        val link = call { koin.get<GetGroupInvitationUrl>()(group.id) }

        // Switching to the member replaces the stored token. The member must not see the group
        // yet.
        signIn("member@example.org", "Mark")
        assertTrue(call { koin.get<GetMembersGroups>()() }.none { it.smallGroup.id == group.id })
        // What opening the link gives the app, read as DeepLinkNavigationService reads a group invitation.
        val invitation = provideMoshi().adapter(SmallGroupInvitationData::class.java)
            .fromJsonValue(BackendStandIn.linkData(link)!! + ("~referring_link" to link))!!
        // The decoded invitation must carry the group's id and name and the inviter's nickname.
        assertEquals(listOf(group.id, group.name, "Leah"), listOf(invitation.groupId, invitation.groupName, invitation.inviterName))
        // The view model takes its invitation from a SavedStateHandle under the key
        // smallGroupInvitationData.
        val accept = koin.get<AcceptGroupInviteViewModel> {
            parametersOf(SavedStateHandle(mapOf("smallGroupInvitationData" to invitation)))
        }
        // The accept function { true } takes the first value the flow emits after collection
        // starts.
        assertEquals(InvitationValidationResult.InvitationValid, accept.invitationValidationResult.awaitOnMain { true })
        // acceptInvite runs only once the collector is attached, so the emission it causes cannot
        // be missed.
        val joined = accept.isAddedToSmallGroup.awaitOnMain({ accept.acceptInvite() }) { true }
        assertEquals(group.id, joined.smallGroup.id)
        assertEquals(Role.MEMBER, joined.role)

        val members = call { koin.get<GetGroupMembers>()(group.id) }
        assertEquals(setOf("Leah", "Mark"), members.map { it.nickname }.toSet())
        // Expected to return the signed-in member from the fetched list. The !! fails the test if
        // none is found.
        val self = koin.get<GetSelfGroupMember>()(members)!!
        assertEquals(Role.MEMBER, self.role)
        assertTrue(call { koin.get<GetMembersGroups>()() }.any { it.smallGroup.id == group.id })

        // Leaving is done by removing the member's own entry. Afterwards the member's group list
        // no longer contains the group.
        call { koin.get<RemoveMemberFromGroup>()(group.id, self) }
        assertTrue(call { koin.get<GetMembersGroups>()() }.none { it.smallGroup.id == group.id })

        // The leader logs back in, and signIn clears the caches, so the member list is read again
        // and shows the leader alone.
        signIn("leader@example.org", "Leah", isNew = false)
        assertEquals(listOf("Leah"), call { koin.get<GetGroupMembers>()(group.id) }.map { it.nickname })
    }

    @Test
    fun whatOneMemberPostsInASpaceTheOtherReadsAndTheUnreadCountsFollow() {
        signIn("leader@example.org", "Leah")
        val group = createGroup("Morning prayer")
        // The link data is read as a map. Its invitationCode and userId entries are passed
        // straight to AcceptGroupInvite, without the view model.
        val link = BackendStandIn.linkData(call { koin.get<GetGroupInvitationUrl>()(group.id) })!!
        signIn("member@example.org", "Mark")
        call {
            koin.get<AcceptGroupInvite>()(
                groupId = group.id,
                invitationCode = link["invitationCode"] as String,
                inviterUserId = link["userId"] as String,
            )
        }
        // Created while the member is signed in and kept across later sign-ins. invalidate() makes
        // it read again after each change.
        val badge = koin.get<HasUnreadGroupsActivityViewModel>()
        // Nothing has been posted yet, so the first value must be false.
        assertFalse(badge.hasRecentGroupsActivity.awaitOnMain { true })

        signIn("leader@example.org", "Leah", isNew = false)
        // Creating a space needs a thumbnail key, so the first key from the library is used.
        val thumbnailKey = call { koin.get<GetSpaceThumbnailLibraryUrls>()(group.id) }.first().key
        // Creating the space also posts its first story, so the space starts with one story.
        val space = call {
            koin.get<CreateSpace>()(
                createSpaceArg = CreateSpaceArg("Prayer requests", ThumbnailImage.ThumbnailKey(thumbnailKey)),
                groupId = group.id,
                createStory = text("Pray for the Smith family this week"),
            )
        }
        assertEquals(group.id, space.groupId)
        // The reply is the second story, and it must land in the new space.
        val reply = call { koin.get<ReplyTextStory>()(text("And for Tom's exam on Friday", spaceId = space.id)) }
        assertEquals(space.id, reply.spaceId)

        signIn("member@example.org", "Mark", isNew = false)
        val unread = call { koin.get<GetAllSpaces>()() }.single { it.id == space.id }
        assertEquals("Prayer requests", unread.name)
        // Two stories by the leader, neither seen by the member, give an unread count of 2.
        assertEquals(2, unread.unreadStories)
        badge.invalidate()
        // The accept function { it } waits for a true value and skips any false emitted before the
        // refresh.
        assertTrue(badge.hasRecentGroupsActivity.awaitOnMain { it })

        val stories = call { koin.get<GetStories>()(space.id) }
        // Newest first, as the space's story list shows them.
        assertEquals(
            listOf("And for Tom's exam on Friday", "Pray for the Smith family this week"),
            stories.map { (it as TextStory).message },
        )
        assertTrue(stories.all { it.createdBy.name == "Leah" && !it.isSeen })
        // The first call marks the stories seen and returns true. The second call, on freshly read
        // stories that are all seen, must return false.
        assertTrue(call { koin.get<SetSeenStories>()(space.id, stories) })
        assertFalse(call { koin.get<SetSeenStories>()(space.id, call { koin.get<GetStories>()(space.id) }) })

        // Once the stories are marked seen, the unread count drops to 0.
        assertEquals(0, call { koin.get<GetAllSpaces>()() }.single { it.id == space.id }.unreadStories)
        badge.invalidate()
        // The accept function { !it } waits for false, so a stale true emitted first is skipped.
        assertFalse(badge.hasRecentGroupsActivity.awaitOnMain { !it })
    }

    /**
     * The default empty spaceId is used for the story that CreateSpace posts, because the space
     * has no id yet. Replies pass the real id.
     */
    private fun text(message: String, spaceId: String = "") = CreateTextStory(
        spaceId = spaceId, message = message, fontSize = 16, verse = null, storyBackground = null,
        mentionedUserIds = null, storyExtras = emptyList(),
    )

    /**
     * Takes the first avatar in the library and passes its url as the group's avatar.
     */
    private fun createGroup(name: String): SmallGroup {
        val avatar = call { koin.get<com.briralin.domain_groups.usecase.group.GetGroupAvatarLibraryUrls>()() }.first()
        return call { koin.get<CreateSmallGroup>()(smallGroupName = name, avatarUrlOrKey = avatar.url) }
    }

    /**
     * Signs up (or in) through the app's UserService and stores the user and token as sign-in does;
     * the cached groups data of the previous user is cleared as on sign-out.
     */
    private fun signIn(email: String, nickname: String, isNew: Boolean = true) {
        val users = koin.get<UserService>()
        val answer = call {
            if (isNew) {
                // A new user is registered with today's date as text. Both paths share one fixed
                // password, so a later call with isNew = false can log in.
                users.registerUser(CreateUserDto(email = email, password = "psalm23", nickname = nickname, localDate = LocalDate.now().toString()))
            } else {
                users.loginUser(com.briralin.data.service.user.dto.LoginUserDto(email, "psalm23"))
            }
        }
        // Cached data is cleared before the new user is stored, so the next reads go to the server
        // for the new account.
        call { koin.get<LocalSourceCacheManager>().clearAllLocalSources() }
        val storage = koin.get<StorageManager>()
        // The token and user stored here are what the interceptor reads to build each request's
        // Authorization header.
        storage.saveAuthToken(answer.authToken)
        storage.saveUser(answer.user.toUser())
        // Idling the main looper lets any work posted to the main thread run before UserAccessor
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Fails the test if UserAccessor does not yet report the new nickname.
        assertEquals(nickname, koin.get<UserAccessor>().user?.nickname)
    }

    /**
     * Runs a suspending block to completion on the calling thread and returns its result.
     */
    private fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    /**
     * Collects on the main thread, as the screens do, and runs the main looper until a value that
     * passes [accept] arrives; [andThen] runs once the collector is in place.
     */
    private fun <T> Flow<T>.awaitOnMain(andThen: () -> Unit = {}, accept: (T) -> Boolean): T {
        var result: T? = null
        var received = false
        // On the main thread, Main.immediate starts the collector without a dispatch, so it is
        // subscribed before andThen runs.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            // first stops collecting at the first value that passes accept. Earlier values are
            // dropped.
            result = first { accept(it) }
            received = true
        }
        andThen()
        // Gives up after 20 seconds of wall time. Meanwhile it idles the main looper every 5 ms so
        // that posted coroutines and emissions can run.
        val deadline = System.currentTimeMillis() + 20_000
        while (!received && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The job is cancelled whether or not a value arrived, so no collector outlives the call.
        job.cancel()
        assertTrue("no value arrived", received)
        // result is held as a nullable var, so the cast restores T. If T is itself nullable, a
        // null value is returned as is.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Fixed English settings: only the English check answers true, and onLanguageMaybeChanged
     * always reports no change.
     */
    private object English : LanguageService {
        override val currentLanguage = "en"
        override val currentLocale: Locale = Locale.ENGLISH
        override val currentLocaleWithRegion: Locale = Locale.US
        override fun isEnglishLanguage() = true
        override fun isSpanishLanguage() = false
        override fun isPortugueseLanguage() = false
        override suspend fun onLanguageMaybeChanged() = false
        override fun onChangeLanguageWhileRunning(
            previousLocales: android.os.LocaleList,
            newLocales: android.os.LocaleList,
            activity: androidx.appcompat.app.AppCompatActivity,
            onRestartApp: () -> Unit,
        ) = Unit
        override fun deviceSupportsAppLevelLanguage() = false
    }
}
