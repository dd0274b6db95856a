/*
 * Gets ListenArgumentsLocalSource from the Koin scope tied to the given callbacks object each time
 * this callable is invoked.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ListenArgumentsLocalSourceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ListenArgumentsLocalSource {
    /**
     * The result is not kept, so sharing between calls depends solely on how Koin declares the
     * type.
     */
    override fun invoke(): ListenArgumentsLocalSource =
        callbacks.getKoinScope().get(ListenArgumentsLocalSource::class, qualifier, parameters)
}
