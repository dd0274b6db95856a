/*
 * Retrieves a UserSelectionManager from the Koin scope tied to the given component on every call,
 * passing the optional qualifier and lazy parameters producer straight through.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.ComponentCallbacks
import com.briralin.util.manager.UserSelectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PassageListeningFragmentUserSelectionManagerProvider(

	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<Any?> {

	/**
	 * Declared return type Any? hides the UserSelectionManager type from callers.
	 */
	override fun invoke(): Any? = callbacks.getKoinScope()
		.get(
			clazz = UserSelectionManager::class,
			qualifier = qualifier,
			parameters = parametersProducer
		)

}
