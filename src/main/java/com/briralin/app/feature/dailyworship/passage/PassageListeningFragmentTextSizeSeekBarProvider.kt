/*
 * Obtains a TextSizeSeekBar from the Koin scope bound to the given component on each call,
 * forwarding the optional qualifier and lazy parameters producer as given.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.ComponentCallbacks
import com.briralin.app.feature.home.TextSizeSeekBar
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PassageListeningFragmentTextSizeSeekBarProvider(

	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<Any?> {

	/**
	 * The Any? return type means the TextSizeSeekBar type is not exposed through this function.
	 */
	override fun invoke(): Any? = callbacks.getKoinScope()
		.get(
			clazz = TextSizeSeekBar::class,
			qualifier = qualifier,
			parameters = parametersProducer
		)

}
