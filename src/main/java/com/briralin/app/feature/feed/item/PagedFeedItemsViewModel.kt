/*
 * Turns a paged, sort-ordered feed into display items, adds a groups header on top when the groups
 * switch is on, and reports annotation actions to analytics. The feed source from
 * getPagedFeedItems is cached in viewModelScope and handed to the base class as
 * mutablePagingDataFlow. The base class's pagedItems is then mapped into FeedItemWithExtras, with
 * passage text and an ownership flag added and unsupported entries dropped. Changes to the default
 * Bible version, or to the user's nickname or picture, reset both the base paging state and the
 * underlying source. Like, flag and delete work only for annotation items, and every other item
 * type throws.
 */
package com.briralin.app.feature.feed.item

import android.os.Parcelable
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import com.briralin.app.feature.bible_hub.getPassageText
import com.briralin.core.analytics.interactor.FeedAnalyticsInteractor
import com.briralin.core.experiment.feature_flags.FeedFeatureFlag
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core_ui.common_ui.social.paging.BasePagedSocialContentViewModel
import com.briralin.core_ui.device_images.PreloadImages
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.MutablePagingDataFlow
import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.domain.model.feed.FeedItem
import com.briralin.domain.model.feed.FeedSortType
import com.briralin.domain.model.social.LikedSocialContentItemResult
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.domain.usecase.bible.GetBibleVerse
import com.briralin.domain.usecase.bible_hub.DeleteBibleAnnotation
import com.briralin.domain.usecase.bible_hub.FlagBibleAnnotationContent
import com.briralin.domain.usecase.bible_hub.LikeBibleHubContent
import com.briralin.domain.usecase.feed.GetPagedFeedItems
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.usecase.space.GetSpaces
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.logException
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.LanguageService
import io.embrace.android.embracesdk.Embrace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PagedFeedItemsViewModel(
    private val getPagedFeedItems: GetPagedFeedItems,
    private val deleteBibleAnnotation: DeleteBibleAnnotation,
    private val flagBibleAnnotationContent: FlagBibleAnnotationContent,
    private val likeBibleHubContent: LikeBibleHubContent,
    apiRequestErrorHandler: ApiRequestErrorHandler,
    internal val userAccessor: UserAccessor,
    private val languageService: LanguageService,
    private val getBibleVerse: GetBibleVerse,
    private val bibleVersionsProvider: BibleVersionsProvider,
    internal val getSpaces: GetSpaces,
    internal val preloadImages: PreloadImages,
    storageManager: StorageManager,
    analyticsInteractor: FeedAnalyticsInteractor,
) : BasePagedSocialContentViewModel<FeedItem, String>(
    apiRequestErrorHandler,
) {
    /**
     * Saved state kept for the caller; invalidatePagedData clears it so a value saved before a
     * reload is not reapplied to the new data.
     */
    var feedItemsState: Parcelable? = null

    /**
     * Read from the feature flag once, on first use, so flag changes made later do not affect this
     * instance.
     */
    private val sortType: FeedSortType by lazy {
        FeedFeatureFlag.getSortType().let {
            FeedSortType.from(it)
        }
    }

    /**
     * Created once per view model with the sort type; its invalidate() is what makes
     * invalidatePagedData load fresh data rather than only reset local state.
     */
    private val feedItemsPagingDataFlowAndCommands: PagingDataFlowAndCommands<FeedItem> by lazy {
        getPagedFeedItems.invoke(sortType) {
            // Preload the images of newly loaded feed items in the background
            viewModelScope.launch(Dispatchers.IO) {
                // Runs in viewModelScope, so preloading stops when the view model is cleared.
                preloadImages.invoke(it)
            }
        }
    }

    /**
     * cachedIn lets every collector, including the mapped flow below, share one paged load instead
     * of each starting its own; the id selector keys items for the base class's updates.
     */
    override val mutablePagingDataFlow: MutablePagingDataFlow<FeedItem> by lazy {
        MutablePagingDataFlow(
            feedItemsPagingDataFlowAndCommands.flow.cachedIn(viewModelScope),
            { it.id },
        )
    }

    /**
     * The mapping lambda suspends because getPassageText may fetch verse text, so every annotation
     * in each loaded page waits for its passage before it is shown.
     */
    internal val mutableMappedPagingDataFlow: MutablePagingDataFlow<FeedItemWithExtras> by lazy {
        MutablePagingDataFlow(
            pagedItems.map { pagingData ->
                pagingData.map { item ->
                    when (item) {
                        is FeedItem.BibleAnnotation -> {
                            val annotation = item.inner

                            val passageText = getPassageText(annotation.bibleReferenceInfo)

                            // Only the author gets actions; with no signed-in user the left side
                            // is null.
                            val areActionsEnabled = userAccessor.user?.userId == item.authorId
                            // Feed items are never shown highlighted.
                            val isHighlighted = false
                            FeedItemWithExtras.BibleAnnotation(
                                BibleAnnotationWithExtras(
                                    annotation,
                                    passageText,
                                    areActionsEnabled,
                                    isHighlighted,
                                )
                            )
                        }

                        is FeedItem.Unsupported -> {
                            // An attached error is logged as an exception and otherwise only the
                            // reason is logged as a warning; the item is still mapped so the
                            // filter below can drop it, so it is reported but never displayed.
                            item.error?.let {
                                Embrace.getInstance().logException(it, item.reason)
                            } ?: Embrace.getInstance().logWarning(item.reason)
                            FeedItemWithExtras.Unsupported(item)
                        }
                    }
                }.filter {
                    it !is FeedItemWithExtras.Unsupported
                }
            },
            { it.id },
        )
    }

    val mappedFeedItems: Flow<PagingData<FeedItemWithExtras>>
        get() = mutableMappedPagingDataFlow

    /**
     * Has no replay or buffer, so an emit waits until current collectors take it, and it is lost
     * if nobody is collecting.
     */
    internal val _scrollToTop = MutableSharedFlow<Unit>()
    val scrollToTop: Flow<Unit> = _scrollToTop.conflate()

    init {
        // drop(1) skips the first emission, so only later version changes cause a reload.
        storageManager.defaultBibleVersionName.drop(1).onEach {
            invalidatePagedData()
        }.launchIn(viewModelScope)

        // Null users are skipped, and only a change to the nickname or picture pair counts; the
        // first non-null user is dropped so the initial sign-in state does not cause a reload.
        userAccessor.liveUser.asFlow().filterNotNull()
            .distinctUntilChangedBy { it.nickname to it.profilePictureUrl }.drop(1).onEach {
                invalidatePagedData()
            }.launchIn(viewModelScope)

        // Checked once at construction; the groups header is never added later if the flag turns
        // on afterwards.
        if (GroupsMasterSwitchFeatureFlag.isEnabled()) {
            loadSpaces()
        }

        // deleted, flagged and liked come from the base class; only annotation items are reported.
        deleted.filterIsInstance<FeedItem.BibleAnnotation>().onEach {
            analyticsInteractor.sendAnnotationDeleted(it.id)
        }.launchIn(viewModelScope)

        flagged.filterIsInstance<FeedItem.BibleAnnotation>().onEach {
            analyticsInteractor.sendAnnotationReported(it.id)
        }.launchIn(viewModelScope)

        liked.filterIsInstance<FeedItem.BibleAnnotation>().onEach {
            // The emitted item's isLikedByUser decides whether a like or an unlike event is sent.
            if (it.isLikedByUser) {
                analyticsInteractor.sendAnnotationLiked(it.id)
            } else {
                analyticsInteractor.sendAnnotationUnliked(it.id)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Unsupported items throw IllegalStateException with their reason.
     */
    override fun getContentType(item: FeedItem): String = when (item) {
        is FeedItem.BibleAnnotation -> BibleHubContentType.ANNOTATION.value
        is FeedItem.Unsupported -> error(item.reason)
    }

    override fun getId(item: FeedItem): String = item.id

    /**
     * Like state lives on the inner annotation, so both values are copied into a new inner object;
     * Unsupported items throw.
     */
    override fun FeedItem.copyItem(likeCount: Int, isLikedByUser: Boolean): FeedItem = when (this) {
        is FeedItem.BibleAnnotation -> this.copy(
            inner = this.inner.copy(
                likeCount = likeCount,
                isLikedByUser = isLikedByUser,
            ),
        )

        is FeedItem.Unsupported -> error(this.reason)
    }

    /**
     * Always throws, because the feed has no create action.
     */
    override suspend fun createInner(payload: String): FeedItem = throw UnsupportedOperationException(
        "Creating items in Feed is not currently supported",
    )

    /**
     * Flags the item under the annotation content type, with its id from getId and the given
     * reason, which may be null.
     */
    override suspend fun flagInner(item: FeedItem, reason: String?): Unit = when (item) {
        is FeedItem.BibleAnnotation -> {
            flagBibleAnnotationContent.invoke(
                BibleHubContentType.ANNOTATION,
                getId(item),
                reason,
            )
        }

        is FeedItem.Unsupported -> error(item.reason)
    }

    /**
     * The like toggle is handled by likeBibleHubContent, and its result is returned unchanged.
     */
    override suspend fun toggleLikeInner(item: FeedItem): LikedSocialContentItemResult = when (item) {
        is FeedItem.BibleAnnotation -> likeBibleHubContent.invoke(
            BibleHubContentType.ANNOTATION,
            item.id,
        )

        is FeedItem.Unsupported -> error(item.reason)
    }

    override suspend fun deleteInner(item: FeedItem): Unit = when (item) {
        is FeedItem.BibleAnnotation -> {
            deleteBibleAnnotation.invoke(item.id)
        }

        is FeedItem.Unsupported -> error(item.reason)
    }

    /**
     * Returns null when the extension finds no passage text for the reference.
     */
    internal suspend fun getPassageText(
        bibleReferenceInfo: BibleReferenceInfo,
    ): String? = bibleReferenceInfo.getPassageText(getBibleVerse, bibleVersionsProvider)

    /**
     * Puts a Loading header on top and scrolls up so it is visible, then fetches the spaces. On
     * success the thumbnails are preloaded before the Loaded header replaces the placeholder, and
     * the list scrolls up again. On failure the header becomes an Error whose retry calls this
     * method again, which sets Loading first.
     */
    internal fun loadSpaces() {
        mutableMappedPagingDataFlow.setTopmostItem(FeedItemWithExtras.GroupsContainer.Loading)
        viewModelScope.launch {
            _scrollToTop.emit(Unit)
            apiRequestErrorHandler.performRequestWithResult {
                getSpaces.invoke("cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf")
            }.onSuccess {
                preloadImages.invoke(it.map(Space::thumbnailUrl))
                mutableMappedPagingDataFlow.setTopmostItem(
                    FeedItemWithExtras.GroupsContainer.Loaded(it),
                )
                _scrollToTop.emit(Unit)
            }.onFailure { e ->
                mutableMappedPagingDataFlow.setTopmostItem(
                    FeedItemWithExtras.GroupsContainer.Error(e) { loadSpaces() },
                )
            }
        }
    }

    /**
     * Resets the base class state first, then the source, then the saved state, so nothing from
     * the old data survives.
     */
    override fun invalidatePagedData() {
        super.invalidatePagedData()
        feedItemsPagingDataFlowAndCommands.invalidate()
        feedItemsState = null
    }
}
