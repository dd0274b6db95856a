/*
 * Resolves a BriralinActivityViewModel through Koin into the ViewModelStore of the owner that
 * ownerProducer returns, so its lifetime follows that owner rather than the fragment.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.BriralinActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Provides a [BriralinActivityViewModel] in the context of the given [ownerProducer]
 */
internal class PassageListeningFragmentBriralinActivityViewModelProvider(

	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val ownerProducer: () -> ViewModelStoreOwner,
	private val extrasProducer: (() -> CreationExtras)?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<BriralinActivityViewModel> {

	override fun invoke(): BriralinActivityViewModel {
		val owner = ownerProducer()
		val store = owner.viewModelStore
		// Extras are chosen in order: extrasProducer if given, else the owner's defaults when it
		// is a ComponentActivity, else the fragment's; e.g. with no producer and an activity
		// owner, the activity's default extras are used.
		val creationExtras = extrasProducer?.invoke()
			?: ((owner as? ComponentActivity)
				?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras)
		// The Koin scope always comes from the fragment, even when the store belongs to the
		// activity.
		val scope = fragment.getKoinScope()
		// With key null, no caller-chosen key separates instances of this class in the store.
		return resolveViewModel(
			vmClass = BriralinActivityViewModel::class,
			viewModelStore = store,
			key = null,
			extras = creationExtras,
			qualifier = qualifier,
			scope = scope,
			parameters = parametersProducer,
		)
	}

}
