/*
 * Resolves a PassageListeningViewModel through Koin into the ViewModelStore of the owner from
 * ownerProducer, using the fragment's Koin scope for its dependencies.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class PassageListeningViewModelProvider(

	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val ownerProducer: () -> ViewModelStoreOwner,
	private val extrasProducer: (() -> CreationExtras)?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<PassageListeningViewModel> {

	override fun invoke(): PassageListeningViewModel {
		val owner = ownerProducer()
		val store = owner.viewModelStore
		// Unlike the activity-scoped providers, there is no ComponentActivity check: without
		// extrasProducer the fragment's default extras are used even when the owner is an
		// activity.
		val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
		// Scope always comes from the fragment, independent of the owner chosen for the store.
		val scope = fragment.getKoinScope()
		// Key is null, so instances of this class in the store are not separated by a
		// caller-supplied key.
		return resolveViewModel(
			vmClass = PassageListeningViewModel::class,
			viewModelStore = store,
			key = null,
			extras = creationExtras,
			qualifier = qualifier,
			scope = scope,
			parameters = parametersProducer
		)
	}
}
