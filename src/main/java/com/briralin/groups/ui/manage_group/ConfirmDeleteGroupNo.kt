/*
 * Resumes the held continuation with a successful false, so the suspended caller reads a negative
 * answer.
 */
package com.briralin.groups.ui.manage_group

import kotlin.Result
import kotlin.coroutines.Continuation

internal class ConfirmDeleteGroupNo(private val continuation: Continuation<Boolean>) : Function0<Unit> {
    override fun invoke() {
        continuation.resumeWith(Result.success(false))
    }
}
