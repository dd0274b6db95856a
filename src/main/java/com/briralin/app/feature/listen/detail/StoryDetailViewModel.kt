/*
 * Backs a story detail screen. On creation it reads stored arguments, fetches the full story
 * through a use case and publishes it as one StoryDetail that every derived LiveData field maps
 * from. Favorite toggles, progress updates and unlocks replace that value with a copy, so all
 * derived fields refresh from the same source. Loading, error and normal states are LiveData, and
 * a StateFlow tells the screen when to show restricted access. A fetch is skipped while another is
 * still marked as loading.
 */
package com.briralin.app.feature.listen.detail

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.briralin.app.data.model.NarratorVoices
import com.briralin.app.extensions.combineNullable
import com.briralin.app.extensions.setAppropriateNarratorVoice
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.deeplinking.ContentShareLinkCreator
import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor
import com.briralin.core_ui.common_ui.tags.Tag
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.datasource.arguments.ReflectionArgumentsLocalSource
import com.briralin.data.network.exception.RestrictedAccessException
import com.briralin.domain.usecase.evangelism.PostRecordEvangelismShare
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryDetailById
import com.briralin.domain.usecase.listen.mind.GetStoryDetails
import com.briralin.domain.usecase.listen.mind.SetFavoriteStory
import com.briralin.domain.usecase.profile.GetUserUseCase
import com.briralin.domain.utils.launchIgnoringErrors
import com.briralin.model.arguments.ReflectionArguments
import com.briralin.model.arguments.listen.StoryDetailArguments
import com.briralin.model.listen.StoryDetail
import com.briralin.model.util.toMinutes
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull

class StoryDetailViewModel(
    private val paywallManager: PaywallManager,
    private val postRecordEvangelismShare: PostRecordEvangelismShare,
    private val getUserUseCase: GetUserUseCase,
    private val setFavoriteStory: SetFavoriteStory,
    private val getStoryDetails: GetStoryDetails,
    private val getDownloadedStoryDetailById: GetDownloadedStoryDetailById,
    private val contentShareLinkCreator: ContentShareLinkCreator,
    private val argumentsLocalSource: ListenArgumentsLocalSource,
    private val reflectionsLocalSource: ReflectionArgumentsLocalSource,
    private val internalStorageManager: StorageManager,
    private val userSelectionManager: UserSelectionManager,
    private val analyticsInteractor: ListenAnalyticsInteractor
) : ArgumentsViewModel<StoryDetailArguments>() {

    private val _story = MutableLiveData<StoryDetail>()
    val story: LiveData<StoryDetail> get() = _story

    /**
     * Each mapped field recomputes whenever _story is set and emits nothing until a first story
     * arrives.
     */
    val imageUrl = _story.map { it.image }
    val title = _story.map { it.title }
    val author = _story.map { it.author }
    val duration = _story.map { it.duration }
    val categoryIcon = _story.map { it.category.icon }
    val categoryName = _story.map { it.category.name }
    val tags = _story.map { it.tags.map { tag -> Tag(tag) } }
    val description = _story.map { it.description }
    val isFavorite = _story.map { it.isFavorite }
    val reflection = _story.map { it.reflection }
    val lastProgress = _story.map { it.lastProgress }

    sealed class ToolbarAction {
        object Download : ToolbarAction()
        class Favorite(val isFavorite: Boolean) : ToolbarAction()
        object Share : ToolbarAction()
    }

    /**
     * Actions pushed for the screen to carry out; the view model only records which toolbar button
     * led to them.
     */
    private val _toolbarAction = SingleLiveEvent<ToolbarAction>()
    val toolbarAction: LiveData<ToolbarAction> get() = _toolbarAction

    private val _isLoading = MutableLiveData<Boolean>()
    private val _isFavoriteError = SingleLiveEvent<Boolean>()
    private val _isError = SingleLiveEvent<Boolean>()

    /**
     * True only when neither error nor loading is true, with a null source counted as false. This
     * reads the isLoading getter during construction, so _isLoading must stay declared above this
     * field.
     */
    private val _isNormal = MediatorLiveData<Boolean>().apply {
        combineNullable(_isError, isLoading) { isError, isLoading ->
            !(isError ?: false) && !(isLoading ?: false)
        }
    }

    private val _onFavoriteChangedSuccessfully = SingleLiveEvent<Boolean>()
    private val _shouldShowRestrictedAccess = MutableStateFlow(false)

    val isLoading: LiveData<Boolean> get() = _isLoading
    val isError: LiveData<Boolean> get() = _isError
    val isNormal: LiveData<Boolean> get() = _isNormal
    val isFavoriteError: LiveData<Boolean> get() = _isFavoriteError
    val onFavoriteChangedSuccessfully: LiveData<Boolean> get() = _onFavoriteChangedSuccessfully
    val shouldShowRestrictedAccess: StateFlow<Boolean> get() = _shouldShowRestrictedAccess

    /**
     * Set when a download finishes; nothing in this class resets it.
     */
    var wasStoryJustDownloaded = false

    init {
        // Loading starts as soon as the view model is built, so arguments are read before any
        // screen call.
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            val storyDetailArguments = argumentsLocalSource.getStoryDetailArguments("Id_Story_Detail_Arguments")
            _arguments.value = storyDetailArguments
            val storyDetail = storyDetailArguments?.storyDetail
            // With a story in the arguments, a failed fetch shows that story and clears the error.
            if (storyDetail != null) {
                // Fall back to the story passed in the arguments when loading fails
                getStoryDetail {
                    _story.value = storyDetail
                    _isError.value = false
                }
            } else {
                // Without a fallback story, a failed fetch ends in the error state.
                getStoryDetail {
                    _isError.value = true
                }
            }
        }
    }

    fun createShareLink(analyticsContext: String, activityContext: Context) {
        // Does nothing until a story has loaded.
        val story = story.value ?: return
        analyticsInteractor.sendStoryShared(story.id, isSharedItem)
        // The evangelism share is recorded only when the arguments carry an item id. It runs in
        // its own coroutine, so the share link is created without waiting for it.
        _arguments.value?.evangelismItemId?.let {
            viewModelScope.launchIgnoringErrors {
                postRecordEvangelismShare(it)
            }
        }
        contentShareLinkCreator.shareStory(
            story = story,
            categoryName = categoryName.value,
            analyticsContext = analyticsContext,
            activityContext = activityContext,
        )
    }

    val storyDetail get() = _arguments.value?.storyDetail

    val isSharedItem get() = _arguments.value?.isSharedItem ?: false

    /**
     * Returns an empty string when there are no arguments or no id.
     */
    fun getStoryId() = _arguments.value?.storyId.orEmpty()

    private fun getStoryDetail(callback: (() -> Unit)?) {
        // Prevents overlapping fetches; the flag is set before the coroutine starts.
        if (_isLoading.value == true) return
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val isWakeUpInput = _arguments.value?.isWakeUp
                // replaceIfDeleted is true whenever isWakeUp is present at all, and isWakeUp only
                // when it is true. For example, false gives true and false, while null gives false
                // and false.
                val storyDetail = getStoryDetails(
                    storyId = getStoryId(),
                    replaceIfDeleted = isWakeUpInput != null,
                    isWakeUp = isWakeUpInput == true
                )
                val userId = internalStorageManager.user?.userId
                // Falls back to the female voice name when the user has made no selection.
                val narratorVoice = userSelectionManager.getNarratorVoiceSelection(userId)
                    ?: NarratorVoices.Female.name
                // For shared items whose reflection has neither audio nor video, a narrator voice
                // is applied and the story duration is replaced by the reflection's duration in
                // minutes.
                if (isSharedItem && (storyDetail.reflection.audio != null || storyDetail.reflection.video != null).not()) {
                    storyDetail.reflection.setAppropriateNarratorVoice(
                        narrator = narratorVoice
                    )
                    storyDetail.duration = storyDetail.reflection.duration.toMinutes()
                }

                // Content reached through an evangelism item is marked unlocked; otherwise the
                // fetched detail is used as is.
                val updatedDetail = _arguments.value
                    ?.evangelismItemId
                    ?.let {
                        storyDetail.copy(isUnlocked = true)
                    } ?: storyDetail

                _story.value = updatedDetail
                _isLoading.value = false

                // Restricted access is shown only for a story that is not free when the paywall
                // manager reports a basic user role.
                _shouldShowRestrictedAccess.value = updatedDetail.isFree.not() && paywallManager.isBasicUserRole()
            } catch (exception: Exception) {
                // A restricted-access failure refreshes the user and shows restricted access
                // unless an evangelism item id is present; the fallback callback is not run in
                // that case.
                when (exception) {
                    is RestrictedAccessException -> {
                        getUserUseCase()
                        if (_arguments.value?.evangelismItemId == null) {
                            _shouldShowRestrictedAccess.value = true
                        }
                    }
                    else -> {
                        // Any other failure clears loading and runs the fallback chosen in
                        // loadArguments.
                        _isLoading.value = false
                        callback?.invoke()
                    }
                }
            }
        }
    }

    /**
     * A public retry, ignored while loading. It clears the error and repeats the whole argument
     * read and fetch.
     */
    fun getStoryDetails() {
        if (_isLoading.value != true) {
            _isError.value = false
            loadArguments()
        }
    }

    /**
     * Runs on the IO dispatcher and waits for the first arguments value. It returns false when
     * that value is null; otherwise it checks for a downloaded copy by story id.
     */
    suspend fun isDownloaded(): Boolean = withContext(Dispatchers.IO) {
        arguments.asFlow().firstOrNull() ?: return@withContext false
        getDownloadedStoryDetailById(getStoryId()) != null
    }

    //region Download
    fun onDownloadClicked() {
        _toolbarAction.value = ToolbarAction.Download
    }

    fun onStoryDownloaded() {
        // Analytics source is "shared_content" for shared items and "listen" otherwise.
        analyticsInteractor.sendStoryDownloaded(getStoryId(), if (isSharedItem) "shared_content" else "listen")
        wasStoryJustDownloaded = true
    }
    //endregion

    //region Share
    fun onShareClicked() {
        _toolbarAction.value = ToolbarAction.Share
    }

    //region Favorites
    fun onFavoriteClicked() {
        viewModelScope.launch {
            try {
                // Requests the opposite of the current flag, treating an unknown flag as not
                // favorite.
                setFavoriteStory(
                    id = getStoryId(),
                    isFavorite = isFavorite.value != true
                )
                // Local state, the success event and the toolbar action are updated only after the
                // use case returns without throwing.
                val newFavoriteStatus = isFavorite.value?.not() ?: false
                onFavoriteChanged(newFavoriteStatus)
                _onFavoriteChangedSuccessfully.value = newFavoriteStatus
                _toolbarAction.value = ToolbarAction.Favorite(newFavoriteStatus)
            } catch (e: Exception) {
                // Any failure raises the favorite error and leaves the story unchanged.
                _isFavoriteError.value = true
            }
        }
    }

    fun onFavoriteChanged(isFavorite: Boolean) {
        val storyDetail = story.value ?: return
        // Copies only on a real change, so observers are not re-notified with the same value.
        if (isFavorite != storyDetail.isFavorite) {
            _story.value = storyDetail.copy(isFavorite = isFavorite)
        }
    }

    fun onFavoriteUpdated(isFavorite: Boolean) {
        analyticsInteractor.sendStoryFavorite(isFavorite, getStoryId(), if (isSharedItem) "shared_content" else "listen")
    }

    /**
     * Unlocks locally and hides restricted access without fetching again.
     */
    fun unlockStory() {
        _story.value = _story.value?.copy(isUnlocked = true)
        _shouldShowRestrictedAccess.value = false
    }

    /**
     * True only for a free story that is not yet unlocked; a null story gives false.
     */
    fun isFreeStory(storyDetail: StoryDetail?) = storyDetail?.isFree == true && storyDetail.isUnlocked.not()

    fun onNewLastProgress(lastProgress: Long?) {
        val storyDetail = story.value ?: return
        // The progress may be null; the rest of the story is kept.
        _story.value = storyDetail.copy(lastProgress = lastProgress)
    }

    fun saveArgumentsAndNavigateAway(id: String, arguments: ReflectionArguments, navigateAway: () -> Unit) {
        viewModelScope.launch {
            // The arguments are saved before the navigation callback is published, so they are
            // stored by the time navigation runs.
            reflectionsLocalSource.saveArguments(id, arguments)
            _navigateAway.value = navigateAway
        }
    }

}
