/*
 * Lists the paged members a shared prayer was sent to and lets the user remove them. The prayer id
 * comes from stored arguments, and setting it triggers a paged load through switchMap. Removed
 * members are kept in a local list and filtered out of the PagingData rather than reloaded.
 * closeScreen compares the number removed with the total the screen reports through setTotalUsers.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.briralin.app.extensions.combineNonNull
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.prayers.sharedprayers.GetSharedPrayerUsers
import com.briralin.domain.usecase.prayers.sharedprayers.RemoveUserFromSharedPrayer
import com.briralin.model.arguments.prayer.SentToArguments
import com.briralin.model.prayers.SharedPrayerMember
import kotlinx.coroutines.launch

class SentToViewModel(
    private val getSharedPrayerUsers: GetSharedPrayerUsers,
    private val removeUserFromSharedPrayer: RemoveUserFromSharedPrayer,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource
) : ArgumentsViewModel<SentToArguments>() {

    private val _onError = MutableLiveData<Throwable>()
    val onError: LiveData<Throwable>
        get() = _onError

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val prayerId = MutableLiveData<String?>(null)

    /**
     * Holds the members removed in this session; it is reset to empty whenever a new prayer id
     * loads, so it only hides removals for the current prayer.
     */
    private val removedUsers = MutableLiveData<List<SharedPrayerMember>?>(emptyList())

    private val _users: LiveData<PagingData<SharedPrayerMember>> =
        prayerId.switchMap(::loadUsers)

    private val totalUsers = MutableLiveData<Int?>(null)
    val users = MediatorLiveData<PagingData<SharedPrayerMember>>()
    val closeScreen = MediatorLiveData<Boolean>()

    init {
        loadArguments()
        users.combineNonNull(_users, removedUsers, ::mergeUsersLambda)
        closeScreen.combineNonNull(
            removedUsers,
            totalUsers,
            ::isTotalReached
        )
    }

    private fun loadArguments() {
        viewModelScope.launch {
            // The key is fixed, so this reads whatever arguments were last saved under it.
            _arguments.value = prayersArgumentsLocalSource.getSentToArguments(
                "Id_Sent_To_Arguments"
            )
            (_arguments.value)?.prayerId?.let { setPrayerId(it) }
        }
    }

    private fun mergeUsersLambda(
        data: PagingData<SharedPrayerMember>,
        list: List<SharedPrayerMember>?
    ): PagingData<SharedPrayerMember> {
        // Clears the loading flag set in selectUsersLambda once merged page data is produced.
        _isLoading.postValue(false)
        return getUpToDateUsers(data, list!!)
    }

    private fun getUpToDateUsers(
        users: PagingData<SharedPrayerMember>,
        removedUsers: List<SharedPrayerMember>
    ): PagingData<SharedPrayerMember> {
        // Matching is by id, so removing one member hides its row on every page without fetching
        // again.
        return users.filter { member ->
            removedUsers.none { it.id == member.id }
        }
    }

    private fun loadUsers(prayerId: String?): LiveData<PagingData<SharedPrayerMember>> {
        return selectUsersLambda(prayerId)
    }

    private fun selectUsersLambda(prayerId: String?): LiveData<PagingData<SharedPrayerMember>> {
        // A null or empty id returns a LiveData that never emits, so no page data is produced.
        if (prayerId.isNullOrEmpty()) return MutableLiveData()

        _isLoading.postValue(true)
        removedUsers.postValue(emptyList())

        return getSharedPrayerUsers.invoke(prayerId)
            .cachedIn(viewModelScope)
            .asLiveData()
    }

    private fun setPrayerId(id: String) {
        prayerId.value = id
    }

    fun removeUser(member: SharedPrayerMember) {
        viewModelScope.launch {
            try {
                // An unset prayerId sends an empty string, and the member joins removedUsers only
                // if the call does not throw; otherwise the exception goes to onError.
                removeUserFromSharedPrayer.invoke(prayerId.value ?: "", member.id)
                removedUsers.value =
                    (removedUsers.value?.toMutableList() ?: mutableListOf()).apply { add(member) }
            } catch (e: Exception) {
                _onError.value = e
            }
        }
    }

    fun setTotalUsers(totalUsers: Int) {
        this.totalUsers.value = totalUsers
    }

    /**
     * True when the removals equal the reported total, for example 3 removed of 3; a total that is
     * still null never matches.
     */
    private fun isTotalReached(removedUsers: List<SharedPrayerMember>?, totalUsers: Int?) =
        removedUsers!!.size == totalUsers
}
