/*
 * Hands out the GetDailyWorshipWidget use case lazily, resolving it from the callbacks object's
 * Koin scope on every invocation.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipWidget
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class GetDailyWorshipWidgetProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> GetDailyWorshipWidget {
    /**
     * Nothing is resolved at construction; the lookup happens only when invoke runs.
     */
    override fun invoke(): GetDailyWorshipWidget =
        callbacks.getKoinScope().get(GetDailyWorshipWidget::class, qualifier, parameters)
}
