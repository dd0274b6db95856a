/*
 * Looks up a TutorialService in the Koin scope of the given component whenever invoked, handing on
 * the optional qualifier and lazily built parameters unchanged.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PassageListeningFragmentTutorialServiceProvider(

	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<Any?> {

	/**
	 * Typed Any?, so the TutorialService class is dropped at this interface.
	 */
	override fun invoke(): Any? = callbacks.getKoinScope()
		.get(
			clazz = TutorialService::class,
			qualifier = qualifier,
			parameters = parametersProducer
		)

}
