/*
 * Gives the retail promo screen a ViewModel that reports one screen view under a fixed name
 * through the injected analytics interactor.
 */
package com.briralin.app.feature.retail

import androidx.lifecycle.ViewModel
import com.briralin.core.analytics.interactor.RetailPromoAnalyticsInteractor

class RetailPromoViewModel(
    private val analyticsInteractor: RetailPromoAnalyticsInteractor
) : ViewModel() {

    fun sendScreenView() {
        analyticsInteractor.sendScreenView("retail_promo")
    }
}
