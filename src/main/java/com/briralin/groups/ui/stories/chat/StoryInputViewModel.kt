/*
 * Holds the draft of a text story for a group space and turns it into a CreateTextStory request.
 * Typed text enters through newText, which drives inputState and the character-limit check. An
 * optional background image and a selected Bible verse exclude each other, because setting either
 * one clears the other. On submit, mentioned nicknames are matched against the eagerly loaded
 * group members, and the built request is emitted on createStory for collectors. The member group
 * and space come from the SavedStateHandle.
 */
package com.briralin.groups.ui.stories.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.CreateStory
import com.briralin.domain_groups.model.story.CreateTextStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryBackground
import com.briralin.domain_groups.usecase.member.GetGroupMembers
import com.briralin.domain_groups.usecase.story.ClearSelectedBibleVerse
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerse
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.utils.ArgumentRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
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
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class StoryInputViewModel(
    private val maxInputLength: Int,
    private val savedStateHandle: SavedStateHandle,
    private val getGroupMembers: GetGroupMembers,
    private val getSelectedBibleVerse: GetSelectedBibleVerse,
    val clearSelectedBibleVerse: ClearSelectedBibleVerse,
    apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    getSelectedBibleVerseFlow: GetSelectedBibleVerseFlow
) : ViewModel() {
    val errorMessage = apiRequestErrorHandler.errorMessage

    val newText = MutableStateFlow<CharSequence?>(null)

    /**
     * Null counts as empty text; with a limit of 200, a 200-character text already gives true.
     */
    val isAtMaxCharacterLimit =
        newText.map { (it ?: "").length >= maxInputLength }

    enum class InputState {
        EMPTY,
        CHANGED,
        SUBMITTED
    }

    private val _inputState = MutableStateFlow(InputState.EMPTY)
    val inputState: StateFlow<InputState> = _inputState.asStateFlow()

    private val _bitmapAndFile = MutableStateFlow<BitmapAndFile?>(null)
    /**
     * The backing StateFlow replays its latest value to new collectors and skips values equal to
     * the current one.
     */
    val bitmapAndFile: Flow<BitmapAndFile?> = _bitmapAndFile.asSharedFlow()

    /**
     * Members load once at construction and are replayed to later collectors. Any failure,
     * including a missing memberGroup argument, yields an empty list, so no mentions resolve to
     * user IDs.
     */
    val groupMembers: Flow<List<GroupMember>> = flow {
        emit(
            runCatching {
                getGroupMembers(memberGroup.smallGroup.id)
            }.getOrDefault(emptyList())
        )
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * This is read from the SavedStateHandle on every access and is not cached.
     */
    val memberGroup: MemberGroup
        get() = savedStateHandle.get<MemberGroup>(MEMBER_GROUP_ARG)
            ?: throw ArgumentRequiredException(MEMBER_GROUP_ARG)

    val space: Space
        get() = savedStateHandle.get<Space>(SPACE_ARG)
            ?: throw ArgumentRequiredException(SPACE_ARG)

    private val _createStory = MutableSharedFlow<CreateStory>()
    val createStory: Flow<CreateStory> = _createStory.asSharedFlow()

    init {
        // Image and verse selections are reset when the view model is created.
        clearStoryExtraData()
        // Any later change to the text overwrites SUBMITTED; for example, clear() sets "" and the
        // state returns to EMPTY.
        newText.onEach {
            _inputState.value = if (it.isNullOrEmpty()) {
                InputState.EMPTY
            } else InputState.CHANGED
        }.launchIn(viewModelScope)

        // A newly selected verse removes the image, the reverse of setBitmapAndFile.
        getSelectedBibleVerseFlow().filterNotNull()
            .onEach { setBitmapAndFile(null) }.launchIn(viewModelScope)
    }

    fun postText(mentionedUserNames: List<String>, promptStory: Story) {
        viewModelScope.launch {
            // This suspends until groupMembers has emitted its first list.
            val mentionedUserIds = getMentionedUserIds(mentionedUserNames)
            // SUBMITTED is set even when the text is null or blank, in which case nothing is
            // emitted.
            _inputState.value = InputState.SUBMITTED
            newText.value?.let { text ->
                if (text.isBlank()) return@let
                postText(
                    text.toString(),
                    mentionedUserIds,
                    promptStory
                )
            }
        }
    }

    private fun postText(
        content: String,
        mentionedUserIds: List<String>,
        promptStory: Story
    ) {
        // The verse and background are read when this coroutine runs. Font size is fixed at 24 and
        // storyExtras is always empty.
        viewModelScope.launch {
            // With no replay or buffer, emit suspends until every current subscriber has taken the
            // value; with no subscribers, the value is dropped.
            _createStory.emit(
                CreateTextStory(
                    spaceId = space.id,
                    message = content,
                    fontSize = 24,
                    verse = getSelectedBibleVerse(),
                    storyBackground = createStoryBackground(),
                    mentionedUserIds = mentionedUserIds,
                    storyExtras = emptyList(),
                )
            )
        }
    }

    fun setBitmapAndFile(bitmapAndFile: BitmapAndFile?) {
        _bitmapAndFile.value = bitmapAndFile

        if (bitmapAndFile != null) {
            clearSelectedBibleVerse()
        }
    }

    private fun clearStoryExtraData() {
        setBitmapAndFile(null)
        clearSelectedBibleVerse()
    }

    /**
     * No image means a null background.
     */
    private fun createStoryBackground() =
        _bitmapAndFile.value?.let { bitmapAndFile ->
            StoryBackground(
                imageBitmapAndFile = bitmapAndFile
            )
        }

    private suspend fun getMentionedUserIds(
        mentionedUserNames: List<String>
    ): List<String> {
        // The set makes lookups cheap and collapses duplicate names. For example, names ["ann",
        // "ann", "bo"] with members ann (u1) and cy (u2) give [u1].
        val mentionedUserNamesSet = mentionedUserNames.toSet()
        val groupMembers = groupMembers.first()
        return groupMembers.mapNotNull { groupMember ->
            groupMember.userId.takeIf { mentionedUserNamesSet.contains(groupMember.nickname) }
        }
    }

    /**
     * Setting "" instead of null still drives inputState to EMPTY through the init collector.
     */
    fun clear() {
        newText.value = ""
        clearStoryExtraData()
    }

    companion object {
        private const val MEMBER_GROUP_ARG = "memberGroup"
        private const val SPACE_ARG = "space"
    }
}
