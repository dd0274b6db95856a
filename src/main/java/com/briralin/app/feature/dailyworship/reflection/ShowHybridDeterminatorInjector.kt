/*
 * Looks up ShowHybridDeterminator in the Koin scope tied to the given ComponentCallbacks on each
 * invoke. The qualifier and any parameters producer are forwarded as they were supplied.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.ComponentCallbacks
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `BaseReflectionFragment$special$$inlined$inject$default$12` (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * Koin throws when no definition matches, and the Any result needs a cast.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get(
            clazz = ShowHybridDeterminator::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
