/*
 * Base view model for a paged list of likeable social items. Subclasses supply the network calls
 * (create, delete, flag, toggle like) and item identity, and this class runs each call in
 * viewModelScope through apiRequestErrorHandler. On success it edits mutablePagingDataFlow in
 * place (insert at top, remove or replace) instead of reloading, then announces the change on an
 * event flow. Create, delete and flag share the _isLoading flag, while like toggles report
 * progress per item through _isUpdatingLike.
 */
package com.briralin.core_ui.common_ui.social.paging

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.MutablePagingDataFlow
import com.briralin.domain.model.social.LikeableSocialContentItem
import com.briralin.domain.model.social.LikedSocialContentItemResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ContentItemType is the kind of item in the list; CreateItemPayload is whatever create receives,
 * echoed back in CreatedItem together with the item from the request.
 */
abstract class BasePagedSocialContentViewModel<ContentItemType : LikeableSocialContentItem, CreateItemPayload>(
    val apiRequestErrorHandler: ApiRequestErrorHandler
) : ViewModel() {

    /**
     * Because it is a state flow, a new collector of isLoading gets the current value at once.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asSharedFlow()

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * These event flows have no replay or buffer, so an event emitted while nothing collects is
     * lost; collect them while the screen is active.
     */
    private val _created = MutableSharedFlow<CreatedItem<ContentItemType, CreateItemPayload>>()
    val created: Flow<CreatedItem<ContentItemType, CreateItemPayload>> = _created.asSharedFlow()

    private val _deleted = MutableSharedFlow<ContentItemType>()
    val deleted: Flow<ContentItemType> = _deleted.asSharedFlow()

    private val _flagged = MutableSharedFlow<ContentItemType>()
    val flagged: Flow<ContentItemType> = _flagged.asSharedFlow()

    private val _liked = MutableSharedFlow<ContentItemType>()
    val liked: Flow<ContentItemType> = _liked.asSharedFlow()

    /**
     * Starts as null so no like state is reported before the first toggle; filterNotNull hides
     * that initial value.
     */
    private val _isUpdatingLike = MutableStateFlow<SocialContentItemLikeLoadingState?>(null)
    val isUpdatingLike: Flow<SocialContentItemLikeLoadingState> = _isUpdatingLike.filterNotNull()

    private val _itemUpdated = MutableSharedFlow<ContentItemType>()
    val itemUpdated: Flow<ContentItemType> = _itemUpdated.asSharedFlow()

    abstract val mutablePagingDataFlow: MutablePagingDataFlow<ContentItemType>
    val pagedItems: Flow<PagingData<ContentItemType>>
        get() = mutablePagingDataFlow

    /**
     * Defaults keep the current like fields, so callers pass only what changes.
     */
    abstract fun ContentItemType.copyItem(
        likeCount: Int = this.likeCount,
        isLikedByUser: Boolean = this.isLikedByUser
    ): ContentItemType

    /**
     * Together with getContentType, this builds SocialContentItemLikeLoadingState so the UI can
     * tell which item is updating its like.
     */
    abstract fun getId(item: ContentItemType): String

    abstract fun getContentType(item: ContentItemType): String

    abstract suspend fun createInner(payload: CreateItemPayload): ContentItemType

    fun insertTopItem(item: ContentItemType) {
        mutablePagingDataFlow.insertAtTop(item)
    }

    /**
     * Returns at once; the result arrives through created and pagedItems.
     */
    fun create(payload: CreateItemPayload) {
        viewModelScope.launch {
            _isLoading.update { true }

            val created = apiRequestErrorHandler.performRequestWithResult {
                createInner(payload)
            }.getOrNull()

            // A failed request yields null, so nothing is emitted or inserted, but the loading
            // flag is still cleared below.
            if (created != null) {
                // Collectors of created get the event before the new item is inserted at the top.
                _created.emit(CreatedItem(payload, created))
                insertTopItem(created)
            }

            _isLoading.update { false }
        }
    }

    abstract suspend fun deleteInner(item: ContentItemType)

    fun delete(item: ContentItemType) {
        viewModelScope.launch {
            _isLoading.update { true }

            val result = apiRequestErrorHandler.performRequestWithResult {
                deleteInner(item)
            }

            // Only a successful delete touches the list; the item is removed locally, with no
            // reload.
            if (result.isSuccess) {
                _deleted.emit(item)
                removeFromPagedData(item)
            }

            _isLoading.update { false }
        }
    }

    abstract suspend fun flagInner(item: ContentItemType, reason: String?)

    /**
     * @param reason optional reason for flagging
     */
    fun flag(item: ContentItemType, reason: String? = null) {
        viewModelScope.launch {
            _isLoading.update { true }

            val result = apiRequestErrorHandler.performRequestWithResult {
                flagInner(item, reason)
            }

            // Flagged items leave the list the same way as deleted ones.
            if (result.isSuccess) {
                _flagged.emit(item)
                removeFromPagedData(item)
            }

            _isLoading.update { false }
        }
    }

    fun removeFromPagedData(item: ContentItemType) {
        mutablePagingDataFlow.remove(item)
    }

    /**
     * Overrides must call super, or the paging data is never reset.
     */
    @CallSuper
    open fun invalidatePagedData() {
        mutablePagingDataFlow.reset()
    }

    /**
     * Goes through the open invalidatePagedData, so subclass overrides also run on refresh.
     */
    fun refreshPagedData() {
        invalidatePagedData()
    }

    private fun setUpdatingLikeState(item: ContentItemType, isLoading: Boolean) {
        _isUpdatingLike.value = SocialContentItemLikeLoadingState(
            getContentType(item),
            getId(item),
            isLoading
        )
    }

    abstract suspend fun toggleLikeInner(item: ContentItemType): LikedSocialContentItemResult

    fun toggleLike(item: ContentItemType) {
        // Set before this method returns, ahead of the request, so the item shows as updating
        // straight away.
        setUpdatingLikeState(item = item, isLoading = true)

        viewModelScope.launch {
            val liked = apiRequestErrorHandler.performRequestWithResult {
                toggleLikeInner(item)
            }.getOrNull()

            if (liked != null) {
                // The new count is derived from the item passed in, not read from the response:
                // with likeCount 5, isLiked true gives 6 and false gives 4.
                val likeChange = if (liked.isLiked) {
                    item.likeCount + 1
                } else {
                    item.likeCount - 1
                }

                val updatedItem = item.copyItem(
                    likeCount = likeChange,
                    isLikedByUser = liked.isLiked
                )

                // The list is updated before the liked event is emitted.
                updatePagedData(updatedItem)
                _liked.emit(updatedItem)
            }

            // Cleared whether or not the request succeeded, keyed by the original item's id and
            // content type.
            setUpdatingLikeState(item = item, isLoading = false)
        }
    }

    /**
     * Replaces the matching item right away; itemUpdated is emitted in its own coroutine because
     * emit suspends and this method does not.
     */
    fun updatePagedData(item: ContentItemType) {
        mutablePagingDataFlow.update(item)
        viewModelScope.launch {
            _itemUpdated.emit(item)
        }
    }
}
