/*
 * Resolves the UpdateStoryListened use case through Koin only when invoked. The injector stores
 * only what the lookup needs and caches no instance.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import com.briralin.domain.usecase.listen.mind.UpdateStoryListened

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class UpdateStoryListenedInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> UpdateStoryListened {
    /**
     * The optional parameters supplier is forwarded to Koin unchanged, and a null qualifier means
     * the unqualified definition is used.
     */
    override fun invoke(): UpdateStoryListened = callbacks.getKoinScope().get(
        clazz = UpdateStoryListened::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
