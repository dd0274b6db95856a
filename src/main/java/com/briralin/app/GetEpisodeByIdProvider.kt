/*
 * Returns the GetEpisodeById use case from the Koin scope of the given callbacks object whenever
 * invoked.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.domain.usecase.listen.course.GetEpisodeById
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class GetEpisodeByIdProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> GetEpisodeById {
    /**
     * Each call repeats the lookup with the same stored qualifier and parameter lambda.
     */
    override fun invoke(): GetEpisodeById =
        callbacks.getKoinScope().get(GetEpisodeById::class, qualifier, parameters)
}
