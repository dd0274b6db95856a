/*
 * Resolves AnnouncementService lazily: calling the provider fetches it from the Koin scope of the
 * supplied callbacks object.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class AnnouncementServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AnnouncementService {
    /**
     * Every call repeats the lookup; the parameter lambda is forwarded as is and never called
     * here.
     */
    override fun invoke(): AnnouncementService =
        callbacks.getKoinScope().get(AnnouncementService::class, qualifier, parameters)
}
