/*
 * Looks up a ShowHybridDeterminator in the component's Koin scope on every invoke, passing through
 * the optional qualifier and lazily built parameters, which lets it serve as the initializer
 * behind a () -> ShowHybridDeterminator property.
 */
package com.briralin.app.feature.listen.detail

import android.content.ComponentCallbacks

import com.briralin.core.experiment.determinator.ShowHybridDeterminator

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShowHybridDeterminatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ShowHybridDeterminator> {
    override fun invoke(): ShowHybridDeterminator =
        callbacks.getKoinScope().get(
            clazz = ShowHybridDeterminator::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
