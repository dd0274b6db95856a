package com.briralin.app

import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.briralin.backend.BackendStandIn
import com.briralin.data.service.prayers.PrayersService
import com.briralin.data_groups.service.groups.GroupsService
import com.briralin.data_groups.service.groups.SpacesService
import com.briralin.data_groups.service.groups.StoriesService
import com.briralin.data_groups.service.groups.dto.CreateStoryRequestBody
import com.briralin.data_groups.service.groups.dto.CreateGroupRequestBody
import com.briralin.data.service.prayers.dto.CreatePrayerDto
import com.briralin.data.service.prayers.dto.MainAudioDto
import com.briralin.data.service.prayers.dto.TraitsDto
import com.briralin.data.service.usercontacts.UserContactsService
import com.briralin.data.service.usercontacts.dto.AcceptRelationshipRequestDto
import com.briralin.data.service.usercontacts.dto.AddPendingRelationshipDto
import com.briralin.domain.StandInAccount
import com.briralin.domain_groups.usecase.group.GetMembersGroups
import com.briralin.groups.ui.stories.viewer.StoryViewerFragment
import com.briralin.groups.utils.audio.CustomRendererFactory
import com.briralin.util.accessor.UserAccessor
import com.lanbedor.sdk.android.api.LanbeDorClient
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The community jobs from the signed-in start, against the backend stand-in: the groups tab,
 * fellowship, the feed, the evangelism center and the AI companion's tab. The tabs behind
 * feature flags follow the flag client's settings file; a test that needs other flags than
 * stubs/lanbedor-settings.json gives the client its own file. The tall screen gives the lists
 * room below the toolbars.
 */
@Config(qualifiers = "w360dp-h2000dp")
class CommunityJobsTest : AppStart() {

    /** Gives the flag client a settings file that turns on only [flags]. */
    private fun turnOn(vararg flags: String) {
        val file = File.createTempFile("lanbedor", ".json").apply { deleteOnExit() }
        file.writeText(flags.joinToString(",", "{\"variables\": {", "}}") { "\"$it\": true" })
        System.setProperty(LanbeDorClient.SETTINGS_PROPERTY, file.path)
    }

    @After
    fun defaultFlags() {
        System.clearProperty(LanbeDorClient.SETTINGS_PROPERTY)
    }

    /** Signs [nickname] in with the groups on and opens the reply type picker of the first story in "At Dawn". */
    private fun openReplyTypePicker(nickname: String) {
        turnOn("groups-master-switch")
        launchSignedIn(nickname)

        tap(viewById(R.id.small_groups_graph)!!)
        waitUntil(what = "the groups") { viewByText("Morning Prayer Circle") != null }
        tapText("Morning Prayer Circle")
        waitUntil(what = "the spaces") { viewByText("At Dawn") != null }
        tapText("At Dawn")
        waitUntil(what = "the story") { currentDestination == R.id.storyViewerFragment }
        tapText("Reply")
        waitUntil(what = "the story type picker") { currentDestination == R.id.storyTypePickerFragment }
    }

    @Test
    fun groupsTabShowsThePublicGroups() {
        // With the feed off, the groups have a tab of their own.
        turnOn("groups-master-switch")
        launchSignedIn("Lydia")
        // once Lydia is in the public groups, another member posts in Morning Prayer Circle.
        val martha = StandInAccount("Martha", email = "martha.${System.nanoTime()}@example.org")
        val marthas = martha.service(StoriesService::class.java)
        val (space, post) = runBlocking {
            val group = martha.service(GroupsService::class.java).getPublicGroups().first { it.name == "Morning Prayer Circle" }
            martha.service(GroupsService::class.java).addUserToPublicGroup(group.id)
            val space = martha.service(SpacesService::class.java).getSpaces(group.id, null, martha.user.userId).first { it.name == "At Dawn" }
            space.id to marthas.createStory(space.id, CreateStoryRequestBody("text", "Psalm 5:3 this morning.", 16, null, 0), martha.user.userId).id
        }

        tap(viewById(R.id.small_groups_graph)!!, 100)
        // The first visit plays the onboarding video, muted at first; mute and close answer.
        val player = { (viewById(R.id.playerView) as? PlayerView)?.player }
        waitUntil(what = "the onboarding video") { currentDestination == R.id.groupsOnboardingVideoFragment && player()?.isPlaying == true }
        assertEquals(0f, player()!!.volume, 0f)
        tap(viewById(R.id.muteControl)!!, 500)
        assertEquals(1f, player()!!.volume, 0f)
        assertEquals(R.id.groupsOnboardingVideoFragment, currentDestination)
        tap(viewById(R.id.closeIb)!!)
        waitUntil(what = "the groups") { "Morning Prayer Circle" in visibleText() }

        assertEquals(R.id.smallGroupsHomeFragment, currentDestination)
        // Back on the groups, what Lydia missed lists Martha's post on the sheet; it opens the post.
        tap(viewById(R.id.today_graph)!!)
        tap(viewById(R.id.small_groups_graph)!!)
        waitUntil(what = "what Lydia missed") { "What you missed\nMartha posted in At Dawn\n1 new story" in visibleText() }
        tapText("Martha posted in At Dawn")
        waitUntil(what = "Martha's post") { currentDestination == R.id.storyViewerFragment && "Psalm 5:3 this morning." in visibleText() }
        pressBack()
        waitUntil(what = "the groups") { "Morning Prayer Circle" in visibleText() }
        // The later tests find At Dawn as seeded.
        runBlocking { marthas.deleteStory(space, post, martha.user.userId) }
        assertTrue("Briralin Community" in visibleText())
        // The list reorders as the later answers arrive; it settles before the app stops.
        settle(2_000)
    }

    /**
     * a group's story opens in the story viewer, and its Reply opens the story type picker, where
     * Audio is picked and, once the microphone is allowed, an audio story is recorded and posted; the
     * viewer then plays it, and the space opens on it.
     */
    @Test
    fun aGroupStoryOpensAndItsReplyPostsAnAudioStory() {
        turnOn("groups-master-switch")
        launchSignedIn("Tabitha")

        tap(viewById(R.id.small_groups_graph)!!)
        waitUntil(what = "the groups") { viewByText("Morning Prayer Circle") != null }
        tapText("Morning Prayer Circle")
        waitUntil(what = "the spaces") { viewByText("At Dawn") != null }
        tapText("At Dawn")
        waitUntil(what = "the story") { currentDestination == R.id.storyViewerFragment && "What verse are you carrying into today?" in visibleText() }
        tapText("Reply")
        waitUntil(what = "the story type picker") { currentDestination == R.id.storyTypePickerFragment }

        val audioItem = { (viewById(R.id.typePickerRecyclerView) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView }
        tap(audioItem())
        waitUntil(what = "Audio picked") { "Up to two minutes" in visibleText() }
        tap(audioItem())
        tapText("OK")
        waitUntil(what = "the microphone prompt") { "android.permission.RECORD_AUDIO" in askedPermissions() }
        answerPermissions(true)
        tap(audioItem())
        waitUntil(what = "the recording") { viewByText("Stop") != null }
        settle(3_000)
        tapText("Stop")
        tapText("Post")
        val viewer = {
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
                .first().childFragmentManager.primaryNavigationFragment as? StoryViewerFragment
        }
        waitUntil(what = "the audio story playing") { "Tabitha" in visibleText() && viewer()?.audioPlayer?.isPlaying == true }
        // The story's bar is shown and fills as the audio plays.
        val bar = viewer()!!.requireView().findViewById<ProgressBar>(R.id.progressBar)!!
        val progress = bar.progress
        waitUntil(what = "the story's progress to move") { bar.isShown && bar.progress > progress }
        pressBack()
        waitUntil(what = "the space") { currentDestination == R.id.spacesFragment }
        tapText("At Dawn")
        waitUntil(what = "the space's audio story") { currentDestination == R.id.storyViewerFragment && "Tabitha" in visibleText() }
    }

    /** a member whose nickname holds no letter picks Audio, and the audio page shows the "G" initial. */
    @Test
    fun aMemberWhoseNicknameHoldsNoLetterPicksAudio() {
        openReplyTypePicker("777")
        tap((viewById(R.id.typePickerRecyclerView) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView)
        waitUntil(what = "the initial") { "Up to two minutes" in visibleText() && (viewById(R.id.profileInitial) as? TextView)?.text == "G" }
    }

    /** a blank verse search sends nothing and leaves the search free: the next query finds its verse. */
    @Test
    fun aBlankVerseSearchLeavesTheSearchFree() {
        openReplyTypePicker("Phoebe")
        tap((viewById(R.id.typePickerRecyclerView) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil(what = "the text editor") { currentDestination == R.id.storyTextEditorFragment }
        tap(viewById(R.id.selectBibleVerse)!!)
        waitUntil(what = "the verse search") { currentDestination == R.id.bibleVerseSearchFragment }

        type(R.id.bibleVerseSearchInput, "   ")
        tap(viewById(R.id.bibleVerseSearchSubmit)!!)
        type(R.id.bibleVerseSearchInput, "shepherd")
        tap(viewById(R.id.bibleVerseSearchSubmit)!!)
        waitUntil(what = "the verse found") { "1 results" in visibleText().lines() }
    }

    /** the avatar picked for a new group stays while the phone turns, and the group is made with it. */
    @Test
    fun aNewGroupKeepsItsPickedAvatarWhenThePhoneTurns() {
        turnOn("groups-master-switch")
        launchSignedIn("Lois")

        tap(viewById(R.id.small_groups_graph)!!)
        waitUntil(what = "the groups") { viewByText("Morning Prayer Circle") != null }
        tap(viewById(R.id.addGroupFab)!!)
        waitUntil(what = "the new group") { currentDestination == R.id.enterGroupDetailsFragment }
        tap(viewById(R.id.enterGroupDetailsAvatarIv)!!)
        // The library lists the stand-in's avatars after its gallery tile; one not shown now is picked.
        val items = { (viewById(R.id.imageLibraryItems) as RecyclerView) }
        waitUntil(what = "the avatars") { items().adapter?.itemCount == 5 && allViews(items()).any { it.id == R.id.imageSelectedIndicator && it.isShown } }
        val picked = (1..4).first { position ->
            items().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.imageSelectedIndicator)!!.isShown.not()
        }
        tap(items().findViewHolderForAdapterPosition(picked)!!.itemView)
        tap(viewById(R.id.imageLibrarySubmit)!!)
        waitUntil(what = "the new group again") { currentDestination == R.id.enterGroupDetailsFragment && viewById(R.id.imageLibraryItems) == null }

        // Turned and back, twice: each turn makes the screen anew.
        repeat(4) {
            activity.recreate()
            settle(3_000)
        }
        waitUntil(what = "the new group after turning") { viewById(R.id.enterGroupDetailsInput) != null }
        type(R.id.enterGroupDetailsInput, "Thursday Prayer")
        tap(viewById(R.id.enter_group_name_submit)!!)
        waitUntil(what = "the group made") { currentDestination == R.id.smallGroupCreatedFragment }
        val group = runBlocking { GlobalContext.get().get<GetMembersGroups>()() }.single { it.smallGroup.name == "Thursday Prayer" }
        assertEquals(listOf("olive", "sky", "sand", "rose")[picked - 1], group.smallGroup.thumbnailUrl.substringAfterLast("avatar-").substringBefore(".png"))
    }

    /** a seeded audio story (Ben's, in Prayer Requests), the run's first audio, plays and its bar fills. */
    @Test
    fun aSeededAudioStoryPlaysAsTheRunsFirstAudio() {
        // As in a fresh run, no audio format has been seen yet.
        CustomRendererFactory.channels = 0
        CustomRendererFactory.sampleRate = 0
        turnOn("groups-master-switch")
        launchSignedIn("Dorcas")

        tap(viewById(R.id.small_groups_graph)!!)
        waitUntil(what = "the groups") { viewByText("Briralin Community") != null }
        tapText("Briralin Community")
        waitUntil(what = "the spaces") { viewByText("Prayer Requests") != null }
        tapText("Prayer Requests")
        waitUntil(what = "Ben's audio story") { currentDestination == R.id.storyViewerFragment && "Ben" in visibleText() }
        val bar = viewById(R.id.progressBar) as ProgressBar
        waitUntil(what = "the story's bar to move") { bar.isShown && bar.progress > 0 }
    }

    /** a space's unread badge goes once its story is read (seeded Anna's own story there counts as read). */
    @Test
    fun aSpaceRowHidesItsBadgeOnceItsStoryIsRead() {
        turnOn("groups-master-switch")
        signInThroughScreens("anna@members.example")
        closeOverlays()

        tap(viewById(R.id.small_groups_graph)!!)
        waitUntil(what = "the groups") { viewByText("Briralin Community") != null }
        tapText("Briralin Community")
        val badge = { (viewByText("Welcome")?.parent as? View)?.findViewById<View>(R.id.unreadStoriesView) }
        waitUntil(what = "the space's badge") { badge()?.isShown == true }
        tapText("Welcome")
        waitUntil(what = "the story") { "Praying from a rainy morning in the hills." in visibleText() }
        pressBack()
        waitUntil(what = "the badge to go") { currentDestination == R.id.spacesFragment && badge()?.isShown == false }
    }

    /**
     * a member opens the invitation link that a group's leader shared (the link the server
     * hands out, which the app shares), accepts and is in the group; the leader, signed in after
     * them on this phone, then opens that member's options in the group's settings (on a phone's
     * screen, drawn as the start command draws it, with no scrolling of the members list).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSharedGroupInvitationBringsInAMemberWhomTheLeaderManages() {
        turnOn("groups-master-switch")
        val leader = StandInAccount("Leah", email = "leah.${System.nanoTime()}@example.org")
        val link = runBlocking {
            val groups = leader.service(GroupsService::class.java)
            groups.getGroupInvitationLink(groups.createGroup(CreateGroupRequestBody("Tuesday Psalms", "https://example.org/avatar.png")).id).invitationLink
        }
        launchSignedIn("Mark")
        open(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        waitUntil(what = "the invitation") { "Leah invited you to a group" in visibleText() && viewById(R.id.acceptGroupInviteActionAccept)?.isShown == true }
        tap(viewById(R.id.acceptGroupInviteActionAccept)!!)
        waitUntil(timeoutMillis = 20_000, what = "the group") { currentDestination == R.id.spacesFragment && "Tuesday Psalms" in visibleText() }

        // Mark signs out (Today, profile, settings) and the leader signs in.
        pressBack()
        waitUntil(what = "the groups") { currentDestination == R.id.smallGroupsHomeFragment }
        tap(viewById(R.id.today_graph)!!)
        waitUntil(what = "Today") { currentDestination == R.id.todayFragment }
        tap((viewById(R.id.profilePictureView) ?: viewById(R.id.streakProfilePictureView))!!)
        waitUntil(what = "the profile") { currentDestination == R.id.profileFragment }
        tap(viewById(R.id.settingsButton)!!)
        waitUntil(what = "the settings") { currentDestination == R.id.settingsFragment }
        tap(viewById(R.id.button_sign_out)!!)
        waitUntil(what = "the confirmation") { viewByText("Sign out") != null }
        tap(viewByText("Sign out")!!)
        waitUntil(what = "onboarding's sign in") { viewById(R.id.signInButton) != null }
        signInThroughScreens(leader.user.email, launch = false)
        closeOverlays()
        tap(viewById(R.id.small_groups_graph)!!)
        waitUntil(what = "the groups") { viewByText("Tuesday Psalms") != null }
        tapText("Tuesday Psalms")
        waitUntil(timeoutMillis = 20_000, what = "the group") { currentDestination == R.id.spacesFragment && viewById(R.id.spacesAvatarThumbnailIv)?.isShown == true }
        tap(viewById(R.id.spacesAvatarThumbnailIv)!!)
        waitUntil(what = "Mark among the members") { currentDestination == R.id.groupSettingsFragment && viewByText("Mark") != null }
        tap((viewByText("Mark")!!.parent as View).findViewById<View>(R.id.groupMemberSettingOptions)!!)
        waitUntil(what = "Mark's options") { viewById(R.id.manageGroupMemberActionRemoveFromGroup)?.isShown == true }
    }

    /**
     * with the phone number verified by its code and contacts allowed, contact sync finds a
     * member in the phone's address book (seeded Anna); a connection request goes to her, and
     * Naomi's request is accepted.
     */
    @Test
    fun contactSyncFindsAFriendAndARequestIsAccepted() {
        // The connect button of Today's toolbar shows while the evangelism center is off.
        turnOn("groups-master-switch")
        addContact("Anna", "+12025550141")
        addContact("Priscilla", "+12025550188")
        addContact("Lydia", "+12025550189")
        launchSignedIn("Ruth")
        val ruth = GlobalContext.get().get<UserAccessor>().user!!.userId
        runBlocking {
            StandInAccount("Naomi").service(UserContactsService::class.java)
                .addPendingRelationship(AddPendingRelationshipDto(to = ruth))
        }

        tap(viewById(R.id.connectBtn)!!)
        waitUntil(what = "the friend request") { currentDestination == R.id.fellowshipFragment && "Naomi" in visibleText() }
        tapText("Allow access")
        type(R.id.phone_input, "2025550177")
        tap(viewById(R.id.button_connect)!!)
        waitUntil(what = "the code screen") { viewById(R.id.pinCode) != null }
        // The code screen and Fellowship read on their own background, not the orange window.
        assertNotNull(viewById(R.id.scrollView)!!.background)
        type(R.id.pinCode, BackendStandIn.lastSmsCode("+12025550177")!!)
        waitUntil(what = "the contacts prompt") { "android.permission.READ_CONTACTS" in askedPermissions() }
        answerPermissions(true)
        waitUntil(what = "Anna found") { "On Briralin" in visibleText().lines() && viewByText("Add") != null }
        assertNull(viewByText("Allow access"))
        // A contact not on Briralin shows the contact's name in its row, with the number.
        waitUntil(what = "Priscilla's row") { viewByText("+1 202-555-0188") != null }
        assertEquals("Priscilla", (viewByText("+1 202-555-0188")!!.parent as View).findViewById<TextView>(R.id.nameTv)!!.text.toString())
        tapText("Add")
        waitUntil(what = "the request sent") { "Request sent" in visibleText().lines() }
        assertTrue(contrast((viewByText("Request sent") as TextView).currentTextColor, viewByText("Request sent")!!) >= 4.5)
        tapText("Accept")
        waitUntil(what = "Naomi a friend") { visibleText().lines().let { it.containsAll(listOf("My friends", "Naomi")) && "Accept" !in it } }
        assertTrue(contrast((viewByText("My friends") as TextView).currentTextColor, viewByText("My friends")!!) >= 4.5)
        tap(viewById(R.id.optionsIb)!!)
        tapText("Remove friend")
        tapText("Yes")
        waitUntil(what = "Naomi no friend") { "My friends" !in visibleText().lines() }
        // An invited contact not on Briralin stays invited when Fellowship is left and opened again.
        val button = { phone: String -> (viewByText(phone)!!.parent as View).findViewById<TextView>(R.id.actionBtn)!! }
        tap(button("+1 202-555-0188"))
        pressBack()
        tap(viewById(R.id.connectBtn)!!)
        waitUntil(what = "the contacts again") { viewByText("+1 202-555-0189") != null }
        assertEquals("Request sent", button("+1 202-555-0188").text.toString())
        assertEquals("Invite", button("+1 202-555-0189").text.toString())
    }

    /** the user's own shared prayer, shared with nobody yet, goes from the Shared tab to a friend, who then holds it. */
    @Test
    fun aPrayerIsSentToAFriend() {
        val me = StandInAccount("Lois", email = "lois.${System.nanoTime()}@example.org")
        val eve = StandInAccount("Eve", email = "eve.${System.nanoTime()}@example.org")
        runBlocking {
            eve.service(UserContactsService::class.java).addPendingRelationship(AddPendingRelationshipDto(to = me.user.userId))
            me.service(UserContactsService::class.java).acceptRelationshipRequest(AcceptRelationshipRequestDto(from = eve.user.userId))
            val audio = MainAudioDto(audioKey = "prayers/request.m4a", audioFrequencies = listOf(0.2f, 0.6f), duration = 8)
            me.service(PrayersService::class.java).postSharedPrayer(CreatePrayerDto(type = "shared", title = "Peace for Eve", mainAudio = audio, traits = TraitsDto("v2_shared_send")))
        }
        signInThroughScreens(me.user.email)
        closeOverlays()

        tap(viewById(R.id.prayer_graph)!!)
        closeTutorial()
        tapText("Shared")
        closeTutorial()
        waitUntil(what = "the prayer") { viewByText("Peace for Eve") != null }
        tap(viewById(R.id.shareBtn)!!)
        waitUntil(what = "the friends") { currentDestination == R.id.sendPrayerFragment && viewByText("Eve") != null }
        tapText("Add")
        tapText("Add 1 person")
        waitUntil(what = "Eve holding it") {
            runBlocking { eve.service(PrayersService::class.java).getSharedPrayers("shared", 0, 20).prayers.any { it.title == "Peace for Eve" } }
        }
    }

    /** the seeded Eunice's fellowship shows David's seeded connection request. */
    @Test
    fun fellowshipShowsTheSeededRequest() {
        turnOn("groups-master-switch")
        signInThroughScreens("eunice@members.example")
        closeOverlays()

        tap(viewById(R.id.connectBtn)!!)
        waitUntil(what = "David's request") { currentDestination == R.id.fellowshipFragment && "David" in visibleText() }
    }

    @Test
    fun feedTabShowsTheGlobalFeed() {
        launchSignedIn("Phoebe")

        tap(viewById(R.id.feed_graph)!!)
        // The first visit welcomes the user to the feed and walks through its tutorial, whose last
        // step stays over the feed.
        tapText("Let's go")
        waitUntil(what = "the tutorial") { "Got it" in visibleText() }
        tapText("Got it")
        waitUntil(what = "the tutorial") { "Next" in visibleText() }
        tapText("Next")
        waitUntil(what = "the feed") { "Not sent to condemn. I need to hear that every day." in visibleText() }
        // a note card spans the list, its text on few lines.
        val note = viewByText("Not sent to condemn. I need to hear that every day.")!!
        assertTrue(note.width > activity.window.decorView.width / 2)

        assertEquals(R.id.feedContainerFragment, currentDestination)

        // The last step's card lies above the + it tells of, so the + shows under it.
        waitUntil(what = "the + card") { viewByText("Tap + to share something with your groups.") != null }
        val card = viewByText("Tap + to share something with your groups.")!!.parent as View
        val cardAt = IntArray(2).also { card.getLocationOnScreen(it) }
        val plusAt = IntArray(2).also { viewById(R.id.addFeedItemFab)!!.getLocationOnScreen(it) }
        assertTrue(cardAt[1] + card.height <= plusAt[1])

        // the tutorial's last Next opens the Bible tab; back on the feed, the note opens with
        // its comments, and a comment posts.
        tapText("Next")
        tapText("Got it")
        tap(viewById(R.id.feed_graph)!!)
        waitUntil(what = "the feed") { viewByText("Not sent to condemn. I need to hear that every day.") != null }
        tapText("Not sent to condemn. I need to hear that every day.")
        waitUntil(what = "the note's comments") { viewById(R.id.bibleHubAnnotationDetailInput) != null }
        type(R.id.bibleHubAnnotationDetailInput, "Amen to that.")
        tap(viewById(R.id.bibleHubAnnotationDetailInputSubmit)!!)
        waitUntil(what = "the comment listed") {
            allViews(viewById(R.id.bibleHubAnnotationDetailComments)!!).any { (it as? TextView)?.text?.toString() == "Amen to that." }
        }
        // The reader has no photo: their letter lies on the placeholder disc and reads on it.
        val letter = allViews(viewById(R.id.bibleHubAnnotationDetailComments)!!).first { it.id == R.id.profilePictureTv && it.isShown } as TextView
        assertTrue(ColorUtils.calculateContrast(letter.currentTextColor, (letter.background as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }) >= 4.5)

        // the feed's groups strip shows its spaces and View all on screen; a first tap on a
        // space opens that space after the groups' onboarding video, and View all opens the groups.
        // Back from the note's comments and from the Bible hub's sheet.
        pressBack()
        pressBack()
        waitUntil(what = "the groups strip") { viewById(R.id.groupsSectionFeedSpaceName)?.isShown == true }
        allViews(viewById(R.id.groupsSectionLoadedFeedSpaces)!!).filter { it.id == R.id.groupsSectionFeedSpaceName }.forEach(::checkReach)
        checkReach(viewByText("View all")!!)
        tap(viewById(R.id.groupsSectionFeedSpaceName)!!)
        waitUntil(what = "the onboarding video") { currentDestination == R.id.groupsOnboardingVideoFragment }
        tap(viewById(R.id.closeIb)!!)
        waitUntil(what = "the tapped space") { currentDestination == R.id.storyViewerFragment }
        // Back through the space's group and the groups to the feed.
        repeat(3) { pressBack() }
        waitUntil(what = "the feed") { viewByText("View all") != null }
        tapText("View all")
        waitUntil(what = "the groups") { currentDestination == R.id.smallGroupsHomeFragment }
    }

    @Test
    fun evangelismTabShowsTheContentToShare() {
        launchSignedIn("Priscilla")

        tap(viewById(R.id.evangelism_center_graph)!!)
        waitUntil(what = "the content to share") { "Still Waters" in visibleText() }

        assertEquals(R.id.evangelismCenterFragment, currentDestination)
    }

    /** the evangelism center counts the seeded Eunice's two invites, which list their users, and ranks her on its leaderboard. */
    @Test
    fun invitedUsersShowEunicesInvites() {
        signInThroughScreens("eunice@members.example")
        closeOverlays()

        tap(viewById(R.id.evangelism_center_graph)!!)
        waitUntil(what = "the invited count") { "2 people invited" in visibleText().lines() }
        // The all-time leaderboard lists her; her invites are from an earlier month.
        waitUntil(what = "Eunice on the leaderboard") { "Eunice (You)" in visibleText().lines() }
        // Her letter avatar (no photo) reads on its lavender placeholder.
        assertTrue(ColorUtils.calculateContrast(composeTextColor("E"), activity.getColor(R.color.Background_Avatar)) >= 4.5)
        tapText("2 people invited")
        waitUntil(what = "the invited users") { visibleText().lines().containsAll(listOf("Chloe", "Ben")) }
    }

    /** the copied invite link is one the app takes; opened, it tells the seeded Eunice she is on Briralin already. */
    @Test
    fun copiedInviteLinkOpensInTheApp() {
        signInThroughScreens("eunice@members.example")
        closeOverlays()

        tap(viewById(R.id.evangelism_center_graph)!!)
        waitUntil(what = "the invite card") { "Invite a friend" in visibleText().lines() }
        tapText("Invite a friend")
        tapText("Copy invite link")
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text.toString()
        open(Intent(Intent.ACTION_VIEW, Uri.parse(Regex("\\S+://\\S+").find(clip)!!.value)))
        waitUntil(what = "the invite's answer") { "Already on Briralin" in visibleText() }
    }

    @Test
    fun companionTabWaitsForTheHybridRole() {
        // The flag is on, but the companion is for hybrid subscribers, and the stand-in sells
        // nothing: the evangelism center keeps the place.
        launchSignedIn("Martha")

        assertNull(viewById(R.id.companion_graph))
        assertTrue(viewById(R.id.evangelism_center_graph) != null)
    }

    /** the seeded hybrid Hannah's tab opens the locked companion, whose Unlock leads to the hybrid paywall. */
    @Test
    fun companionTabOpensLockedAndUnlockLeadsToThePaywall() {
        signInThroughScreens("hannah@members.example")
        closeOverlays()

        tap(viewById(R.id.companion_graph)!!)
        waitUntil(what = "the locked companion") { currentDestination == R.id.companionChatFragment && viewByText("Unlock") != null }
        // Locked, the field and its send button are gone with their container, and the unlock title reads on the screen.
        assertNull(viewById(R.id.inputEt))
        assertNull(viewById(R.id.sendBtn))
        assertTrue(contrast((viewById(R.id.unlockCompanionTitleTv) as TextView).currentTextColor, viewById(R.id.unlockCompanionTitleTv)!!) >= 4.5)
        tapText("Unlock")
        waitUntil(what = "the hybrid paywall") { currentDestination == R.id.hybridPaywallFragment }
        // "Briralin Plus" in "What's in Briralin Plus" is drawn in the brand colour, readable on the paywall.
        assertTrue(contrast(activity.getColor(R.color.TextContent_Brand), viewById(R.id.plusBenefitsTitle)!!) >= 4.5)
    }

    /** The colour of the first compose text that reads [text] exactly. */
    private fun composeTextColor(text: String): Int = windows().flatMap { allViews(it) }.filterIsInstance<ViewRootForTest>()
        .flatMap { generateSequence(listOf(it.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { n -> n.children }.ifEmpty { null } }.flatten() }
        .first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
        .let { node -> mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action?.invoke(it) }.single().layoutInput.style.color.toArgb() }

    /** The contrast of [color] on what lies behind [view]: the first opaque colour of it or its parents (the window's at last). */
    private fun contrast(color: Int, view: View): Double = ColorUtils.calculateContrast(color,
        generateSequence(view) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } })
}
