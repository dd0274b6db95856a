/*
 * Looks up a BibleHubPresenter in the Koin scope of the given component each time it is invoked,
 * passing the optional qualifier and lazy parameters producer straight through.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.ComponentCallbacks
import com.briralin.app.feature.bible_hub.BibleHubPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PassageListeningFragmentBibleHubPresenterProvider(

	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<Any?> {

	/**
	 * Typed as Any?, so the BibleHubPresenter class is not visible to whoever holds this function.
	 */
	override fun invoke(): Any? = callbacks.getKoinScope()
		.get(
			clazz = BibleHubPresenter::class,
			qualifier = qualifier,
			parameters = parametersProducer
		)

}
