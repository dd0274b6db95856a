/*
 * Resolves an AnnouncementService from Koin each time it is invoked, so a caller can hold the
 * lookup as a plain function and run it later.
 */
package com.briralin.groups.ui.stories.comments

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnnouncementServiceProvider: () -> AnnouncementService {

    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val parametersProducer: (() -> ParametersHolder)?

    constructor(
        callbacks: ComponentCallbacks,
        qualifier: Qualifier?,
        parametersProducer: (() -> ParametersHolder)?,
    ) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parametersProducer = parametersProducer
    }

    /**
     * The scope is taken from callbacks at call time, and a null qualifier or parameter producer
     * is passed to Koin unchanged.
     */
    override fun invoke(): AnnouncementService =
        (callbacks).getKoinScope().get(AnnouncementService::class, qualifier, parametersProducer)

}
