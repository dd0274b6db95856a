/*
 * Supplies a DailyWorshipAnalyticsInteractor from a component's Koin scope, wrapped as a
 * no-argument function.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.ComponentCallbacks
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DailyWorshipAnalyticsInteractorProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
): Function0<Any?> {
	/**
	 * Each call resolves again with the stored qualifier and optional parameter producer, and
	 * returns Any?, which callers must cast.
	 */
	public override operator fun invoke(): Any? =
			callbacks.getKoinScope().get<DailyWorshipAnalyticsInteractor>(qualifier, parameters)
}
