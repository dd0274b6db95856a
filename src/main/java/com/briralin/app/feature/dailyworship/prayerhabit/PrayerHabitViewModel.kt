/*
 * Holds the prayer habit screen's state as flows. These are two volumes starting at 0f, a
 * fresh-rendering flag starting true, a just-became-Plus flag starting false, and the PrayerHabit
 * taken from the saved-state handle. reportPaywallLaunch records the paywall opening in two
 * analytics channels.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.interactor.AppAnalyticsInteractor
import com.briralin.core.analytics.snowplow.events.ScreenViewEvent
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.util.extension.getNonNullableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PrayerHabitViewModel(
    savedStateHandle: SavedStateHandle,
    val appAnalyticsInteractor: AppAnalyticsInteractor,
    val analyticsService: AnalyticsService,
) : ViewModel() {

    private var _prayerPlayerVolume: MutableStateFlow<Float> = MutableStateFlow(0f)
    /**
     * Unlike the other flows, this one can be replaced, and collectors still holding the previous
     * instance do not see values set on the new one.
     */
    var prayerPlayerVolume: MutableStateFlow<Float>
        get() = _prayerPlayerVolume
        set(value) {
            _prayerPlayerVolume = value
        }

    private val _ambiencePlayerVolume: MutableStateFlow<Float> = MutableStateFlow(0f)
    val ambiencePlayerVolume get() = _ambiencePlayerVolume

    private val _freshRenderingOfPrayerHabit: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val freshRenderingOfPrayerHabit get() = _freshRenderingOfPrayerHabit

    /**
     * Reads the "prayerHabit" key, the same key PrayerHabitFragmentArgs writes, which is how the
     * navigation argument reaches the ViewModel.
     */
    val prayerHabit: Flow<PrayerHabit> = savedStateHandle.getNonNullableStateFlow(PRAYER_HABIT_ARG)

    private val _didUserJustBecomePlus: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val didUserJustBecomePlus = _didUserJustBecomePlus

    /**
     * Both calls pass "prayer_habit" first. The transition names "paywall", while the screen view
     * event names "paywall_modal".
     */
    fun reportPaywallLaunch() {
        appAnalyticsInteractor.sendScreenTransition(
            "prayer_habit",
            "paywall"
        )
        analyticsService.sendCustomEvent(
            ScreenViewEvent(
                "prayer_habit",
                "paywall_modal"
            )
        )
    }

    companion object {
        private const val PRAYER_HABIT_ARG = "prayerHabit"
    }
}
