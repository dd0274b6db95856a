/*
 * Builds a signed-in app with a group, a space and enough posts to fill more than one page, then
 * drives each paging source directly through loadAll. loadAll stands in for a Pager: it makes one
 * refresh with no key, then appends with each returned nextKey until that key is null. The tests
 * check the page sizes and the flattened order, so a duplicated, skipped or reordered item fails.
 * The lateinit app is assigned inside each test and closed in the @After hook together with
 * BackendStandIn.
 */
package com.briralin.domain_groups

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.briralin.backend.BackendStandIn
import com.briralin.data_groups.service.groups.GroupsService
import com.briralin.data_groups.service.groups.StoriesService
import com.briralin.data_groups.service.groups.dto.AcceptGroupInvitationRequestBody
import com.briralin.data_groups.service.groups.dto.CreateStoryRequestBody
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.domain.SignedInApp
import com.briralin.domain.StandInAccount
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.ThumbnailImage
import com.briralin.domain_groups.model.story.CreateTextStory
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.repo.spaces_paging.PublicGroupsActivitySummaryPagingSource
import com.briralin.domain_groups.repo.stories_paging.StoriesPagingSource
import com.briralin.domain_groups.usecase.group.CreateSmallGroup
import com.briralin.domain_groups.usecase.group.GetGroupInvitationUrl
import com.briralin.domain_groups.usecase.space.CreateSpace
import com.briralin.domain_groups.usecase.story.ReplyTextStory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The group feeds load page by page as the repositories' pagers ask for them (stories in pages
 * of 50, the activity summary in pages of 25): every item comes once, in the server's order, and
 * paging stops after the last one.
 */
@RunWith(RobolectricTestRunner::class)
class GroupFeedPagingTest {
    /**
     * Assigned as the first step of each test, because stop() closes it after every test.
     */
    private lateinit var app: SignedInApp

    /**
     * Runs after every test and closes the signed-in app before stopping BackendStandIn.
     */
    @After
    fun stop() {
        app.close()
        BackendStandIn.stop()
    }

    /** Loads the first page and then appends, as a Pager does, until the source ends. */
    private fun <T : Any> loadAll(source: PagingSource<Int, T>, pageSize: Int): List<List<T>> = runBlocking {
        val pages = mutableListOf<List<T>>()
        // The first call is a Refresh with a null key. Placeholders are off (false), so each page
        // holds only loaded items.
        var params: LoadParams<Int> = LoadParams.Refresh(null, pageSize, false)
        while (true) {
            // The cast assumes every load returns a Page. An Error or Invalid result fails here
            // with a ClassCastException rather than an assertion.
            val page = source.load(params) as LoadResult.Page<Int, T>
            // Only the first page must have a null prevKey. Later pages may carry one.
            if (pages.isEmpty()) assertNull(page.prevKey)
            // Empty pages are not recorded. A source that ends with an empty page still yields
            // sizes such as [50, 10] rather than [50, 10, 0].
            if (page.data.isNotEmpty()) pages += page.data
            // A null nextKey ends the loop and returns the pages collected so far. Otherwise the
            // next Append asks for the page after that key.
            val next = page.nextKey ?: return@runBlocking pages
            params = LoadParams.Append(next, pageSize, false)
        }
        @Suppress("UNREACHABLE_CODE")
        pages
    }

    /**
     * Only the message varies. spaceId is not set here, so replies copy the space id in.
     */
    private fun story(message: String) = CreateTextStory(
        message = message, fontSize = 16, verse = null, storyBackground = null, mentionedUserIds = null, storyExtras = emptyList(),
    )

    @Test
    fun aSpacesStoriesComeNewestFirstEachOnceAcrossPages() = runBlocking {
        app = SignedInApp(StandInAccount("Lydia"))
        val group = app.get<CreateSmallGroup>()("Tuesday Psalms", "https://example.org/avatar.png")
        val space = app.get<CreateSpace>()(CreateSpaceArg("Psalm 23", ThumbnailImage.ThumbnailKey("thumb")), group.id, story("story 0"))
        val reply = app.get<ReplyTextStory>()
        // Space creation already posted story 0, so after these 59 replies the space holds 60
        // stories.
        for (n in 1..59) reply(story("story $n").copy(spaceId = space.id))

        // The two app.get() arguments are resolved by type from the app's container.
        val pages = loadAll(StoriesPagingSource(app.get(), space.id, app.get(), null), StoriesPagingSource.PAGE_SIZE)
        // 60 stories split into one full page of 50 and a last page of 10.
        assertEquals(listOf(50, 10), pages.map { it.size })
        // Newest first: the expected messages run from story 59 down to story 0. Matching the
        // flattened list also proves that each story appears exactly once.
        assertEquals((59 downTo 0).map { "story $it" }, pages.flatten().map { (it.story as TextStory).message })
    }

    @Test
    fun theActivitySummaryShowsEachOfAFriendsStoriesOnceAcrossPages() = runBlocking {
        app = SignedInApp(StandInAccount("Lydia"))
        val group = app.get<CreateSmallGroup>()("Tuesday Psalms", "https://example.org/avatar.png")
        val space = app.get<CreateSpace>()(CreateSpaceArg("Psalm 23", ThumbnailImage.ThumbnailKey("thumb")), group.id, story("story 0"))
        // The invitation code comes from the data BackendStandIn holds for the link. The cast
        // fails the test if the key is missing.
        val code = BackendStandIn.linkData(app.get<GetGroupInvitationUrl>()(group.id))!!["invitationCode"] as String
        val friend = StandInAccount("Priscilla")
        // The friend joins through their own service, so the app under test takes no part in the
        // join.
        friend.service(GroupsService::class.java)
            .acceptGroupInvitation(friend.user.userId, AcceptGroupInvitationRequestBody(group.id, code, app.user.userId))
        val friendsPhone = friend.service(StoriesService::class.java)
        // Thirty stories are posted from the friend's account, and their ids are kept in posting
        // order.
        val posted = (1..30).map { n ->
            friendsPhone.createStory(space.id, CreateStoryRequestBody("text", "reply $n", 16, null, 0), friend.user.userId).id
        }

        // 30 items come back as one page of 25 and a last page of 5.
        val pages = loadAll(PublicGroupsActivitySummaryPagingSource(app.get(), app.get(), app.get()), PublicGroupsActivitySummaryPagingSource.PAGE_SIZE)
        assertEquals(listOf(25, 5), pages.map { it.size })
        // Newest first; each line leads to its story in the space.
        assertEquals(
            posted.reversed().map { PublicGroupsActivitySummaryItem.EntityType.Stories(group.id, space.id, it) },
            pages.flatten().map { it.entityType },
        )
        // Only the first item's activity type is checked.
        assertEquals(PublicGroupsActivitySummaryItem.ActivityType.NEW_STORY, pages[0][0].activityType)
    }
}
