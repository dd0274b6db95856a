/*
 * Holds the profile screen's state: streaks derived from a user stats object, a daily-worship
 * count, a referred-user count and an error event. Construction requests stats for the span from
 * the Monday of the account's creation week up to now. For each of the two counts, it either
 * copies the value stored on the current user or fetches it from a stats use case by challenge
 * type. Every fetch runs in viewModelScope, and any exception posts true to the error event
 * instead of updating state. Name, user and role are read on demand from the accessor and the
 * paywall manager.
 */
package com.briralin.app.feature.profile

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.briralin.core.analytics.interactor.HybridAnalyticsInteractor
import com.briralin.domain.usecase.gamification.GetUserStatsForInfiniteLevel
import com.briralin.domain.usecase.profile.GetUserStatsUseCase
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.user.User
import com.briralin.model.user.UserRoleUIState
import com.briralin.model.user.UserStats
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.PaywallManager
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ProfileViewModel(
    private val getUserProfileInfoWithStats: GetUserStatsUseCase,
    private val paywallManager: PaywallManager,
    private val dateTimeService: DateTimeService,
    private val userAccessor: UserAccessor,
    private val getUserStats: GetUserStatsForInfiniteLevel,
    private val hybridAnalyticsInteractor: HybridAnalyticsInteractor,
) : ViewModel() {
    /**
     * Each UserStats set here flows through map into currentStreak and longestStreak, which
     * substitute 0 when the stats object is null.
     */
    val userStats = MutableLiveData<UserStats>()
    /**
     * Read once at construction. Unlike name, which asks the accessor on every access, it does not
     * follow later changes to the user.
     */
    val email = userAccessor.user?.email
    val currentStreak: LiveData<Int> = userStats.map { stats: UserStats? -> stats?.currentStreak ?: DEFAULT_VALUE }
    val longestStreak: LiveData<Int> = userStats.map { stats: UserStats? -> stats?.longestStreak ?: DEFAULT_VALUE }

    private val _isError = SingleLiveEvent<Boolean>()
    private val _dailyWorships = MutableLiveData<Int>()
    val dailyWorship: LiveData<Int>
        get() = _dailyWorships
    private val _noOfReferredUsers = MutableLiveData<Int>()

    val name: String?
        get() = userAccessor.user?.nickname

    val noOfReferredUsers: LiveData<Int>
        get() = _noOfReferredUsers

    init {
        getProfileData()
        // This follows the same pattern as the worship count below. A stored invite count is
        // copied directly, and only a missing one starts the REFERRAL fetch.
        if (userAccessor.user?.referral?.nbOfInvites == null) {
            getNoOfReferredUsersForGamification()
        } else {
            _noOfReferredUsers.value = userAccessor.user?.referral?.nbOfInvites
        }

        // A stored totalDailyWorships is copied; only a missing one triggers the fetch from the
        // stats use case.
        if (userAccessor.user?.totalDailyWorships == null) {
            getDailyWorshipsForGamification()
        } else {
            _dailyWorships.value = userAccessor.user?.totalDailyWorships
        }
    }

    private fun getDailyWorshipsForGamification() {
        viewModelScope.launch {
            try {
                // A null result skips the assignment, so dailyWorship emits nothing rather than 0.
                getUserStats.invoke(ChallengeType.STREAK)?.let { _dailyWorships.value = it.value }
            } catch (e: Exception) {
                _isError.value = true
            }
        }
    }

    fun getNoOfReferredUsersForGamification() {
        viewModelScope.launch {
            try {
                // As with the worship count, a null result leaves noOfReferredUsers without a
                // value.
                getUserStats.invoke(ChallengeType.REFERRAL)?.let { _noOfReferredUsers.value = it.value }
            } catch (e: Exception) {
                _isError.value = true
            }
        }
    }

    fun getProfileData() {
        // Without a creation date the current time is used, so the range starts at this week's
        // Monday. For example, an account created on a Wednesday gets a range that begins two days
        // earlier.
        val createdAt = userAccessor.user?.createdAt ?: dateTimeService.now()
        val weekStart = dateTimeService.getMondayOfWeek(createdAt)

        viewModelScope.launch {
            try {
                // error() turns a null result into an exception, which the catch turns into the
                // error event, so userStats keeps its previous value.
                userStats.value =
                    getUserProfileInfoWithStats.invoke(
                        weekStart,
                        dateTimeService.now(),
                    ) ?: error("Profile info can't be null")
            } catch (e: Exception) {
                _isError.value = true
            }
        }
    }

    fun getUser(): User? = userAccessor.user

    fun getUserRoleState(): UserRoleUIState = paywallManager.getUserRoleState()

    fun isError(): LiveData<Boolean> = _isError

    /**
     * This only reports a profile-to-paywall screen transition to analytics and performs no
     * navigation itself.
     */
    fun onNavigateToHybridPaywall() {
        hybridAnalyticsInteractor.sendScreenTransition(
            "profile",
            "paywall",
        )
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
