/*
 * Keeps the state for the family plan announcement. It records through StorageManager that the
 * announcement was seen, and it sends the annual family plan found in a subscription list to
 * anyone collecting familyPlanSubscription.
 */
package com.briralin.app.feature.hybrid.family_plan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.app.extensions.isAnnualFamilyPlan
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HybridFamilyPlanAnnouncementViewModel(
    private val storageManager: StorageManager,
) : ViewModel() {

    /**
     * No replay or buffer is set, so a subscription reaches only the collectors already subscribed
     * when emit runs.
     */
    private val _familyPlanSubscription = MutableSharedFlow<PaywallSubscription>()
    val familyPlanSubscription: Flow<PaywallSubscription> = _familyPlanSubscription.asSharedFlow()

    fun onAnnouncementSeen() {
        storageManager.setHasUserSeenAnnouncementScreen("family-plan")
    }

    fun setSubscriptions(subscriptions: List<PaywallSubscription>) {
        // Picks the first annual family plan in list order; an empty list or no match returns
        // without emitting.
        val familyPlanSubscription = subscriptions.firstOrNull { it.isAnnualFamilyPlan() } ?: return
        viewModelScope.launch {
            _familyPlanSubscription.emit(familyPlanSubscription)
        }
    }
}
