/*
 * Backs the story-type picker screen. At construction it requires either a space or a
 * space-creation argument in the SavedStateHandle, then loads the first story-type list through
 * the delegated StoryTypeCoordinator. It also clears the selected Bible verse and the current
 * story link. All navigation arguments are read live through getters, so they always reflect the
 * handle's current values.
 */
package com.briralin.groups.ui.stories.typepicker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.usecase.story.ClearCurrentStoryLink
import com.briralin.domain_groups.usecase.story.ClearCurrentStoryPosition
import com.briralin.domain_groups.usecase.story.ClearSelectedBibleVerse
import com.briralin.groups.utils.ArgumentRequiredException
import com.briralin.model.user.User
import com.briralin.util.accessor.UserAccessor
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * clearSelectedBibleVerse, storyTypeCoordinator and clearCurrentStoryLink are plain parameters,
 * usable only during construction; storyTypeCoordinator lives on as the delegate that serves
 * storyTypes and getInitStoryTypeList.
 */
internal class StoryTypePickerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val clearCurrentStoryPosition: ClearCurrentStoryPosition,
    clearSelectedBibleVerse: ClearSelectedBibleVerse,
    storyTypeCoordinator: StoryTypeCoordinator,
    private val userAccessor: UserAccessor,
    clearCurrentStoryLink: ClearCurrentStoryLink
) : ViewModel(), StoryTypeCoordinator by storyTypeCoordinator {

    /**
     * Emits the accessor's user once; SharingStarted.Eagerly starts collection at once in
     * viewModelScope, so value is null only until that single read runs.
     */
    val user: StateFlow<User?> = flow {
        emit(userAccessor.user)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // space and createSpaceArg are getters without backing fields, so reading them here,
        // before their declarations, is valid.
        if (space == null && createSpaceArg == null) {
            throw ArgumentRequiredException("$ARGUMENT_SPACE' or '$ARGUMENT_CREATE_SPACE")
        }

        getInitStoryTypeList()
        clearSelectedBibleVerse()
        clearCurrentStoryLink()
    }

    val isSpaceCreation get() = createSpaceArg != null
    private val spaceId: String? get() = space?.id

    fun clearPersistedStoryPosition() {
        spaceId?.let { clearCurrentStoryPosition(it) }
    }

    fun getStoryTypePosition(storyType: StoryType.Type) =
        storyTypes.value.find { it.type == storyType }?.position

    val analyticsContext: String
        get() = savedStateHandle[ANALYTICS_CONTEXT_ARG]
            ?: throw ArgumentRequiredException("analyticsContext")
    val createSpaceArg: CreateSpaceArg? get() = savedStateHandle[ARGUMENT_CREATE_SPACE]
    val memberGroup: MemberGroup
        get() = savedStateHandle[ARGUMENT_MEMBER_GROUP]
            ?: throw ArgumentRequiredException("memberGroup")
    val space: Space?
        get() = savedStateHandle[ARGUMENT_SPACE]

    private companion object {
        const val ANALYTICS_CONTEXT_ARG = "analyticsContext"
        const val ARGUMENT_CREATE_SPACE = "createSpaceArg"
        const val ARGUMENT_MEMBER_GROUP = "memberGroup"
        const val ARGUMENT_SPACE = "space"
    }
}
