/*
 * Looks up an ImageCaptureFragmentHelper in the component's Koin scope when invoked, forwarding
 * the stored qualifier and the optional parameters producer.
 */
package com.briralin.groups.ui.stories.comments

import android.content.ComponentCallbacks
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageCaptureHelperLookup(

    private val callbacks: ComponentCallbacks,

    private val qualifier: Qualifier?,

    private val parameters: (() -> ParametersHolder)?

) : () -> ImageCaptureFragmentHelper {

    override fun invoke(): ImageCaptureFragmentHelper {

        // The scope is fetched on each call, so the component must already have its Koin scope by
        // then.
        return this.callbacks.getKoinScope().get(this.qualifier, this.parameters)

    }

}
