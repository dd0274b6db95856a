/*
 * Fetches the AnnouncementService from the Koin scope of the given component callbacks on each
 * call. The optional qualifier and parameter supplier are passed through unchanged.
 */
package com.briralin.app.feature.dailyworship.completion

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnnouncementServiceLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<AnnouncementService> {
    override fun invoke(): AnnouncementService {
        // The scope is looked up on every invocation and is not cached between calls.
        val scope = callbacks.getKoinScope()
        return scope.get<AnnouncementService>(qualifier = qualifier, parameters = parameters)
    }
}
