/*
 * ViewModel for a category's "see all" stories screen. It exposes paged stories for the category,
 * a tag strip, and downloaded stories filtered by the selected tag. On construction it selects
 * "All", loads the category's tags unless the category is "downloads", and loads the screen
 * arguments. currentTag is the shared state: it sets the tags' selected flags, is passed to
 * setMindTagSelected, and chooses which downloaded list is fetched. Refreshes are sent as
 * single-shot events: one for the downloaded list when it has items, otherwise a general one.
 */
package com.briralin.app.feature.listen.seeall.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.briralin.app.feature.listen.seeall.ListenSeeAllViewModel
import com.briralin.core_ui.common_ui.tags.Tag
import com.briralin.domain.usecase.listen.mind.DeleteDownloadedStoryById
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryDetailById
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryDetailsListByTag
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryListByTag
import com.briralin.domain.usecase.listen.mind.GetMindTagsByStoryCategory
import com.briralin.domain.usecase.listen.mind.GetPagedStories
import com.briralin.domain.usecase.listen.mind.GetSeeAllStoriesArguments
import com.briralin.domain.usecase.listen.mind.SetMindTagSelected
import com.briralin.domain.usecase.listen.mind.SetStoryDetailArguments
import com.briralin.model.arguments.listen.SeeAllStoriesArguments
import com.briralin.model.arguments.listen.StoryDetailArguments
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryDetail
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SeeAllStoriesViewModel(
    private val categoryId: String?,
    private val storyId: String?,
    private val setMindTagSelected: SetMindTagSelected,
    private val getMindTagsByStoryCategory: GetMindTagsByStoryCategory,
    private val getDownloadedStoryDetailsListByTag: GetDownloadedStoryDetailsListByTag,
    private val getDownloadedStoryListByTag: GetDownloadedStoryListByTag,
    private val getDownloadedStoryDetailById: GetDownloadedStoryDetailById,
    private val getPagedStoriesUseCase: GetPagedStories,
    private val deleteDownloadedStoryById: DeleteDownloadedStoryById,
    private val getSeeAllStoriesArguments: GetSeeAllStoriesArguments,
    private val setStoryDetailArguments: SetStoryDetailArguments,
    paywallManager: PaywallManager
) : ListenSeeAllViewModel<SeeAllStoriesArguments>(paywallManager) {

    // All downloaded story details, kept for building tags and cached lookups
    private var allDownloadedStories: List<StoryDetail>? = null

    private val _tags = MutableLiveData<List<Tag>>()
    private val _downloadedStories = MutableLiveData<List<Story>>()
    /**
     * The paged flow is cached in viewModelScope and turned into LiveData. It is cast to
     * MutableLiveData so updateNewUnlockStory can write a modified PagingData back into it.
     */
    private var _stories: MutableLiveData<PagingData<Story>> = getPagedStories().asLiveData() as MutableLiveData<PagingData<Story>>

    // LiveData for downloaded story details
    private val _downloadedStoryDetail = SingleLiveEvent<StoryDetail>()

    /**
     * "All" is the starting tag and also the catch-all tag for downloaded lookups and for the
     * fallback in refreshDownloadedStories.
     */
    private var currentTag = "All"

    // Signals that the downloaded stories list should be refreshed
    private val _invalidateDownloadedStories = SingleLiveEvent<Boolean>()

    private val _shouldInvalidate = SingleLiveEvent<Boolean>()

    init {
        setMindTagSelected("All")
        // Fetch tags based on categoryId
        val id = categoryId
        // For the "downloads" category, no category tags are fetched here; getDownloadedStories
        // builds the tags from the downloaded details instead.
        if (id != null && id != "downloads") {
            setUpTags(id)
        }
        loadArguments()
    }

    val downloadedStories: LiveData<List<Story>>
        get() = _downloadedStories


    override fun invalidate() {
        invalidateStories()
    }


    // Load all downloaded stories and build their tags
    fun getDownloadedStories(downloadedIds: List<String>) {
        // Only the list's emptiness is checked; the details themselves come from the "All" lookup
        // below.
        if (downloadedIds.isEmpty()) return

        viewModelScope.launch {
            // Example: details tagged [a, b] and [b, c] give [a, b, c], then [All, a, b, c]. If no
            // detail has tags, the list stays empty and gets no "All". The second distinct drops a
            // duplicate "All" if a story already carries that tag.
            allDownloadedStories = getDownloadedStoryDetailsListByTag.invoke("All")

            // Flatten and get unique tags
            val tags = (allDownloadedStories ?: emptyList()).map { it.tags }.flatten().distinct().toMutableList().apply {
                if (this.isNotEmpty()) {
                    add(0, "All")
                }
            }.distinct().map { Tag(title = it, isSelected = it == currentTag) }
            // Update tags LiveData if changed
            if (_tags.value != tags) _tags.value = tags

            // Refresh downloaded stories based on current tag
            refreshDownloadedStories(currentTag)
        }
    }


    // Look up a story detail in the cached downloaded stories
    fun getCachedStoryDetailForId(id: String): StoryDetail? {
        // Returns null until getDownloadedStories has filled the cache, or when no cached detail
        // has this id.
        return allDownloadedStories?.find { it.id == id }
    }


    fun getCurrentTag(): String {
        return currentTag
    }

    fun getDownloadStory(): LiveData<StoryDetail> {
        return _downloadedStoryDetail
    }

    fun getInvalidateDownloadedStories(): LiveData<Boolean> {
        return _invalidateDownloadedStories
    }

    fun getShouldInvalidate(): LiveData<Boolean> {
        return _shouldInvalidate
    }

    fun invalidateStories() {
        // A null downloaded list counts as empty, so in that case only the general invalidate
        // event fires.
        if (!_downloadedStories.value.isNullOrEmpty()) {
            // Invalidate downloaded stories
            _invalidateDownloadedStories.value = true
        } else {
            _shouldInvalidate.value = true
        }
    }


    private fun loadArguments() {
        // categoryId takes priority over storyId. If both are null, no arguments are loaded.
        val id = categoryId ?: storyId ?: return
        viewModelScope.launch {
            _arguments.value = getSeeAllStoriesArguments(id)
        }
    }

    // Function to retrieve stories as PagingData
    private fun getPagedStories(): Flow<PagingData<Story>> {
        // A null categoryId is passed to the use case as an empty string.
        return getPagedStoriesUseCase.invoke(categoryId ?: "").cachedIn(viewModelScope)
    }

    // Fetch downloaded stories based on the selected tag
    private fun refreshDownloadedStories(tag: String) {
        viewModelScope.launch {
            val stories = getDownloadedStoryListByTag.invoke(tag)
            _downloadedStories.value = stories
            // If a specific tag has no downloaded stories left, for example after its last one was
            // deleted, the selection falls back to "All" with isDownload set, which forces a
            // refetch. An empty "All" list stops here, so the fallback cannot repeat.
            if (stories.isEmpty() && tag != "All") {
                onTabSelected(Tag("All"), true)
            }
        }
    }

    // Get a downloaded story detail based on its ID
    fun getStoryDetailForId(id: String) {
        viewModelScope.launch {
            // The detail is published as a single-shot event, so it reaches an observer only once.
            _downloadedStoryDetail.value = getDownloadedStoryDetailById(id)
        }
    }

    /**
     * Any exception from the tag lookup sets the error flag instead of propagating, and _tags
     * keeps its previous value.
     */
    private fun setUpTags(categoryId: String) = viewModelScope.launch {
        try {
            val tags = getMindTagsByStoryCategory(categoryId)
            _tags.value = tags.map {
                Tag(title = it, isSelected = it == currentTag)
            }
        } catch (ex: Exception) {
            _isError.value = true
        }
    }

    // Get the tags as LiveData
    fun getTags(): LiveData<List<Tag>> {
        return _tags
    }

    fun onTabSelected(tag: Tag, isDownload: Boolean) {
        // Selecting the tag that is already current does nothing unless isDownload is true; that
        // case forces a refresh of the same tag.
        if (currentTag != tag.title || isDownload) {
            currentTag = tag.title

            // Create new list with different isSelected parameter
            val newList = _tags.value?.map { existing ->
                existing.copy(isSelected = existing.title == tag.title)
            }
            // If no tags have been loaded yet, this posts null.
            _tags.value = newList

            setMindTagSelected(currentTag)

            // Download mode refetches the filtered list directly. Otherwise, observers are told to
            // invalidate through invalidateStories.
            if (isDownload) {
                refreshDownloadedStories(tag.title)
            } else {
                invalidateStories()
            }
        }
    }

    fun saveStoryDetailArgumentsAndNavigateAway(storyDetailArguments: StoryDetailArguments, navigateAction: () -> Unit) {
        viewModelScope.launch {
            // The arguments are stored before the navigation callback is published, so the detail
            // screen can read them when it opens.
            setStoryDetailArguments.invoke(storyDetailArguments)
            _navigateAway.value = navigateAction
        }
    }

    fun updateNewUnlockStory(storyId: String) {
        // Maps the current PagingData and marks only the matching story as unlocked. If no page
        // data exists yet, null is posted.
        val currentList = getStories().value
        val updatedStories = currentList?.map { story ->
            if (story.id == storyId) story.copy(isUnlocked = true)
            else story
        }
        _stories.value = updatedStories
    }

    fun deleteDownloadedStory(id: String) {
        viewModelScope.launch {
            try {
                deleteDownloadedStoryById.invoke(id)
                // On success, the downloaded-list refresh event fires. On failure, only the error
                // flag is set and no refresh is signalled.
                _invalidateDownloadedStories.value = true
            } catch (ex: Exception) {
                _isError.value = true
            }
        }
    }

    fun getStories(): LiveData<PagingData<Story>> {
        return _stories
    }
}
