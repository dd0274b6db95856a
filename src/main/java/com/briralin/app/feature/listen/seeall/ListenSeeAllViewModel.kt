/*
 * Base view model for the see-all screens: it exposes error events and forwards refreshes to a
 * subclass-defined invalidate.
 */
package com.briralin.app.feature.listen.seeall

import androidx.lifecycle.LiveData
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager

abstract class ListenSeeAllViewModel<T>(
    private val paywallManager: PaywallManager
) : ArgumentsViewModel<T>() {

    /**
     * As a SingleLiveEvent, each error is delivered once rather than replayed to a new observer.
     */
    val _isError = SingleLiveEvent<Boolean>()

    val isError: LiveData<Boolean>
        get() = _isError

    /**
     * Swipe-to-refresh ends here, and the reload itself is defined by the subclass's invalidate.
     */
    fun onRefresh() {
        invalidate()
    }

    abstract fun invalidate(): Unit?

    fun getUserRoleState(): UserRoleUIState {
        return paywallManager.getUserRoleState()
    }
}
