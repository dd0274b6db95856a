/*
 * Decides when the splash screen may leave and publishes each navigation step as an observable
 * LiveData event. At creation it sets navigateAway at once for logged-out users, or when
 * experiment processing calls back for logged-in ones. checkAnalyticsTimeOut can also set
 * navigateAway, once at least 30 seconds have passed since construction. The save and
 * cache-warming methods run in viewModelScope and publish their navigation only after that work
 * returns. The analytics methods hand events to interactors; one is guarded by a companion flag
 * that all instances share.
 */
package com.briralin.app.feature.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralin.core.analytics.interactor.NotificationsAnalyticsInteractor
import com.briralin.core.analytics.interactor.OnboardingAnalyticsInteractor
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.datasource.arguments.TodayArgumentsLocalSource
import com.briralin.domain.usecase.dailyworship.WarmModularDailyWorshipCache
import com.briralin.model.arguments.splash.SplashArguments
import com.briralin.model.arguments.today.TodayArguments
import com.briralin.util.SingleLiveEvent
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.manager.StorageManager
import com.briralin.util.provider.RuntimeBehaviourProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SplashViewModel(
    private val warmModularDailyWorshipCache: WarmModularDailyWorshipCache,
    private val internalStorageManager: StorageManager,
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider,
    private val internetConnectionDetectionController: InternetConnectionDetectionController,
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor,
    private val todayArgumentsLocalSource: TodayArgumentsLocalSource,
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
    private val notificationsAnalyticsInteractor: NotificationsAnalyticsInteractor,
    private val onboardingAnalyticsInteractor: OnboardingAnalyticsInteractor,
) : ViewModel() {

    var navigationAction: (() -> Unit)? = null

    private val _error = SingleLiveEvent<String>()
    val error: SingleLiveEvent<String> = _error

    /**
     * A plain MutableLiveData keeps its last value, so a new observer still receives this signal.
     * The other navigation streams use SingleLiveEvent instead.
     */
    private val _navigateBeyondAuthentication = MutableLiveData<Unit>()
    val navigateBeyondAuthentication: LiveData<Unit> = _navigateBeyondAuthentication

    private val _navigateAway = SingleLiveEvent<Boolean>()
    val navigateAway: LiveData<Boolean> = _navigateAway

    private val _navigateAfterArgumentsSaved = SingleLiveEvent<() -> Unit>()
    val navigateAfterArgumentsSaved: LiveData<() -> Unit> = _navigateAfterArgumentsSaved

    /**
     * Captured at construction, so screen time counts from when the ViewModel was created.
     */
    private val startTime = System.currentTimeMillis()

    init {
        getExperimentsFromLanbedor()
    }

    private fun getExperimentsFromLanbedor() {
        // Experiments are processed only for logged-in users; init runs this once per ViewModel
        // instance. A logged-out user has nothing to wait for and moves on at once.
        if (!internalStorageManager.isUserLoggedIn()) {
            _navigateAway.value = true
            return
        }
        // For logged-in users, leaving waits until processRunningExperiments calls this callback.
        runtimeBehaviourProvider.processRunningExperiments {
            _navigateAway.value = true
        }
    }

    /**
     * Integer division truncates, so 29 999 ms yields 29.
     */
    private fun getTimeSpentOnScreen(): Int {
        return (System.currentTimeMillis() - startTime).toInt() / 1000
    }

    fun checkAnalyticsTimeOut() {
        if (internalStorageManager.isUserLoggedIn() &&
            internetConnectionDetectionController.isNetworkAvailable()
        ) {
            val timeSpentOnScreen = getTimeSpentOnScreen()
            // Example: 12 400 ms elapsed gives 12 s, which is below 30 000 ms, so the coroutine
            // waits 18 000 ms. The dropped 400 ms makes the real wait end about 30.4 s after
            // creation. Without a login or a network connection, nothing here runs.
            if (timeSpentOnScreen * 1000L >= ANALYTICS_TIMEOUT_MILLIS) {
                userPropertyAnalyticsInteractor.sendUserInfo(launchTime = timeSpentOnScreen)
                _navigateAway.value = true
            } else {
                viewModelScope.launch {
                    delay(ANALYTICS_TIMEOUT_MILLIS - timeSpentOnScreen * 1000L)
                    // The time is read again after the delay, so the reported launch time is the
                    // real elapsed time (30 in the example) and not the earlier value.
                    userPropertyAnalyticsInteractor.sendUserInfo(launchTime = getTimeSpentOnScreen())
                    _navigateAway.value = true
                }
            }
        }
    }

    fun saveTodayArgumentsAndNavigateAway(
        id: String,
        arguments: TodayArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            // The callback is published only after saveArguments returns, so the destination can
            // read the stored arguments.
            todayArgumentsLocalSource.saveArguments(id, arguments)
            _navigateAfterArgumentsSaved.value = navigateAway
        }
    }

    fun saveSplashArgumentsAndNavigateAway(
        id: String,
        arguments: SplashArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            // The same ordering as the Today variant: store first, then publish the callback that
            // navigates.
            splashArgumentsLocalSource.saveArguments(id, arguments)
            _navigateAfterArgumentsSaved.value = navigateAway
        }
    }

    fun warmDailyWorshipCacheAndNavigateBeyondAuthentication(currentDate: String) {
        viewModelScope.launch {
            // The use case is called as a function. The navigation signal is set only after it
            // returns.
            warmModularDailyWorshipCache(currentDate)
            _navigateBeyondAuthentication.value = Unit
        }
    }

    /*
        This function awaits experiment initialization for a maximum of 5 seconds
     */
    suspend fun awaitExperimentInitialization() = withTimeoutOrNull(
        LANBEDOR_INITIALIZATION_TIMEOUT,
    ) {
        // withTimeoutOrNull cancels this wait when the timeout expires and returns null. Otherwise
        // it returns the result of awaitInitialization.
        runtimeBehaviourProvider.awaitInitialization()
    }

    fun sendAnalyticsNotificationReminderOpened(feature: String, featureItemId: String) {
        notificationsAnalyticsInteractor.sendNotificationReminderOpened(
            feature,
            featureItemId,
        )
    }

    fun sendAnalyticsOnboardingRevampFeatureEngagedEvent() {
        // The flag lives in the companion object, so it holds for the whole process. The event is
        // sent at most once, even across new ViewModel instances.
        if (hasSentFeatureEngagedEvent) {
            return
        }
        hasSentFeatureEngagedEvent = true
        onboardingAnalyticsInteractor.sendOnboardingRevampFeatureEngaged()
    }

    companion object {
        private const val ANALYTICS_TIMEOUT_MILLIS = 30000L
        private const val LANBEDOR_INITIALIZATION_TIMEOUT = 5_000L
        private var hasSentFeatureEngagedEvent = false
    }
}
