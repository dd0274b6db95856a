/*
 * Each call looks up an ImageCaptureFragmentHelper in the Koin scope of the given component,
 * passing along the optional qualifier and parameters.
 */
package com.briralin.groups.ui.stories.chat

import android.content.ComponentCallbacks
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ImageCaptureFragmentHelperResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ImageCaptureFragmentHelper {
    /**
     * No result is cached here, so each call asks the scope again, and the scope must not be
     * closed yet.
     */
    override fun invoke(): ImageCaptureFragmentHelper = callbacks.getKoinScope().get(
        clazz = ImageCaptureFragmentHelper::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
