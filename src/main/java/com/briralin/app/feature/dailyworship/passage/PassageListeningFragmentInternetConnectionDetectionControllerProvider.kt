/*
 * Resolves an InternetConnectionDetectionController from the Koin scope tied to the given
 * component on every call, forwarding the optional qualifier and lazily produced parameters
 * unchanged.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.ComponentCallbacks
import com.briralin.util.controller.InternetConnectionDetectionController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PassageListeningFragmentInternetConnectionDetectionControllerProvider(

	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<Any?> {

	/**
	 * Result is typed Any?, so the InternetConnectionDetectionController type is not kept here.
	 */
	override fun invoke(): Any? = callbacks.getKoinScope()
		.get(
			clazz = InternetConnectionDetectionController::class,
			qualifier = qualifier,
			parameters = parametersProducer
		)

}
