/*
 * Ends the caller's suspension by resuming its continuation with true as a normal result.
 */
package com.briralin.groups.ui.manage_group

import kotlin.Result
import kotlin.coroutines.Continuation

internal class ConfirmLeaveGroupYes(private val continuation: Continuation<Boolean>) : Function0<Unit> {
    override fun invoke() {
        continuation.resumeWith(Result.success(true))
    }
}
