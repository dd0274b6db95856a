/*
 * Fetches one random subscriber when the view model is created and exposes it as a state flow that
 * starts at null, and sends analytics for the sponsorship screen. The fetch runs in viewModelScope
 * from init, so observers see null until the use case returns, and still see null if it throws.
 * onScreenStart logs a screen view and stores a flag saying the screen was seen.
 * onSubscribeSelected logs a move from this screen to the paywall.
 */
package com.briralin.app.feature.hybrid.sponsorship

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.core.analytics.interactor.HybridAnalyticsInteractor
import com.briralin.domain.model.hybrid.HybridRandomSubscriber
import com.briralin.domain.usecase.hybrid.GetHybridRandomSubscriber
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class HybridSponsorshipViewModel(
    private val getHybridRandomSubscriber: GetHybridRandomSubscriber,
    private val hybridAnalyticsInteractor: HybridAnalyticsInteractor,
    private val storageManager: StorageManager,
) : ViewModel() {

    private val _randomSubscriber = MutableStateFlow<HybridRandomSubscriber?>(null)
    val randomSubscriber: StateFlow<HybridRandomSubscriber?> = _randomSubscriber.asStateFlow()

    init {
        loadRandomSubscriber()
    }

    private fun loadRandomSubscriber() {
        viewModelScope.launch {
            try {
                val subscriber = getHybridRandomSubscriber()
                _randomSubscriber.value = subscriber
            } catch (e: Exception) {
                // Failures are ignored; the subscriber stays null
            }
        }
    }

    fun onScreenStart() {
        // The same "sponsorship_redeem" name is the source screen in onSubscribeSelected, so the
        // view and transition events share a label.
        hybridAnalyticsInteractor.sendScreenView("sponsorship_redeem")
        // Mark user as having seen the sponsorship screen
        storageManager.hasUserSeenHybridSponsorshipScreen = true
    }

    fun onSubscribeSelected() {
        hybridAnalyticsInteractor.sendScreenTransition(
            "sponsorship_redeem",
            "paywall",
        )
    }
}
