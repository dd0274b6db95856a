/*
 * Supplies an AnnouncementService from a component's Koin scope, wrapped as a no-argument
 * function.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnnouncementServiceProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
): Function0<Any?> {
	/**
	 * Each call resolves again with the stored qualifier and parameters, and returns Any?, which
	 * callers must cast.
	 */
	public override operator fun invoke(): Any? = callbacks.getKoinScope().get<AnnouncementService>(qualifier, parameters)
}
