/*
 * Gets a StorageManager from the Koin scope of the given component each time it is called, passing
 * through the optional qualifier and the lazy parameters producer.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.ComponentCallbacks
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PassageListeningFragmentStorageManagerProvider(

	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<Any?> {

	/**
	 * Returned as Any?, so the StorageManager type is lost to the holder of this function.
	 */
	override fun invoke(): Any? = callbacks.getKoinScope()
		.get(
			clazz = StorageManager::class,
			qualifier = qualifier,
			parameters = parametersProducer
		)

}
