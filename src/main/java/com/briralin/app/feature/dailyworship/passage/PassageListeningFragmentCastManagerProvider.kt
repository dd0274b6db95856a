/*
 * Fetches a CastManager from the Koin scope bound to the given component on each call, with the
 * optional qualifier and lazily built parameters forwarded as they are.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.ComponentCallbacks
import com.briralin.app.feature.music.cast.CastManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PassageListeningFragmentCastManagerProvider(

	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<Any?> {

	/**
	 * Returns Any?, so the CastManager type is dropped at this interface.
	 */
	override fun invoke(): Any? = callbacks.getKoinScope()
		.get(
			clazz = CastManager::class,
			qualifier = qualifier,
			parameters = parametersProducer
		)

}
