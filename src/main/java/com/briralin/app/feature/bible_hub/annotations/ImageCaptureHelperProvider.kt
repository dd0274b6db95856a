/*
 * Fetches an ImageCaptureFragmentHelper from the given component's Koin scope on each invoke,
 * forwarding the optional qualifier and parameters.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.content.ComponentCallbacks
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ImageCaptureHelperProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> ImageCaptureFragmentHelper {
    override fun invoke(): ImageCaptureFragmentHelper {
        val scope = callbacks.getKoinScope()
        // Whether each call yields a new helper depends on how the scope defines it.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
