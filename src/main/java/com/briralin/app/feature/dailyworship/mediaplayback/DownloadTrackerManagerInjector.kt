/*
 * Wraps a deferred Koin lookup of the DownloadTrackerManager. The injector keeps only the
 * callbacks, qualifier and parameter supplier, and it holds no resolved instance.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import com.briralin.app.feature.listen.download.DownloadTrackerManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class DownloadTrackerManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DownloadTrackerManager {
    /**
     * The parameters lambda is handed to Koin as is, so Koin runs it only when a lookup happens.
     */
    override fun invoke(): DownloadTrackerManager = callbacks.getKoinScope().get(
        clazz = DownloadTrackerManager::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
