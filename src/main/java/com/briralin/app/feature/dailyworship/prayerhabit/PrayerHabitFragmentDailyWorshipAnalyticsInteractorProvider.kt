/*
 * Resolves DailyWorshipAnalyticsInteractor from the owner's Koin scope on each invoke, passing the
 * optional qualifier and parameters through.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.content.ComponentCallbacks
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PrayerHabitFragmentDailyWorshipAnalyticsInteractorProvider(
    val owner: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
): Function0<Any?> {

    override fun invoke(): Any? {
        // The result is typed Any?, so callers must cast it, and whether repeated calls share one
        // instance depends on the scope's definition.
        return owner.getKoinScope().get(
            DailyWorshipAnalyticsInteractor::class, qualifier, parameters
        )
    }
}
