/*
 * Shows one shared prayer and lets the user delete it or unsubscribe from it, marking its
 * notifications read as its content is displayed. getPrayerDetails or reloadPrayer fills _prayer,
 * and each new prayer rebuilds the paged updates and responses streams through switchMap; see-more
 * rebuilds the updates stream in its expanded form. As items pass through those streams, their
 * notification ids are collected and removed in one delayed batch, and the stored notification
 * total drops by the number removed. Screen arguments are loaded by id at construction and saved
 * again before navigating away.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.notification.RemoveNotificationList
import com.briralin.domain.usecase.notification.RemovePrayerNotification
import com.briralin.domain.usecase.prayers.sharedprayers.DeleteSharedPrayer
import com.briralin.domain.usecase.prayers.sharedprayers.GetSharedPrayerDetails
import com.briralin.domain.usecase.prayers.sharedprayers.GetSharedPrayerResponses
import com.briralin.domain.usecase.prayers.sharedprayers.GetSharedPrayerUpdates
import com.briralin.domain.usecase.prayers.sharedprayers.UnsubscribeFromSharedPrayer
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.arguments.prayer.SharedPrayerDetailsArguments
import com.briralin.model.prayers.SharedPrayer
import com.briralin.model.prayers.SharedPrayerResponse
import com.briralin.model.prayers.SharedPrayerUpdate
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The id keys the argument lookup in the local source; it is not the prayer id passed to
 * getPrayerDetails.
 */
class SharedPrayerDetailsViewModel(
    private val id: String,
    private val deleteSharedPrayer: DeleteSharedPrayer,
    private val getSharedPrayerDetails: GetSharedPrayerDetails,
    private val getSharedPrayerResponses: GetSharedPrayerResponses,
    private val getSharedPrayerUpdates: GetSharedPrayerUpdates,
    private val unsubscribeFromSharedPrayer: UnsubscribeFromSharedPrayer,
    private val userAccessor: UserAccessor,
    private val removeNotificationList: RemoveNotificationList,
    private val removePrayerNotification: RemovePrayerNotification,
    private val internalStorageManager: StorageManager,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource,
) : ArgumentsViewModel<SharedPrayerDetailsArguments>() {

    /**
     * Errors from loading details, deleting and unsubscribing are posted here, while errors from
     * the notification-removal coroutines are dropped without being reported.
     */
    private val _onError = MutableLiveData<Throwable>()
    val onError: LiveData<Throwable> = _onError

    /**
     * Non-null while a prayer-notification removal is running, which stops a second removal from
     * starting in parallel.
     */
    private var readPrayerNotificationJob: Job? = null

    /**
     * Set only after removal succeeds, so a failed attempt can be retried on the next
     * getPrayerDetails call.
     */
    private var didReadPrayerNotification: Boolean = false

    private val _prayer = MutableLiveData<SharedPrayer>()
    val prayer: LiveData<SharedPrayer> = _prayer

    private var readNotificationsJob: Job? = null

    /**
     * Starts false and only onSeeMoreClicked sets it true; each emission rebuilds the updates
     * stream with the new expansion flag.
     */
    private val wasSeeMoreClicked = MutableLiveData(false)

    private val _isSeeMoreVisible = MutableLiveData(false)
    val isSeeMoreVisible: LiveData<Boolean> = _isSeeMoreVisible

    /**
     * The nested switchMap means a new prayer or a see-more click discards the previous paging
     * stream and subscribes to a new one.
     */
    val prayerUpdates: LiveData<PagingData<SharedPrayerUpdate>> = _prayer.switchMap { prayer ->
        if (prayer != null) {
            wasSeeMoreClicked.switchMap { shouldShowAllUpdates ->
                loadUpdates(prayer.id, isExpanded = shouldShowAllUpdates)
            }
        } else {
            MutableLiveData(PagingData.empty())
        }
    }

    val prayerResponses: LiveData<PagingData<SharedPrayerResponse>> = _prayer.switchMap { prayer ->
        if (prayer != null) {
            loadResponses(prayer.id)
        } else {
            MutableLiveData(PagingData.empty())
        }
    }

    private val _prayerDeleted = SingleLiveEvent<Boolean>()
    val prayerDeleted: LiveData<Boolean> = _prayerDeleted

    val currentUserId: String?
        get() = userAccessor.user?.userId

    /**
     * Null means not yet known; only the collapsed updates stream writes it, so after expanding it
     * keeps its last collapsed value.
     */
    private val _firstUpdateHasNotification = MutableLiveData<Boolean>(null)
    val firstUpdateHasNotification: LiveData<Boolean> = _firstUpdateHasNotification

    /**
     * Every notification id seen in either stream is added here, and the set drops duplicates.
     */
    private val notificationsToRead = mutableSetOf<String>()
    /**
     * Holds ids whose batch removal succeeded; the difference from notificationsToRead is what
     * still needs removing.
     */
    private val readNotifications = mutableSetOf<String>()

    init {
        loadArguments()
    }

    companion object {
        // Delay before marking newly loaded notifications as read
        private const val DELAY_READ_NOTIFICATIONS_MS = 350L
    }

    private fun loadArguments() {
        viewModelScope.launch {
            // Runs from init, so arguments start loading as soon as the view model is built.
            _arguments.value = prayersArgumentsLocalSource.getSharedPrayerDetailsArguments(id)
        }
    }

    private fun deletePrayer(prayerId: String) {
        viewModelScope.launch {
            try {
                deleteSharedPrayer(prayerId)
                _prayerDeleted.value = true
            } catch (e: Exception) {
                _onError.value = e
            }
        }
    }

    /**
     * The item mapping runs as pages are transformed, so a response is queued for reading when it
     * flows to the list, not when the prayer loads.
     */
    private fun loadResponses(prayerId: String): LiveData<PagingData<SharedPrayerResponse>> {
        return getSharedPrayerResponses(prayerId)
            .map {
                it.map { response ->
                    response.notificationId?.let { notificationId ->
                        notificationsToRead += notificationId
                        readUpdatesAndResponses()
                    }
                    response
                }
            }
            .cachedIn(viewModelScope)
            .asLiveData()
    }

    private fun loadUpdates(prayerId: String, isExpanded: Boolean): LiveData<PagingData<SharedPrayerUpdate>> {
        return getSharedPrayerUpdates(prayerId, isExpanded)
            .map { pagingData ->
                pagingData.map { update ->
                    _isSeeMoreVisible.value = update.hasMore
                    update.notificationId?.let { notificationId ->
                        notificationsToRead += notificationId
                        readUpdatesAndResponses()
                    }
                    // Each collapsed item posts whether it carries a notification; in the expanded
                    // stream this is skipped.
                    if (!isExpanded) {
                        _firstUpdateHasNotification.postValue(update.notificationId != null)
                    }
                    update
                }
            }
            .cachedIn(viewModelScope)
            .asLiveData()
    }

    private fun readPrayerNotification() {
        val prayer = _prayer.value
        // Removal needs a loaded prayer, no earlier success and no job in flight.
        if (prayer != null && !didReadPrayerNotification && readPrayerNotificationJob == null) {
            prayer.notificationId?.let {
                readPrayerNotificationJob = viewModelScope.launch(Dispatchers.IO) {
                    try {
                        removePrayerNotification(prayer.id)
                        didReadPrayerNotification = true
                        // The stored total is decremented only after the server removal returns
                        // without throwing.
                        internalStorageManager.notificationsTotalCount = internalStorageManager.notificationsTotalCount - 1
                    } catch (e: Exception) { } finally {
                        readPrayerNotificationJob = null
                    }
                }
            }
        }
    }

    private fun readUpdatesAndResponses() {
        // Each call cancels the pending batch and restarts the delay. If ids a, b and c arrive
        // within 350 ms, the first two jobs are cancelled and one call removes [a, b, c], lowering
        // the total by 3.
        readNotificationsJob?.cancel()
        // Taken as a snapshot now; ids queued later start their own batch on their own call.
        val unreadNotifications = notificationsToRead.minus(readNotifications)
        if (unreadNotifications.isEmpty()) return
        readNotificationsJob = viewModelScope.launch {
            try {
                delay(DELAY_READ_NOTIFICATIONS_MS)
                withContext(Dispatchers.IO) {
                    removeNotificationList(unreadNotifications.toList())
                }
                // Cleared before the bookkeeping, so the ids are recorded as read only after the
                // removal call returns.
                readNotificationsJob = null
                readNotifications.addAll(unreadNotifications)
                val currentCount = internalStorageManager.notificationsTotalCount
                internalStorageManager.notificationsTotalCount = currentCount - unreadNotifications.size
            } catch (e: Exception) {
                // Cancellation lands here too. The field is cleared only if it still refers to
                // this coroutine, because a newer batch may already have replaced it.
                if (readNotificationsJob === coroutineContext[Job]) {
                    readNotificationsJob = null
                }
            }
        }
    }

    private fun unsubscribeFromPrayer(prayerId: String) {
        viewModelScope.launch {
            try {
                unsubscribeFromSharedPrayer(prayerId)
                _prayerDeleted.value = true
            } catch (e: Exception) {
                _onError.value = e
            }
        }
    }

    /**
     * The creator deletes the prayer and anyone else unsubscribes; both paths emit prayerDeleted.
     * If the creator id is null and there is no current user id, isCurrentUser returns true and
     * the delete path runs.
     */
    fun deleteOrUnsubscribeFromPrayer(prayer: SharedPrayer) {
        if (isCurrentUser(prayer.createdBy?.id)) {
            deletePrayer(prayer.id)
        } else {
            unsubscribeFromPrayer(prayer.id)
        }
    }

    fun getPrayerDetails(prayerId: String, fromDeeplink: Boolean) {
        // Main.immediate lets _prayer.value be set directly on the main thread without waiting for
        // another dispatch.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            try {
                _prayer.value = getSharedPrayerDetails(prayerId, fromDeeplink)
                readPrayerNotification()
            } catch (e: Exception) {
                _onError.value = e
            }
        }
    }

    fun isCurrentUser(id: String?): Boolean {
        return userAccessor.user?.userId == id
    }

    fun onSeeMoreClicked() {
        // Flipping this rebuilds prayerUpdates with isExpanded set to true.
        wasSeeMoreClicked.value = true
        _isSeeMoreVisible.value = false
    }

    /**
     * Unlike getPrayerDetails, this does not try to remove the prayer's own notification; setting
     * _prayer still rebuilds both paging streams.
     */
    fun reloadPrayer(prayerId: String, fromDeeplink: Boolean) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            try {
                _prayer.value = getSharedPrayerDetails(prayerId, fromDeeplink)
            } catch (e: Exception) {
                _onError.value = e
            }
        }
    }

    fun savePrayersArgumentsAndNavigateAway(id: String, arguments: PrayerArguments, navigateAway: () -> Unit) {
        viewModelScope.launch {
            // Saved before the navigation callback is published, so the arguments are already
            // stored when navigation happens.
            prayersArgumentsLocalSource.saveArguments(id, arguments)
            _navigateAway.value = navigateAway
        }
    }
}
