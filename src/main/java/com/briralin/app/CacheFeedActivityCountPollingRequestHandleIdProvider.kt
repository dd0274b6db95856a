/*
 * Resolves a CacheFeedActivityCountPollingRequestHandleId lazily: nothing is looked up when the
 * object is built, only when invoke runs. At that point the stored qualifier and parameters select
 * the definition in the component's Koin scope.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.domain.usecase.feed.CacheFeedActivityCountPollingRequestHandleId
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [CacheFeedActivityCountPollingRequestHandleId] from the Koin
 * scope of [callbacks]. */
internal class CacheFeedActivityCountPollingRequestHandleIdProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    /**
     * The result is Any?, so the caller has to cast it back to the use case type.
     */
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(
            clazz = CacheFeedActivityCountPollingRequestHandleId::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
