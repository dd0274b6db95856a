/*
 * Looks up an AnnouncementService from a component's Koin scope each time it is invoked, with an
 * optional qualifier and parameters.
 */
package com.briralin.app.feature.bible.fragments

import android.content.ComponentCallbacks

import com.briralin.util.service.AnnouncementService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnnouncementServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {

    /**
     * No instance is kept here; whether calls share one object depends on the Koin definition.
     */
    override fun invoke(): Any? = this.callbacks.getKoinScope().get(
        clazz = AnnouncementService::class,
        qualifier = this.qualifier,
        parameters = this.parameters
    )
}
