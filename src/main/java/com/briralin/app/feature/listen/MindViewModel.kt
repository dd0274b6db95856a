/*
 * Drives a screen of listen categories filtered by a selected tag, merging server content with a
 * downloads category built from the user's completed downloads. Loading starts in getContent,
 * which picks getListenContent when online or getDownloadedContent when offline. Both write
 * storyCategories. That list is combined with connectivity in mindUiState to produce the state the
 * UI renders. downloadedStoryDetails is shared state written by the download helpers and read by
 * getSelectedStoryDetail. Every loader clears the loading flags in a finally block, so spinners
 * stop whether a load succeeds or fails.
 */
package com.briralin.app.feature.listen

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.briralin.app.feature.listen.download.DownloadTrackerManager
import com.briralin.app.feature.listen.download.getStoryIdFromDownloadIdForCurrentUser
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor
import com.briralin.core_ui.common_ui.tags.Tag
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.domain.usecase.listen.mind.GetAllMindTags
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryDetailsListByTag
import com.briralin.domain.usecase.listen.mind.GetDownloadsPosition
import com.briralin.domain.usecase.listen.mind.GetListenContentByTag
import com.briralin.domain.usecase.listen.mind.GetStoryDetailsListByIds
import com.briralin.model.arguments.listen.SeeAllStoriesArguments
import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryCategory
import com.briralin.model.listen.StoryDetail
import com.briralin.model.listen.StoryDisplayType
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.zhuinden.livedatacombinetuplekt.combineTuple
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MindViewModel(
    private val internetConnectionDetectionController : InternetConnectionDetectionController,
    private val userAccessor: UserAccessor,
    private val downloadTrackerManager: DownloadTrackerManager,
    private val getListenContentByTag : GetListenContentByTag,
    private val getAllMindTags: GetAllMindTags,
    private val getDownloadedStoryDetailsListByTag : GetDownloadedStoryDetailsListByTag,
    private val getStoryDetailsListByIds : GetStoryDetailsListByIds,
    private val getDownloadsPosition: GetDownloadsPosition,
    private val listenAnalyticsInteractor: ListenAnalyticsInteractor,
    private val localSource: ListenArgumentsLocalSource

) : ArgumentsViewModel<SeeAllStoriesArguments>() {
    /**
     * Holds the full list of downloaded story details, not only the three shown in the preview
     * category, so getSelectedStoryDetail can resolve any of them; it is null until a downloads
     * lookup runs.
     */
    private var downloadedStoryDetails: List<StoryDetail>? = null
    /**
     * Starts as "All" to match the load in init; only onTagChanged changes it, and refreshContent
     * reloads using it.
     */
    var currentTag: String = "All"
        private set

    private val _tags = MutableLiveData<List<Tag>?>()
    val tags: LiveData<List<Tag>?> get() = _tags

    //notify the ui that the tag was changed, saw all should be back to normal
    private val _wasTagChanged = SingleLiveEvent<Boolean>()
    val selectedFeaturedTabIndex = MutableStateFlow<Int?>(null)

    /**
     * Starts true so the first screen shows the initial spinner until the first getContent call
     * finishes and its finally block sets it to false.
     */
    private val _isInitialLoading = MutableLiveData(true)
    private val _isLoading = MutableLiveData<Boolean>()
    private val _isError = SingleLiveEvent<Boolean>()

    //Holds all story categories shown on screen, including the downloads category
    private val storyCategories = MutableLiveData<List<ListenCategory>?>()

    /**
     * Recomputed whenever either the categories or the connectivity emit; switchMap swaps in the
     * single-value LiveData returned by getListenUiState for each pair.
     */
    val mindUiState: LiveData<ListenUiState> = combineTuple(storyCategories, internetConnectionDetectionController.isConnected())
        .switchMap {
            getListenUiState(it)
        }

    init {
        // Loads the default tag as soon as the view model is created; connectivity at that moment
        // decides between network content and downloads only.
        getContent("All")
    }

    /**
     * Returns null when nothing has loaded yet or when no category has the id "favorite".
     */
    fun getFavoritesCategory(): ListenCategory? {
        return storyCategories.value?.firstOrNull { it.id == "favorite" }
    }
    val isError: LiveData<Boolean> get() = _isError

    val isInitialLoading: LiveData<Boolean> get() = _isInitialLoading

    val isLoading: LiveData<Boolean> get() = _isLoading

    //notify the ui that the tag was changed, saw all should be back to normal
    val wasTagChanged: LiveData<Boolean> get() = _wasTagChanged

    fun getSelectedStoryDetail(id: String): StoryDetail? {
        return downloadedStoryDetails?.firstOrNull { it.id == id }
    }

    companion object {
        private const val INVALID_INDEX = -1
        /**
         * Declared as an extension inside the companion so it can reach the private loading flag
         * and refreshContent. Example: offline with categories [featured, downloads] gives
         * ItemsLoaded([downloads], false); offline with no downloads category, the filter gives an
         * empty list, takeIf turns it into null, and the result is OfflineEmptyState.
         */
        private fun MindViewModel.getListenUiState(
            data: Pair<List<ListenCategory>?, Boolean?>
        ): LiveData<ListenUiState> {
            val (categories, isConnected) = data
            // Offline only the downloads category can be shown
            val processedData = if (isConnected != true) {
                categories
                    ?.filter { it.id == "downloads" }
                    ?.takeIf { it.isNotEmpty() }
            } else {
                categories
            }

            val hasNoContent = processedData.isNullOrEmpty()
            // Online but empty triggers a reload as a side effect. This stops repeating once a
            // network load succeeds, because formatDownloadsList always inserts a downloads
            // category, so the list is no longer empty.
            if (isConnected == true && hasNoContent) {
                _isInitialLoading.value = true
                refreshContent()
            }

            val uiState = if (processedData.isNullOrEmpty()) {
                OfflineEmptyState
            } else {
                ItemsLoaded(processedData, isConnected == true)
            }

            // Wraps the computed state in a LiveData that emits once, which is the type switchMap
            // needs.
            return liveData {
                emit(uiState)
            }
        }
    }

    /**
     * Refreshes only when a shown story's favorite flag disagrees with the new value. Example:
     * story "a" is shown with isFavorite false and this is called with true, so the list reloads.
     * Items that are not a StoryCategory are never checked.
     */
    fun notifyFavorite(storyId: String, isFavorite: Boolean) {
        val stories = storyCategories.value

        val shouldRefresh = stories?.any { i ->
            (i as? StoryCategory)?.stories?.firstOrNull { s -> s.id == storyId }?.let { s -> s.isFavorite != isFavorite }
                ?: false
        } ?: false

        if (shouldRefresh) {
            refreshContent()
        }
    }

    fun onTagChanged(tag: Tag) {
        // Emits before the early return, so selecting the already active tag still emits false.
        _wasTagChanged.setValue(tag.title != currentTag)
        if (tag.title == currentTag) return
        currentTag = tag.title

        // Marks only the tag whose title matches as selected; if no tags are loaded yet, _tags
        // stays null.
        val updatedTags = _tags.value?.map {
            it.copy(isSelected = it.title == tag.title)
        }

        _tags.value = updatedTags

        listenAnalyticsInteractor.sendListenTagSelection(tag.title)
        // Calls the network loader directly instead of getContent, so a tag change takes the
        // online path even without a connection.
        getListenContent(tag.title)
    }

    fun refreshContent() {
        // This is the pull-to-refresh flag; the loader's finally block clears it.
        _isLoading.value = true
        getContent(currentTag)
    }


    /**
     * Does nothing when categories are already shown. Otherwise it clears a pending error and
     * shows the initial spinner instead of the refresh indicator.
     */
    fun refreshContentIfNeeded() {
        if (storyCategories.value.isNullOrEmpty()) {
            _isError.value = false
            _isInitialLoading.value = true
            refreshContent()
        }
    }

    /**
     * Rebuilds only the downloads category inside the current list. If nothing has loaded yet,
     * currentCategories is null and storyCategories is set to null. Network exceptions are ignored
     * without showing an error.
     */
    fun refreshDownloads() {
        viewModelScope.launch {
            try {
                val rawStoryDetails = getStoryDetailsForDownloadedStories()
                val listStoryDetails = rawStoryDetails.filterNotNull()
                val currentCategories = storyCategories.value
                val updatedCategories = currentCategories?.let { categories ->
                    formatDownloadsList(categories, listStoryDetails)
                }
                storyCategories.value = updatedCategories
            } catch (_: NoInternetAccessException) {
            } catch (_: UnknownHostException) {
            } catch (_: ConnectException) {
            } catch (e: Exception) {
                Log.d("Error", e.toString())
               _isError.value = true
            }
        }
    }

    fun resetError() {
        _isError.value = false
    }

    fun saveSeeAllStoriesArgumentsAndNavigateAway(
        id: String, seeAllStoriesArgument: SeeAllStoriesArguments, navigateAction: () -> Unit
    ) {
        // Saves the arguments before emitting the navigation action, so the destination can read
        // them once it opens.
        viewModelScope.launch {
            localSource.saveArguments(id, seeAllStoriesArgument)
            _navigateAway.setValue(navigateAction)
        }
    }
    private fun updateTags() {
        // getAllMindTags may return null, which leaves the tags null. Each tag is marked selected
        // if it equals currentTag.
        val newTags = getAllMindTags()?.map { tag ->
            Tag(
                title = tag,
                isSelected = tag == currentTag
            )
        }

        // Skips the assignment when the tags are unchanged, so observers are not notified again.
        if (_tags.value != newTags) {
            _tags.value = newTags
        }
    }
    private fun formatDownloadsList(currentList: List<ListenCategory>, downloads: List<StoryDetail>): List<ListenCategory> {
        val newList = currentList.toMutableList()
        // Despite its name, favoriteIndex holds the index of the downloads category. That category
        // is removed so it can be reinserted with fresh content.
        val favoriteIndex = newList.indexOfFirst { it.id == "downloads" }
        if (favoriteIndex != INVALID_INDEX) {
            newList.removeAt(favoriteIndex)
            downloadedStoryDetails = downloads
        }
        // Offline the downloads go first. Online the configured position is capped at the list
        // size. Example: two remaining categories with a configured position of 5 gives index 2
        // (append), and a position of 1 gives index 1.
        val position = if (!internetConnectionDetectionController.isNetworkAvailable()) {
            0
        } else {
            val maxPosition= getDownloadsPosition()
            if(maxPosition >= newList.size) {
                newList.size
            } else{
                maxPosition
            }
        }
        // The category is inserted even when downloads is empty, so a successful online load
        // always yields a non-empty list.
        newList.add(position, getDownloadedStoryCategory(downloads))
        return newList
    }

    private fun getContent(tag: String) {
        // Chooses the loader from the network state at call time, not from the value mindUiState
        // last saw.
        if(internetConnectionDetectionController.isNetworkAvailable()) {
            getListenContent(tag)
        } else{
            // Offline the downloads of all tags are shown, not only those of the current tag
            getDownloadedContent()
        }
    }

    private fun getDownloadedContent() {
        viewModelScope.launch {
            try {
                val downloadedStories = getDownloadedStoryDetailsListByTag.invoke("All")
                downloadedStoryDetails = downloadedStories
                // An empty download list produces an empty category list, which getListenUiState
                // renders as OfflineEmptyState.
                val categories = listOfNotNull(downloadedStories.takeIf { it.isNotEmpty() }?.let {
                    getDownloadedStoryCategory(it)
                })
                storyCategories.value = categories
                _isLoading.value = false
                _isInitialLoading.value = false
            } catch (_: NoInternetAccessException) {
            } catch (_: UnknownHostException) {
            } catch (_: ConnectException) {
            } catch (e: Exception) {
                Log.d("Error", e.toString())
                _isError.value = true
            } finally {
                _isLoading.value = false
                _isInitialLoading.value = false
            }
        }
    }
    // The category previews at most 3 downloads; the rest is reachable through "see all"
    private fun getDownloadedStoryCategory(downloadedStoryDetails: List<StoryDetail>) =
        StoryCategory(
            id = "downloads",
            categoryIcon = "",
            name = "downloads",
            shouldShowSeeAll = downloadedStoryDetails.size > 3,
            stories = downloadedStoryDetails.take(3).map { detail ->
                Story(
                    detail.id,
                    detail.image ?: "",
                    detail.imageUploadId ?: "",
                    detail.title,
                    detail.author,
                    detail.description,
                    detail.duration,
                    detail.isFavorite,
                    detail.category,
                    false,
                    StoryDisplayType.FUNCTIONAL,
                    detail.tags,
                    detail.creationDate,
                    detail.updatedDate,
                    detail.isFree,
                    detail.isFeatured,
                    detail.reflection,
                    detail.lastProgress,
                    detail.language,
                    detail.eligibilityType,
                    detail.isPublished,
                    detail.isUnlocked,
                    detail.publishDate,
                    detail.dateMadeFree,
                    detail.dateRemovedFromFree
                )
            },
            tags = listOf()
        )

    /**
     * The async is awaited right away, so content and downloads load one after the other.
     * coroutineScope makes a failure in the child throw into the surrounding try.
     */
    private fun getListenContent(tag: String) = viewModelScope.launch{
        try {
            coroutineScope {
                val itemsDeferred = async {
                    getListenContentByTag(tag).toMutableList()
                }

                val listenCategories = itemsDeferred.await()

                val downloadedStories = getStoryDetailsForDownloadedStories().filterNotNull()
                val formattedList = formatDownloadsList(listenCategories, downloadedStories)

                updateTags()
                // Skips identical lists so mindUiState is not recomputed for nothing.
                if (formattedList != storyCategories.value) {
                    storyCategories.value = formattedList
                }
            }

        } catch (e: Exception) {
            // Shows an error only when nothing is on screen, so a failed refresh keeps the
            // existing content without an error.
            handleException(e, storyCategories.value.isNullOrEmpty())
        } finally {
            _isLoading.value = false
            _isInitialLoading.value = false
        }
    }
    private suspend fun getStoryDetailsForDownloadedStories(): List<StoryDetail> {
        // Without a logged-in user there are no downloads to show.
        val foundId = userAccessor.user?.userId ?: return emptyList()

        // Maps each completed download to a story id for the current user, drops entries that give
        // null, and reverses the order the tracker returned.
        val downloads = downloadTrackerManager.completedDownloads
            .mapNotNull { download ->
                getStoryIdFromDownloadIdForCurrentUser(foundId, download.request.id)
            }
            .reversed()

        if (downloads.isEmpty()) {
            return emptyList()
        }

        // Writes the shared full list that getSelectedStoryDetail searches.
        val storyDetails = getStoryDetailsListByIds.invoke(downloads)
        downloadedStoryDetails = storyDetails
        return storyDetails
    }
    private fun handleException(e: Exception, isEmpty: Boolean) {
        Log.d("Error", e.toString())

        // Cancellation is rethrown so the coroutine stops normally instead of reporting an error.
        // Network failures return silently, and other errors set the flag only when the screen is
        // empty.
        when (e) {
            is CancellationException -> throw e
            is NoInternetAccessException, is UnknownHostException, is ConnectException -> return
            else -> _isError.value = isEmpty
        }
    }

    /**
     * Copies every StoryCategory with the matching story marked free and keeps other category
     * types as they are. An empty or unloaded list leaves storyCategories untouched.
     */
    fun updateNewUnlockedStory(storyId: String) {
        val currentList = storyCategories.value ?: listOf()
        val mutableList = currentList.toMutableList()
        mutableList.clear()
        for(item in currentList){
            mutableList.add(
                if(item is StoryCategory){
                    item.copy(
                        stories = item.stories.map { story ->
                            if(story.id == storyId) story.copy(isFree = true) else story
                        })
                }else{
                    item
                }
            )
        }
        if (mutableList.isNotEmpty()) {
            storyCategories.value = mutableList
        }
    }
}
