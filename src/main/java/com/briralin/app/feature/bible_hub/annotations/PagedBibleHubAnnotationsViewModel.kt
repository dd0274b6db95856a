/*
 * Pages the annotations for one Bible reference, adds each one's passage text and authorship flags
 * for display, and sends analytics events when annotations are created, deleted, flagged or liked.
 * updateBibleReferenceInfo must run first: it sets the reference, the paging commands,
 * mutablePagingDataFlow and mappedPagedItems, which the other members read. The base class calls
 * createInner, deleteInner and copyItem to do create, delete and like. Until a reference is set,
 * invalidatePagedData and reading mappedPagedItems throw on their lateinit properties, and
 * createInner throws because the reference is null.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.briralin.app.feature.bible_hub.getPassageText
import com.briralin.core.analytics.interactor.BibleHubAnalyticsInteractor
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.MutablePagingDataFlow
import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible.hasSingleVerse
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.domain.model.bible_hub.analyticsMediaType
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.domain.usecase.bible.GetBibleVerse
import com.briralin.domain.usecase.bible_hub.CreateBibleAnnotation
import com.briralin.domain.usecase.bible_hub.DeleteBibleAnnotation
import com.briralin.domain.usecase.bible_hub.FlagBibleAnnotationContent
import com.briralin.domain.usecase.bible_hub.GetPagedBibleAnnotations
import com.briralin.domain.usecase.bible_hub.LikeBibleHubContent
import com.briralin.util.accessor.UserAccessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PagedBibleHubAnnotationsViewModel(
    private val getPagedBibleAnnotations: GetPagedBibleAnnotations,
    private val createBibleAnnotation: CreateBibleAnnotation,
    private val deleteBibleAnnotation: DeleteBibleAnnotation,
    flagBibleAnnotationContent: FlagBibleAnnotationContent,
    likeBibleHubContent: LikeBibleHubContent,
    apiRequestErrorHandler: ApiRequestErrorHandler,
    private val getBibleVerse: GetBibleVerse,
    private val bibleVersionsProvider: BibleVersionsProvider,
    val userAccessor: UserAccessor,
    analyticsInteractor: BibleHubAnalyticsInteractor
) : BasePagedBibleHubContentViewModel<BibleAnnotation, CreateAnnotationPayload>(
        flagBibleAnnotationContent,
        likeBibleHubContent,
        apiRequestErrorHandler
    ) {
    /**
     * Stays null until updateBibleReferenceInfo is given a reference, and createInner refuses to
     * create an annotation while it is null.
     */
    private var bibleReferenceInfo: BibleReferenceInfo? = null
    /**
     * Replaced on every reference change, so invalidatePagedData always invalidates the paging
     * source for the current reference.
     */
    private lateinit var annotationsPagingDataFlowAndCommands: PagingDataFlowAndCommands<BibleAnnotation>
    override lateinit var mutablePagingDataFlow: MutablePagingDataFlow<BibleAnnotation>

    /**
     * Rebuilt on every reference change, so collectors must collect the new flow after each
     * updateBibleReferenceInfo call.
     */
    lateinit var mappedPagedItems: Flow<PagingData<BibleAnnotationWithExtras>>

    /**
     * Each collector is launched in viewModelScope, so all four stop when the view model is
     * cleared.
     */
    init {
        created.onEach {
            analyticsInteractor.sendAnnotationPosted(
                it.item.id,
                it.item.analyticsMediaType,
                "bible_text"
            )
        }.launchIn(viewModelScope)
        deleted.onEach {
            analyticsInteractor.sendAnnotationDeleted(it.id)
        }.launchIn(viewModelScope)
        flagged.onEach {
            analyticsInteractor.sendAnnotationReported(it.id)
        }.launchIn(viewModelScope)
        liked.onEach {
            // The emitted item's own isLikedByUser value decides whether a like or an unlike event
            // is sent.
            if (it.isLikedByUser) {
                analyticsInteractor.sendAnnotationLiked(it.id)
            } else {
                analyticsInteractor.sendAnnotationUnliked(it.id)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Only the two like fields change; copy keeps every other field of the annotation.
     */
    override fun BibleAnnotation.copyItem(
        likeCount: Int,
        isLikedByUser: Boolean
    ): BibleAnnotation {
        return copy(
            likeCount = likeCount,
            isLikedByUser = isLikedByUser
        )
    }

    /**
     * Fails in two ways: there is no current reference, or the use case returns null instead of
     * the new annotation.
     */
    override suspend fun createInner(payload: CreateAnnotationPayload): BibleAnnotation {
        return createBibleAnnotation(
            bibleReferenceInfo ?: throw IllegalStateException("Cannot create annotation without a Bible reference"),
            payload.text,
            payload.imageBitmapAndFile
        ) ?: throw IllegalStateException("The annotation was not created")
    }

    override suspend fun deleteInner(item: BibleAnnotation) {
        return deleteBibleAnnotation(item.id)
    }

    override fun getId(item: BibleAnnotation): String {
        return item.id
    }

    override val bibleHubContentType: BibleHubContentType
        get() = BibleHubContentType.ANNOTATION

    /**
     * The base class is invalidated first, then the paging source of the current annotation
     * commands.
     */
    override fun invalidatePagedData() {
        super.invalidatePagedData()
        annotationsPagingDataFlowAndCommands.invalidate()
    }

    private suspend fun getPassageText(bibleReferenceInfo: BibleReferenceInfo): String? {
        return bibleReferenceInfo.getPassageText(getBibleVerse, bibleVersionsProvider)
    }

    fun updateBibleReferenceInfo(bibleReferenceInfo: BibleReferenceInfo?) {
        // Returns early only when the reference is unchanged and the flows already exist, so a
        // first call with null still builds them.
        if (this.bibleReferenceInfo == bibleReferenceInfo && ::mappedPagedItems.isInitialized) {
            return
        }

        this.bibleReferenceInfo = bibleReferenceInfo
        annotationsPagingDataFlowAndCommands = getPagedBibleAnnotations(bibleReferenceInfo)
        mutablePagingDataFlow = MutablePagingDataFlow(
            annotationsPagingDataFlowAndCommands.flow.cachedIn(viewModelScope),
            { it.id }
        )

        // A null reference counts as not a single verse.
        val hasSingleVerse = bibleReferenceInfo?.hasSingleVerse ?: false
        // Passage texts already loaded for this reference, reused across pages
        val passageTextsByReference = LinkedHashMap<BibleReferenceInfo, String>()
        mappedPagedItems = pagedItems.map {
            it.map {
                // A cache miss loads the text and stores it only when it is non-null, so a missing
                // text is looked up again for the next item. For example, three annotations on the
                // same reference cost one lookup if the first lookup succeeds.
                val passageText = passageTextsByReference[it.bibleReferenceInfo] ?:
                getPassageText(it.bibleReferenceInfo)?.let { passageText ->
                    passageTextsByReference[it.bibleReferenceInfo] = passageText
                    passageText
                }

                BibleAnnotationWithExtras(
                    annotation = it,
                    passageText = passageText,
                    isAuthorCurrentUser = userAccessor.user?.userId == it.author.userId,
                    isAnnotationGroupedUnderSingleVerse = hasSingleVerse
                )
            }
        }
    }
}
