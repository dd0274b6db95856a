/*
 * Holds the state of a story's comment screen. It reads the group, space, story and options from
 * SavedStateHandle, tracks the comment being typed, and builds a CreateStoryComment when the user
 * submits. An image and a selected Bible verse are kept as mutually exclusive attachments, and
 * both are cleared at start and after each payload is built. Mention candidates, chosen by group
 * privacy, turn typed names into user ids, and leader status is fetched at start to shape the
 * comment menu.
 */
package com.briralin.groups.ui.stories.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.core_ui.social.MentionUser
import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.domain_groups.model.group.isPrivate
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.CreateStoryComment
import com.briralin.domain_groups.model.story.StoryComment
import com.briralin.domain_groups.model.story.StoryCommentType
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.usecase.group.GetMemberGroup
import com.briralin.domain_groups.usecase.member.GetGroupMembers
import com.briralin.domain_groups.usecase.member.IsGroupLeader
import com.briralin.domain_groups.usecase.story.ClearSelectedBibleVerse
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerse
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.ui.stories.viewer.StoryViewerMoreButtonConfiguration
import com.briralin.groups.utils.ArgumentRequiredException
import com.briralin.groups.utils.groups.toMentionUser
import com.briralin.util.accessor.UserAccessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StoryCommentsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val isGroupLeader: IsGroupLeader,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    private val userAccessor: UserAccessor,
    private val maxCommentInputLength: Int,
    private val getGroupMembers: GetGroupMembers,
    private val getSelectedBibleVerse: GetSelectedBibleVerse,
    getSelectedBibleVerseFlow: GetSelectedBibleVerseFlow,
    val clearSelectedBibleVerse: ClearSelectedBibleVerse,
    private val getMemberGroup: GetMemberGroup,
) : ViewModel() {
    /**
     * Keys into SavedStateHandle; every key except the comment id and initial state throws
     * ArgumentRequiredException when its value is missing.
     */
    companion object {
        private const val MEMBER_GROUP_ARG = "memberGroup"
        private const val SPACE_ARG = "space"
        private const val STORY_WITH_EXTRAS_ARG = "storyWithExtras"
        private const val OPTIONAL_COMMENT_ID_ARG = "commentId"
        private const val INITIAL_STATE_ARG = "initialState"
        const val ANALYTICS_CONTEXT_ARG = "analyticsContext"
    }

    /**
     * EMPTY and CHANGED follow the typed text through the collector started in init; only
     * getCreateStoryCommentPayload sets SUBMITTED.
     */
    enum class InputState {
        EMPTY, CHANGED, SUBMITTED
    }


    /**
     * Construction fails at once if no group was passed; afterwards only refreshMemberGroup
     * replaces the value, and groupId reads it on every access.
     */
    private val _memberGroup: MutableStateFlow<MemberGroup> = MutableStateFlow(
        savedStateHandle.get<MemberGroup>(MEMBER_GROUP_ARG) ?: throw ArgumentRequiredException(MEMBER_GROUP_ARG)
    )
    val memberGroup: StateFlow<MemberGroup> = _memberGroup.asStateFlow()

    val space: Space = savedStateHandle.get(SPACE_ARG)
        ?: throw ArgumentRequiredException(SPACE_ARG)

    /**
     * Without a passed state the screen opens as ViewComments(false).
     */
    val initialState: StoryCommentsInitialState = savedStateHandle.get(INITIAL_STATE_ARG)
        ?: StoryCommentsInitialState.ViewComments(false)

    var commentId: String? = savedStateHandle.get(OPTIONAL_COMMENT_ID_ARG)

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asSharedFlow()

    val newComment: MutableStateFlow<CharSequence?> = MutableStateFlow(null)

    /**
     * True once the text reaches the limit, not only past it: with a limit of 500, a 500-character
     * comment gives true, and null text counts as length 0.
     */
    val isAtMaxCharacterLimit = newComment.map {
        (it?.length ?: 0) >= maxCommentInputLength
    }

    private val _commentInputState = MutableStateFlow(InputState.EMPTY)
    val commentInputState = _commentInputState.asStateFlow()

    /**
     * Started eagerly with false as its first value, so it stays false until the leader request
     * returns and stays false if the request fails.
     */
    val isLeader = flow {
        emit(
            apiRequestErrorHandler.performRequest(
                defaultOnFailure = false, block = { isGroupLeader(groupId) }
            )
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * Cold flow: each collection calls getGroupMembers again, and any failure yields an empty list
     * rather than an error.
     */
    private val groupMembers: Flow<List<GroupMember>> = flow {
        val members = runCatching {
            getGroupMembers(groupId)
        }.getOrDefault(emptyList())

        emit(members)
    }

    private val _mentionUsersFromPagedComments = MutableStateFlow<Map<String, MentionUser>>(
        emptyMap()
    )

    // Private groups mention their members; other groups mention users collected from loaded comments.
    val mentionUsers: Flow<List<MentionUser>> = if (memberGroup.value.smallGroup.isPrivate) {
        // The branch is fixed from the group's privacy at construction; a later refreshMemberGroup
        // does not switch it.
        groupMembers.map {
            it.map(GroupMember::toMentionUser)
        }
    } else {
        _mentionUsersFromPagedComments.map {
            it.values.toList()
        }
    }

    private val _bitmapAndFile = MutableStateFlow<BitmapAndFile?>(null)
    val bitmapAndFile: Flow<BitmapAndFile?> = _bitmapAndFile.asSharedFlow()

    init {
        clearStoryExtraData()
        // Maps every text change to EMPTY for null or empty text and to CHANGED otherwise.
        newComment
            .onEach { text ->
                _commentInputState.value = if (text.isNullOrEmpty()) {
                    InputState.EMPTY
                } else {
                    InputState.CHANGED
                }
            }
            .launchIn(viewModelScope)

        // A newly selected verse removes any attached image; null emissions are dropped so
        // clearing the verse does not trigger this.
        getSelectedBibleVerseFlow.invoke()
            .filterNotNull()
            .onEach {
                setBitmapAndFile(null)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs at construction and after each payload is built, so no image or verse carries over to
     * the next comment.
     */
    private fun clearStoryExtraData() {
        setBitmapAndFile(null)
        clearSelectedBibleVerse()
    }


    private suspend fun getMentionedUserIds(
        mentionedUserNames: List<String>
    ): List<String> {
        // Exact name match against the current mention users: names ["Ann","Ann"] collapse to one
        // entry, but two users both named Ann each contribute an id. For private groups the
        // first() call fetches the member list again.
        val names = mentionedUserNames.toSet()

        return mentionUsers.first().mapNotNull {
            if (names.contains(it.name)) {
                it.id
            } else null
        }
    }

    fun getAnalyticsContext() = savedStateHandle.get<String>(ANALYTICS_CONTEXT_ARG)
        ?: throw ArgumentRequiredException(
            ANALYTICS_CONTEXT_ARG
        )

    val groupId: String
        get() = memberGroup.value.smallGroup.id

    suspend fun getCreateStoryCommentPayload(
        mentionedUserNames: List<String>
    ): CreateStoryComment? {
        val commentText = newComment.value

        // Blank text returns null and leaves the text, attachments and input state unchanged.
        if (commentText.isNullOrBlank()) {
            return null
        }

        val commentText2FA = commentText.toString()

        val text = commentText2FA
        val type = StoryCommentType.TEXT
        val mentionedUserIds =
            getMentionedUserIds(
                mentionedUserNames = mentionedUserNames
            )
        val file = _bitmapAndFile.value?.file
        // Read at submit time; setBitmapAndFile and the verse collector make it unlikely to
        // coexist with an image file.
        val scriptureBibleVerse = getSelectedBibleVerse()

        val payload = CreateStoryComment(
            content = text,
            type = type,
            mentionedUserIds = mentionedUserIds,
            imageFile = file,
            verse = scriptureBibleVerse
        )

        // The text is reset before SUBMITTED is set and before the attachments are cleared, so the
        // returned payload keeps its own copies.
        newComment.value = ""
        _commentInputState.value = InputState.SUBMITTED

        clearStoryExtraData()

        return payload
    }


    fun getMoreButtonConfiguration(
        comment: StoryComment
    ): StoryViewerMoreButtonConfiguration {
        // Reads the eagerly started leader value, which is still false if the request has not
        // finished.
        val youAreLeader = isLeader.value

        return StoryViewerMoreButtonConfiguration.getMoreButtonConfiguration(
            youAreLeader,
            comment.author.memberId,
            false,
            memberGroup.value.smallGroup.isPublic,
            userAccessor.user?.userId ?: ""
        )
    }

    fun getStoryId() = getStoryWithExtras().story.id

    /**
     * Read from SavedStateHandle on each call and throws if the story was not passed; getStoryId
     * depends on it.
     */
    fun getStoryWithExtras(): StoryWithExtras {
        return savedStateHandle.get(STORY_WITH_EXTRAS_ARG)
            ?: throw ArgumentRequiredException(
                STORY_WITH_EXTRAS_ARG
            )
    }

    /**
     * On success it replaces the group, which later groupId and menu checks see; failures go
     * through the error handler and leave the old group.
     */
    fun refreshMemberGroup() {
        viewModelScope.launch {
            apiRequestErrorHandler
                .performRequestWithResult {
                    getMemberGroup(memberGroup.value.smallGroup.id)
                }
                .onSuccess {
                    val updatedMemberGroup = it
                    _memberGroup.value = updatedMemberGroup
                }
        }
    }

    /**
     * Attaching an image clears the verse, but passing null leaves any selected verse in place.
     */
    fun setBitmapAndFile(bitmapAndFile: BitmapAndFile?) {
        _bitmapAndFile.value = bitmapAndFile
        if (bitmapAndFile != null) {
            clearSelectedBibleVerse()
        }
    }

}
