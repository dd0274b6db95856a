/*
 * Backs a text story editor by holding the typed text, a font size driven by a slider, and an
 * editing flag, then building a CreateTextStory from them on submit. Depending on isSpaceCreation,
 * the story is sent either through submitSpace or through submitStory into the existing space. The
 * four overridden hooks feed createStoryState, which combines with the text and the editing flag
 * to decide whether the submit button shows. The slider flag goes true on use and is reset to
 * false by an 800 ms timer that restarts on each interaction. Mentioned names become user ids by
 * matching nicknames against the group members, which are loaded once.
 */
package com.briralin.groups.ui.stories.editor.text

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.group.isPrivate
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.CreateTextStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.usecase.member.GetGroupMembers
import com.briralin.domain_groups.usecase.space.CreateSpace
import com.briralin.domain_groups.usecase.story.ConvertStoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLink
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerse
import com.briralin.domain_groups.usecase.story.ReplyStory
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.R
import com.briralin.groups.ui.stories.common.toModel
import com.briralin.groups.ui.stories.editor.BaseStoryEditorViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StoryTextEditorViewModel(
    savedStateHandle: SavedStateHandle,
    replyStory: ReplyStory,
    createSpace: CreateSpace,
    apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    internal val getSelectedBibleVerse: GetSelectedBibleVerse,
    private val getGroupMembers: GetGroupMembers,
    getCurrentStoryLink: GetCurrentStoryLink,
    convertStoryLink: ConvertStoryLink,
) : BaseStoryEditorViewModel(
    savedStateHandle = savedStateHandle,
    replyStory = replyStory,
    createSpace = createSpace,
    apiRequestErrorHandler = apiRequestErrorHandler,
    getCurrentStoryLink = getCurrentStoryLink,
    convertStoryLink = convertStoryLink,
) {

    sealed class CreateTextStoryState {
        object Loading : CreateTextStoryState()
        object Idle : CreateTextStoryState()
        data class CreatedSpace(val space: Space) : CreateTextStoryState()
        data class CreatedStory(val story: TextStory) : CreateTextStoryState()
    }

    /**
     * There is no replay, so a state emitted while nobody collects is lost, and a late collector
     * does not see the latest state.
     */
    private val _createStoryState = MutableSharedFlow<CreateTextStoryState>()
    val createStoryState: SharedFlow<CreateTextStoryState> = _createStoryState.asSharedFlow()

    override suspend fun onCreatedSpace(space: Space) {
        _createStoryState.emit(CreateTextStoryState.CreatedSpace(space))
    }

    override suspend fun onCreatedStory(story: Story) {
        // Non-text stories are dropped without emitting any state.
        if (story !is TextStory) return
        _createStoryState.emit(CreateTextStoryState.CreatedStory(story))
    }

    override suspend fun setStateIdle() {
        _createStoryState.emit(CreateTextStoryState.Idle)
    }

    override suspend fun setStateLoading() {
        _createStoryState.emit(CreateTextStoryState.Loading)
    }

    internal val _usingSlider = MutableSharedFlow<Boolean>()
    val usingSlider = _usingSlider.asSharedFlow()

    private val _contentTextSize = MutableStateFlow(24f)
    val contentTextSize = _contentTextSize.asStateFlow()

    fun onSliderProgressChanged(progress: Int) {
        // Progress maps linearly onto the size: progress 0 gives 20f and progress 10 gives 30f, so
        // the initial 24f matches progress 4.
        _contentTextSize.value = 20f + progress
    }

    fun onSliderTransitionEnd(state: Int) {
        when (state) {
            // Only the R.id.using end state shows the slider; every other end state is ignored.
            R.id.using -> setUsingSlider()
        }
    }

    /**
     * The tick interval equals the total time, so only onFinish matters, and it hides the slider
     * 800 ms after the last start.
     */
    private val sliderOpenedCDT = object : CountDownTimer(SLIDER_OPENED_TIME, SLIDER_OPENED_TIME) {
        // Lets restart cancel only a countdown it thinks is pending; it starts as true even though
        // the timer has not been started.
        var isCounterRunning = true

        override fun onTick(millisUntilFinished: Long) {
            /* not used */
        }
        override fun onFinish() {
            isCounterRunning = false
            viewModelScope.launch { _usingSlider.emit(false) }
        }

        fun startCounter() {
            isCounterRunning = true
            start()
        }
        fun cancelCounter() {
            isCounterRunning = false
            cancel()
        }
        fun restart() {
            // Cancelling first makes the 800 ms window start over from this call instead of
            // running alongside an earlier countdown.
            if (isCounterRunning) cancel()
            startCounter()
        }
    }

    fun setUsingSlider() {
        viewModelScope.launch { _usingSlider.emit(true) }
        sliderOpenedCDT.restart()
    }

    val storyText = MutableStateFlow<CharSequence>("")

    /**
     * The value is null until startEditing or stopEditing runs, and because the submit button
     * needs exactly false, it stays hidden until then.
     */
    private val _isEditing = MutableStateFlow<Boolean?>(null)
    val isEditing = _isEditing.asStateFlow()

    fun startEditing() {
        _isEditing.value = true
    }

    fun stopEditing() {
        _isEditing.value = false
    }

    /**
     * Example: isEditing false, text "hi" and state Idle give true, while a blank text, any
     * editing or a Loading state gives false.
     */
    val shouldShowSubmitButton = combine(
        isEditing,
        storyText,
        createStoryState,
    ) { isEditingValue, storyTextValue, createStoryStateValue ->
        ((isEditingValue == false)
                && (storyTextValue != null)
                && storyTextValue.isNotBlank()
                && createStoryStateValue != CreateTextStoryState.Loading)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false,
    )

    /**
     * The timer is cancelled while the user drags so the slider cannot hide mid-drag, and
     * releasing it starts a fresh 800 ms window.
     */
    fun onSliderStartTracking() { sliderOpenedCDT.cancelCounter() }
    fun onSliderStopTracking() = sliderOpenedCDT.restart()

    /**
     * The list is fetched once when the view model is built, and replay 1 hands it to later
     * collectors, such as the first() call in getMentionedUserIds.
     */
    val groupMembers: Flow<List<GroupMember>> = flow<List<GroupMember>> {
        emit(
            try {
                // Non-private groups yield an empty list, so no mention resolves there; any
                // failure from the fetch also yields an empty list.
                if (!memberGroup.smallGroup.isPrivate) emptyList()
                else getGroupMembers(memberGroup.smallGroup.id)
            } catch (e: Throwable) {
                emptyList()
            }
        )
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    init {
        // Sets the initial state, though it is lost if nothing is collecting yet.
        viewModelScope.launch { _createStoryState.emit(CreateTextStoryState.Idle) }
    }

    private suspend fun getMentionedUserIds(
        mentionedUserNames: List<String>,
    ): List<String> {
        // Duplicate names collapse, and if two members share a matching nickname, both of their
        // ids are returned in member order.
        val names = mentionedUserNames.toSet()
        return groupMembers.first().mapNotNull { member ->
            if (names.contains(member.nickname)) member.userId else null
        }
    }

    /**
     * Returns null for blank text; otherwise the text is cut to TEXT_CONTENT_MAX_LENGTH, so 12,000
     * characters become the first 10,000.
     */
    private fun getValidatedContentText() = storyText
        .value
        ?.let { contentText -> if (contentText.isBlank()) null else contentText }
        ?.let { contentText ->
            if (contentText.length > TEXT_CONTENT_MAX_LENGTH) {
                contentText.substring(0, TEXT_CONTENT_MAX_LENGTH)
            } else contentText
        }
        ?.toString()

    fun getStoryVerse(): StoryVerse? = getSelectedBibleVerse()

    fun submitStory(mentionedUserNames: List<String>) {
        val contentText = getValidatedContentText()
        // Blank text submits nothing and leaves the state untouched.
        if (contentText == null) return
        viewModelScope.launch {
            val userIds = getMentionedUserIds(mentionedUserNames)
            // In space creation the story goes out with a new space; otherwise it needs the
            // current space, and a null space makes the !! throw. The font size is truncated, so
            // 24.7f is sent as 24.
            if (isSpaceCreation) submitSpace(
                createStory = CreateTextStory(
                    message = contentText,
                    fontSize = contentTextSize.value.toInt(),
                    verse = getSelectedBibleVerse(),
                    storyBackground = storyBackground?.toModel(),
                    mentionedUserIds = userIds,
                    storyExtras = getStoryExtras(),
                )
            ) else submitStory(
                createStory = CreateTextStory(
                    spaceId = space!!.id,
                    message = contentText,
                    fontSize = contentTextSize.value.toInt(),
                    verse = getSelectedBibleVerse(),
                    storyBackground = storyBackground?.toModel(),
                    mentionedUserIds = userIds,
                    storyExtras = getStoryExtras(),
                )
            )
        }
    }

    companion object {
        /**
         * Milliseconds before the slider hides after the last interaction.
         */
        private const val SLIDER_OPENED_TIME = 800L
        const val TEXT_CONTENT_MAX_LENGTH = 10_000
    }
}
