/*
 * Turns a paged stream of feed activity items into a display list. Unsupported items are logged to
 * Embrace and dropped, and the first item of each date section is paired with a heading string.
 * Which headings have been shown is kept in a mutable set that the paging map reads and fills, so
 * each heading appears once per load. refreshPagedData clears that set before invalidating the
 * paging source. Construction starts image preloading through the paging callback and calls
 * updateFeedActivityCount with 0.
 */
package com.briralin.app.feature.feed.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.briralin.app.R
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import com.briralin.app.feature.bible_hub.getPassageText
import com.briralin.core.analytics.interactor.FeedAnalyticsInteractor
import com.briralin.core_ui.device_images.PreloadImages
import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.model.feed.FeedActivityItem
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.domain.usecase.bible.GetBibleVerse
import com.briralin.domain.usecase.feed.CacheFeedActivityCountPollingRequestHandleId
import com.briralin.domain.usecase.feed.GetPagedFeedActivityItems
import com.briralin.domain.usecase.feed.UpdateFeedActivityCount
import com.briralin.util.ResourceProvider
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.logException
import com.briralin.util.service.DateTimeService
import io.embrace.android.embracesdk.Embrace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FeedActivityViewModel(
    resourceProvider: ResourceProvider,
    getPagedFeedActivityItems: GetPagedFeedActivityItems,
    private val preloadImages: PreloadImages,
    dateTimeService: DateTimeService,
    private val updateFeedActivityCount: UpdateFeedActivityCount,
    private val cacheFeedActivityCountPollingRequestHandleId: CacheFeedActivityCountPollingRequestHandleId,
    private val userAccessor: UserAccessor,
    private val getBibleVerse: GetBibleVerse,
    private val bibleVersionsProvider: BibleVersionsProvider,
    private val analyticsInteractor: FeedAnalyticsInteractor
) : ViewModel() {
    /**
     * Headings already given out in the current load. calculateOptionalHeading reads and adds to
     * it, and refreshPagedData empties it.
     */
    private val sectionHeadingsAlreadyUsed = mutableSetOf<SectionHeading>()
    /**
     * Built once through lazy, so the set checks always compare against the same instance, and the
     * string lookup waits until first use.
     */
    private val todaySectionHeading by lazy {
        SectionHeading(
            value = resourceProvider.getString(R.string.feed_activity_section_heading_today),
            predicate = { dateTimeService.isToday(it.activityDate) }
        )
    }
    private val yesterdaySectionHeading by lazy {
        SectionHeading(
            value = resourceProvider.getString(R.string.feed_activity_section_heading_yesterday),
            predicate = { dateTimeService.isYesterday(it.activityDate) }
        )
    }
    /**
     * Matches items whose date isDateOlder reports as older than two days before now. If now is
     * the 10th, the cutoff passed in is the 8th.
     */
    private val lastSevenDaysSectionHeading by lazy {
        SectionHeading(
            value = resourceProvider.getString(R.string.feed_activity_section_heading_older),
            predicate = {
                dateTimeService.isDateOlder(
                    it.activityDate,
                    dateTimeService.now().minusDays(2)
                )
            }
        )
    }

    /**
     * Each callback launches preloadImages on the IO dispatcher in viewModelScope, so the work is
     * cancelled with the view model. The also block runs during construction, right after the use
     * case returns.
     */
    private val pagedItemsFlowAndCommands: PagingDataFlowAndCommands<FeedActivityItem> =
        getPagedFeedActivityItems {
            viewModelScope.launch(Dispatchers.IO) {
                preloadImages.invoke(it)
            }
        }.also { updateFeedActivityCount(0) }

    /**
     * cachedIn keeps the already mapped data in viewModelScope. Without it, a new collector would
     * re-run the map while the heading set is already filled, and every item would get a null
     * heading.
     */
    val pagedItems: Flow<PagingData<FeedActivityItemWithOptionalHeading>> =
        pagedItemsFlowAndCommands.flow
            .map { pagingData ->
                // Unsupported items are reported and dropped from the list
                pagingData.filter { item ->
                    when (item) {
                        is FeedActivityItem.Unsupported -> {
                            // When an error is present it is logged as an exception with the
                            // reason. Otherwise only the reason is logged as a warning. Either way
                            // the item is filtered out by returning false.
                            val error = item.error
                            if (error != null) {
                                Embrace.getInstance().logException(error, item.reason)
                            } else {
                                Embrace.getInstance().logWarning(item.reason)
                            }
                            false
                        }
                        else -> true
                    }
                }.map { item ->
                    FeedActivityItemWithOptionalHeading(item, calculateOptionalHeading(item))
                }
            }
            .cachedIn(viewModelScope)

    // Each heading is returned once, for the first item that falls into its section
    internal fun calculateOptionalHeading(item: FeedActivityItem) = when {
        // Branches are tried in order from newest section to oldest. Reaching a later section also
        // marks the earlier ones used. For example, if the first item is from yesterday, it gets
        // the yesterday heading, and a later item from today gets null.
        !sectionHeadingsAlreadyUsed.contains(todaySectionHeading) && todaySectionHeading.predicate(
            item
        ) -> {
            sectionHeadingsAlreadyUsed.add(todaySectionHeading)
            todaySectionHeading.value
        }

        !sectionHeadingsAlreadyUsed.contains(yesterdaySectionHeading) && yesterdaySectionHeading.predicate(
            item
        ) -> {
            sectionHeadingsAlreadyUsed.add(yesterdaySectionHeading)
            sectionHeadingsAlreadyUsed.add(todaySectionHeading)
            yesterdaySectionHeading.value
        }

        // After this branch all three headings are marked used, so every later item falls through
        // to null.
        !sectionHeadingsAlreadyUsed.contains(lastSevenDaysSectionHeading) &&
                lastSevenDaysSectionHeading.predicate(item) -> {
            sectionHeadingsAlreadyUsed.add(lastSevenDaysSectionHeading)
            sectionHeadingsAlreadyUsed.add(todaySectionHeading)
            sectionHeadingsAlreadyUsed.add(yesterdaySectionHeading)
            lastSevenDaysSectionHeading.value
        }

        else -> null
    }


    private suspend fun loadPassageText(bibleReferenceInfo: BibleReferenceInfo): String? =
        bibleReferenceInfo.getPassageText(getBibleVerse, bibleVersionsProvider)

    /**
     * The last flag is always false here. With no signed-in user the left side of the isOwned
     * comparison is null.
     */
    suspend fun getBibleAnnotationWithExtras(bibleAnnotation: BibleAnnotation): BibleAnnotationWithExtras {
        val passageText = loadPassageText(bibleAnnotation.bibleReferenceInfo)
        val isOwned = userAccessor.user?.userId == bibleAnnotation.author.userId
        return BibleAnnotationWithExtras(
            bibleAnnotation,
            passageText,
            isOwned,
            false
        )
    }

    /**
     * Reads through to the use case on every access and is not stored in the view model.
     */
    val cachedFeedActivityCountPollingRequestHandleId: String?
        get() = cacheFeedActivityCountPollingRequestHandleId.cachedFeedActivityCountPollingRequestHandleId

    /**
     * The set must be cleared before invalidating, so the reloaded items can receive headings
     * again from the top.
     */
    fun refreshPagedData() {
        sectionHeadingsAlreadyUsed.clear()
        pagedItemsFlowAndCommands.invalidate()
    }

    fun sendFeedActivityScreenViewEvent() {
        analyticsInteractor.sendFeedActivityScreenView()
    }

    /**
     * value is the displayed heading text, and predicate decides whether an item belongs to the
     * section.
     */
    data class SectionHeading(
        val value: String,
        val predicate: (FeedActivityItem) -> Boolean
    )
}
