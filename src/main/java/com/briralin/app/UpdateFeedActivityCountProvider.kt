/*
 * Fetches an UpdateFeedActivityCount use case from Koin only when invoke is called. The qualifier
 * and parameters given at construction are passed through unchanged on every call.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.domain.usecase.feed.UpdateFeedActivityCount
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [UpdateFeedActivityCount] from the Koin scope of [callbacks]. */
internal class UpdateFeedActivityCountProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // This class caches nothing, so repeated invokes return whatever the Koin definition
        // yields each time, either a shared or a fresh instance.
        return callbacks.getKoinScope().get(
            clazz = UpdateFeedActivityCount::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
