/*
 * Backs a story reflection screen by holding favorite state, recommended stories, download notices
 * and error events as LiveData, and by building share links. Each action launches a coroutine in
 * viewModelScope, calls one use case, and writes the outcome to a LiveData; failures either raise
 * the error event or are ignored. The favorite flag starts from the constructor argument and flips
 * only after the use case returns without throwing. Recommendations are fetched again only while
 * no non-empty list is held. Sharing first sends an analytics event, then passes deeplink and
 * analytics data to the share link controller.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.app.data.model.share.DailyWorshipDeeplinkData
import com.briralin.app.data.model.share.DeeplinkData
import com.briralin.app.data.model.share.StoryDeeplinkData
import com.briralin.app.feature.home.dailyworship.extensions.isDailyWalkWithGod
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.domain.usecase.listen.mind.GetStoryDetails
import com.briralin.domain.usecase.listen.mind.GetStoryRecommendations
import com.briralin.domain.usecase.listen.mind.SetFavoriteStory
import com.briralin.domain.usecase.listen.mind.UpdateStoryRating
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryArgs
import com.briralin.model.listen.StoryDetail
import com.briralin.util.SingleLiveEvent
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoryReflectionViewModel(
    isFavorite: Boolean,
    private val updateStoryRating: UpdateStoryRating,
    private val setFavoriteStory: SetFavoriteStory,
    private val getStoryRecommendationsUseCase: GetStoryRecommendations,
    private val getStoryDetails: GetStoryDetails,
    private val analyticsInteractor: DailyWorshipAnalyticsInteractor,
    private val shareLinkController: ShareLinkController,
    private val dateTimeService: DateTimeService
) : ViewModel() {

    /**
     * This class never reads or sets this flag itself, so callers own its value.
     */
    var wasTutorialTriggerPointIncreased = false

    /**
     * Receives true when updateFavorite or updateRating throws; nothing here ever sends false.
     */
    private val _error = SingleLiveEvent<Boolean?>()
    fun getError(): LiveData<Boolean?> {
        return _error
    }

    private val _isFavorite = MutableLiveData<Boolean>()
    private val _favoriteChangedSuccessfully = SingleLiveEvent<Boolean?>()

    private val _recommendedStories = MutableLiveData<List<Story?>>()
    fun getFavoriteChangedSuccessfully(): LiveData<Boolean?> {
        return _favoriteChangedSuccessfully
    }

    val recommendedStories: LiveData<List<Story?>>
        get() = _recommendedStories

    init {
        // Seeds the flag before any call, so the first updateFavorite flips the caller's value
        // rather than the null fallback.
        _isFavorite.value = isFavorite
    }

    private val _shouldNotifyDownloadedStarted = SingleLiveEvent<StoryDetail?>()

    val shouldNotifyDownloadedStarted: LiveData<StoryDetail?>
        get() = _shouldNotifyDownloadedStarted

    /**
     * Only a successful lookup posts the detail; a thrown exception posts nothing, so observers
     * get no signal on failure.
     */
    fun getStoryDetailsWhenDownloading(storyId: String) {
        viewModelScope.launch {
            try {
                val story = getStoryDetails.invoke(storyId, false, false)
                _shouldNotifyDownloadedStarted.value = story
            } catch (ex: Exception) {
                // Do nothing
            }
        }
    }


    fun getStoryRecommendations(id: String, delay: Long? = null) {
        viewModelScope.launch {
            // A held non-empty list ends the call, but an empty list, including one stored after a
            // failure, lets a later call fetch again.
            if (_recommendedStories.value != null && _recommendedStories.value!!.isNotEmpty()) {
                return@launch
            } else {
                val stories = try {
                    // The optional wait runs before the fetch and inside the try, so with a delay
                    // of 500 the use case is called about 500 ms later.
                    if (delay != null) delay(delay)
                    getStoryRecommendationsUseCase.invoke(id)
                } catch (ex: Exception) {
                    // A failure becomes an empty list, so observers still get an update instead of
                    // waiting.
                    emptyList<Story>()
                }
                _recommendedStories.value = stories
            }
        }
    }

    val isFavorite: LiveData<Boolean>
        get() = _isFavorite

    fun updateFavorite(id: String) {
        // The current value is read before the coroutine starts, and null counts as false, so a
        // missing value is sent as true.
        val isFavorite = _isFavorite.value ?: false
        viewModelScope.launch {
            try {
                setFavoriteStory.invoke(id, !isFavorite)
                // Local state and the one-shot event change only after the use case returns; for a
                // value of false, both receive true.
                _isFavorite.value = !isFavorite
                _favoriteChangedSuccessfully.value = !isFavorite
            } catch (ex: Exception) {
                _error.value = true
            }
        }
    }

    fun updateRating(id: String, rating: Int) {
        viewModelScope.launch {
            try {
                // The rating is passed on unchanged, with no range check in this method.
                updateStoryRating.invoke(id, rating)
            } catch (ex: Exception) {
                _error.value = true
            }
        }
    }

    fun createShareLink(
        currentDailyWorshipDate: OffsetDateTime?,
        isFromStory: Boolean,
        reflection: Reflection?,
        storyArgs: StoryArgs?,
        dailyWorshipTitle: String?,
        analyticsContext: String,
        activityContext: Context
    ) {
        // Without a reflection, neither the analytics event nor the share link is sent.
        if (reflection == null) return

        val reflectionType = if (reflection.isDailyWalkWithGod()) "dwwg" else "daily_prayer"
        // Stays null when sharing from a story or when no date is given; otherwise DateTimeService
        // decides whether the date is today.
        val isFromToday = if (isFromStory || currentDailyWorshipDate == null) {
            null
        } else {
            dateTimeService.isToday(currentDailyWorshipDate)
        }

        analyticsInteractor.sendSharedContent(
            "daily_worship",
            reflection.id,
            reflectionType,
            isFromToday
        )

        // Story shares carry the reflection's own title, image and music flag, while daily worship
        // shares carry the date and title; both take the category name from storyArgs first and
        // fall back to the reflection's.
        val dataToShare: DeeplinkData = if (isFromStory) {
            StoryDeeplinkData(
                storyTitle = reflection.title,
                storyDescription = reflection.description,
                storyImageUrl = reflection.image,
                storyId = reflection.id,
                hasBackgroundMusic = reflection.hasBackgroundMusic,
                storyType = storyArgs?.storyDetail?.category?.name
                    ?: reflection.categoryName
            )
        } else {
            DailyWorshipDeeplinkData(
                contentId = reflection.id,
                currentDailyWorshipDate = currentDailyWorshipDate,
                dailyWorshipTitle = dailyWorshipTitle,
                storyType = storyArgs?.storyDetail?.category?.name
                    ?: reflection.categoryName
            )
        }

        // When storyArgs is null, every field taken from it stays null. The author is the story's,
        // as on the story's own share.
        val shareAnalyticsData = ShareAnalyticsData(
            event = "Story_Shared",
            title = reflection.title,
            context = analyticsContext,
            author = storyArgs?.storyDetail?.author,
            isFeatured = storyArgs?.isFeatured,
            isPublished = storyArgs?.isPublished,
            datePublished = storyArgs?.storyDetail?.publishDate,
            isFree = storyArgs?.isFree,
            dateMadeFree = storyArgs?.storyDetail?.dateMadeFree,
            dateRemovedFromFree = storyArgs?.storyDetail?.dateRemovedFromFree,
            contentEligibility = storyArgs?.contentEligibility,
            contentLength = reflection.duration
        )

        // Runs last, after the analytics event, with the deeplink built above.
        shareLinkController.createShareLink(
            deeplinkData = dataToShare,
            activityContext = activityContext,
            analyticsData = shareAnalyticsData
        )
    }
}
