/*
 * Retrieves a FontSizeAccessor from the Koin scope of the given component whenever invoked,
 * handing the optional qualifier and lazy parameters producer through unchanged.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.ComponentCallbacks
import com.briralin.app.util.view.FontSizeAccessor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PassageListeningFragmentFontSizeAccessorProvider(

	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<Any?> {

	/**
	 * Declared as Any?, so the FontSizeAccessor type does not survive this boundary.
	 */
	override fun invoke(): Any? = callbacks.getKoinScope()
		.get(
			clazz = FontSizeAccessor::class,
			qualifier = qualifier,
			parameters = parametersProducer
		)

}
