/*
 * Looks up an AnnouncementService in the Koin scope of the given component on every call,
 * forwarding the optional qualifier and the lazy parameters producer unchanged.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PassageListeningFragmentAnnouncementServiceProvider(

	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<Any?> {

	/**
	 * The declared return type is Any?, so the AnnouncementService type is not kept at this
	 * boundary.
	 */
	override fun invoke(): Any? = callbacks.getKoinScope()
		.get(
			clazz = AnnouncementService::class,
			qualifier = qualifier,
			parameters = parametersProducer
		)

}
