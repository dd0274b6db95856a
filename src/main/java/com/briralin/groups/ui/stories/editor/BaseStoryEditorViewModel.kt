package com.briralin.groups.ui.stories.editor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.CreateStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryExtra
import com.briralin.domain_groups.usecase.space.CreateSpace
import com.briralin.domain_groups.usecase.story.ConvertStoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLink
import com.briralin.domain_groups.usecase.story.ReplyStory
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.ui.stories.common.StoryBackground
import com.briralin.groups.utils.ArgumentRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseStoryEditorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val replyStory: ReplyStory,
    private val createSpace: CreateSpace,
    val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    private val getCurrentStoryLink: GetCurrentStoryLink,
    private val convertStoryLink: ConvertStoryLink
) : ViewModel() {

    /**
     * Keys must match the names the arguments are stored under in the SavedStateHandle. The
     * getters below re-read them on every access.
     */
    companion object {
        // Arguments
        private const val ANALYTICS_CONTEXT_ARG = "analyticsContext"
        private const val ARGUMENT_CREATE_SPACE = "createSpaceArg"
        private const val ARGUMENT_ID_TO_RELATE_TO_STORY_CREATION_STARTED = "idToRelateToStoryCreationStarted"
        private const val ARGUMENT_MEMBER_GROUP = "memberGroup"
        private const val ARGUMENT_SPACE = "space"
    }

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * The publicly accessible analyticsContext received through the savedStateHandle
     */
    val analyticsContext: String
        get() = savedStateHandle[ANALYTICS_CONTEXT_ARG] ?: throw ArgumentRequiredException(ANALYTICS_CONTEXT_ARG)

    /**
     * Non-null only when creating a space; see isSpaceCreation.
     */
    val createSpaceArg: CreateSpaceArg?
        get() = savedStateHandle[ARGUMENT_CREATE_SPACE]

    /**
     * The publicly accessible idToRelateToStoryCreationStarted received through the savedStateHandle
     */
    val idToRelateToStoryCreationStarted: String?
        get() = savedStateHandle[ARGUMENT_ID_TO_RELATE_TO_STORY_CREATION_STARTED]

    /**
     * The publicly accessible memberGroup received through the savedStateHandle
     */
    val memberGroup: MemberGroup
        get() = savedStateHandle[ARGUMENT_MEMBER_GROUP] ?: throw ArgumentRequiredException(ARGUMENT_MEMBER_GROUP)

    val space: Space?
        get() = savedStateHandle[ARGUMENT_SPACE]

    /**
     * The currently selected story background.
     */
    var storyBackground: StoryBackground? = null

    /**
     * The story extras to pass with [CreateStory] to [ReplyStory].
     * Contains one value converted from the current story link, if it exists.
     */
    fun getStoryExtras(): List<StoryExtra> {
        // Holds at most one extra. The list is empty when there is no current link or it converts
        // to null.
        return listOfNotNull(
            getCurrentStoryLink()?.let { link ->
                convertStoryLink.convertToStoryExtra(link)
            }
        )
    }

    init {
        // Each editor needs a target: either an existing space to post into, or the arguments for
        // creating a new one. Construction fails when both are missing.
        if (space == null && createSpaceArg == null) {
            throw ArgumentRequiredException("$ARGUMENT_SPACE' or '$ARGUMENT_CREATE_SPACE")
        }
    }

    /**
     * Called when a request failed; overriding subtypes can set the appropriate UI back to idle.
     */
    abstract suspend fun setStateIdle()

    abstract suspend fun onCreatedSpace(space: Space)

    /**
     * Called when a [CreateStory] was successfully saved and passes the created [Story].
     */
    abstract suspend fun onCreatedStory(story: Story)

    /**
     * Overriding subtypes can set the appropriate UI to loading awaiting the results of an API request
     */
    abstract suspend fun setStateLoading()

    /**
     * Whether or not this is a space creation or a story creation
     */
    val isSpaceCreation: Boolean
        get() = createSpaceArg != null

    /**
     * Does nothing unless createSpaceArg is present, so calling this outside space creation is a
     * silent no-op. The !! below relies on this check.
     */
    fun submitSpace(createStory: CreateStory) {
        if (isSpaceCreation) {
            viewModelScope.launch {
                setStateLoading()
                apiRequestErrorHandler.performRequestWithResult {
                    // memberGroup is not checked in init, so a missing argument only throws here,
                    // when the request runs.
                    createSpace(
                        createSpaceArg = createSpaceArg!!,
                        groupId = memberGroup.smallGroup.id,
                        createStory = createStory
                    )
                }.onSuccess { space ->
                    onCreatedSpace(space)
                }.onFailure {
                    // Each request ends in either the success callback or setStateIdle, undoing
                    // the setStateLoading above.
                    setStateIdle()
                }
            }
        }
    }

    fun submitStory(createStory: CreateStory) {
        viewModelScope.launch {
            setStateLoading()
            apiRequestErrorHandler.performRequestWithResult {
                replyStory(createStory)
            }.onSuccess { story ->
                onCreatedStory(story)
            }.onFailure {
                setStateIdle()
            }
        }
    }
}
