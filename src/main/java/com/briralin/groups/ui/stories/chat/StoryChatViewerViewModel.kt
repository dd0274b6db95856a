/*
 * Supports a screen for viewing a space's story chat. Its inputs come from SavedStateHandle: the
 * space, the member group, the analytics context and some flags. The member group sits in a
 * StateFlow that starts from saved state and is replaced only when refreshMemberGroup succeeds.
 * The leader flag and the story more-button options are both derived from that group. Group
 * members are fetched once when the ViewModel is created, and the story-creation-start analytics
 * event is sent at most once, under a generated id.
 */
package com.briralin.groups.ui.stories.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.group.isPrivate
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.model.story.isCreatedByBriralin
import com.briralin.domain_groups.usecase.group.GetMemberGroup
import com.briralin.domain_groups.usecase.member.GetGroupMembers
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import com.briralin.groups.ui.stories.viewer.StoryViewerMoreButtonConfiguration
import com.briralin.groups.utils.ArgumentRequiredException
import com.briralin.util.accessor.UserAccessor
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StoryChatViewerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userAccessor: UserAccessor,
    private val getGroupMembers: GetGroupMembers,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    private val spacesAnalyticsInteractor: SpacesAnalyticsInteractor,
    private val getMemberGroup: GetMemberGroup,
) : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asSharedFlow()

    /**
     * Construction throws ArgumentRequiredException if the member group was not passed in, so
     * callers must always supply MEMBER_GROUP_ARG.
     */
    private val _memberGroup = MutableStateFlow(
        savedStateHandle.get<MemberGroup>(MEMBER_GROUP_ARG) ?: throw ArgumentRequiredException(MEMBER_GROUP_ARG)
    )
    val memberGroup = _memberGroup.asStateFlow()

    val errorMessage = apiRequestErrorHandler.errorMessage

    /**
     * Eager sharing lets getMoreButtonConfiguration read .value synchronously; it reads false
     * until the first mapped group arrives.
     */
    val isGroupLeader = memberGroup.map { it.isLeader }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Members are only loaded for private groups; a failed request yields an empty list
    val groupMembers: Flow<List<GroupMember>> = flow {
        // Runs once, eagerly, using the group held at construction, so refreshMemberGroup does not
        // reload members; the replay of 1 hands the list to late collectors.
        val groupMembers = try {
            if (memberGroup.value.smallGroup.isPrivate) {
                getGroupMembers(memberGroup.value.smallGroup.id)
            } else {
                emptyList()
            }
        } catch (e: Throwable) {
            emptyList()
        }
        emit(groupMembers)
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Takes the preview story once at construction; this reads space, so a missing SPACE_ARG also
     * makes construction throw.
     */
    val chatPromptStory: StateFlow<Story> = MutableStateFlow(space.previewStory)

    private val _deletedStoryId = MutableSharedFlow<String>()
    val deletedStoryId = _deletedStoryId.asSharedFlow()

    private val _reportedStoryId = MutableSharedFlow<String>()
    val reportedStoryId = _reportedStoryId.asSharedFlow()

    /**
     * Not cached: each read fetches from saved state again and throws if the key is absent.
     */
    val space: Space
        get() = savedStateHandle.get<Space>(SPACE_ARG) ?: throw ArgumentRequiredException(SPACE_ARG)

    val analyticsContext: String
        get() = savedStateHandle[ANALYTICS_CONTEXT_ARG] ?: throw ArgumentRequiredException(ANALYTICS_CONTEXT_ARG)

    val idToRelateToStoryCreationStarted: String?
        get() = savedStateHandle[ARGUMENT_ID_TO_RELATE_TO_STORY_CREATION_STARTED]

    /**
     * Defaults to false when the flag was not passed.
     */
    val isModal: Boolean
        get() = savedStateHandle[IS_MODAL_ARG] ?: false

    /**
     * Null means no creation-start event has been sent yet by this instance.
     */
    var uniqueIdToRelateToStoryCreationSuccess: String? = null

    fun getMoreButtonConfiguration(storyWithExtras: StoryWithExtras): StoryViewerMoreButtonConfiguration =
        getMoreButtonConfiguration(isGroupLeader.value, storyWithExtras.story)

    /**
     * When no user is signed in, the current user id is an empty string, which cannot match an
     * author id that is not empty.
     */
    private fun getMoreButtonConfiguration(isLeader: Boolean, story: Story): StoryViewerMoreButtonConfiguration =
        StoryViewerMoreButtonConfiguration.getMoreButtonConfiguration(
            isLeader = isLeader,
            contentAuthorId = story.createdBy.id,
            isContentCreatedByBriralin = story.isCreatedByBriralin(),
            isPublic = memberGroup.value.smallGroup.isPublic,
            currentUserId = userAccessor.user?.userId.orEmpty()
        )

    private fun sendAnalyticsStoryCreationStart() {
        // The id is generated before the event is sent, so the same value stays available to
        // relate a later success event.
        uniqueIdToRelateToStoryCreationSuccess = UUID.randomUUID().toString()
        spacesAnalyticsInteractor.sendStoryCreationStarted(
            space.id,
            analyticsContext,
            uniqueIdToRelateToStoryCreationSuccess!!
        )
    }

    /**
     * If the request fails, _memberGroup keeps its old value; if it succeeds, isGroupLeader and
     * later more-button configurations see the new group.
     */
    fun refreshMemberGroup() {
        viewModelScope.launch {
            apiRequestErrorHandler.performRequestWithResult {
                getMemberGroup(memberGroup.value.smallGroup.id)
            }.onSuccess {
                _memberGroup.value = it
            }
        }
    }

    fun sendAnalyticsScreenView() {
        spacesAnalyticsInteractor.sendStoryChatScreenView(space.id, analyticsContext)
    }

    fun sendAnalyticsStoryCreationStartIfNecessary() {
        // This guard limits the start event to one per ViewModel instance, however many times the
        // method is called.
        if (uniqueIdToRelateToStoryCreationSuccess == null) {
            sendAnalyticsStoryCreationStart()
        }
    }

    /**
     * These keys must match the ones the caller uses when putting arguments into SavedStateHandle.
     */
    companion object {
        const val SPACE_ARG = "space"

        const val ANALYTICS_CONTEXT_ARG = "analyticsContext"

        const val MEMBER_GROUP_ARG = "memberGroup"

        const val IS_MODAL_ARG = "isModal"

        private const val ARGUMENT_ID_TO_RELATE_TO_STORY_CREATION_STARTED = "idToRelateToStoryCreationStarted"
    }
}
