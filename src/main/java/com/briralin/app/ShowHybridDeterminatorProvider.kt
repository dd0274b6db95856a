/*
 * Yields ShowHybridDeterminator lazily, resolving it from the callbacks object's Koin scope each
 * time this function object is called.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ShowHybridDeterminatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ShowHybridDeterminator {
    /**
     * The parameter lambda, if any, is forwarded unchanged so Koin can pass values into the
     * definition.
     */
    override fun invoke(): ShowHybridDeterminator =
        callbacks.getKoinScope().get(ShowHybridDeterminator::class, qualifier, parameters)
}
