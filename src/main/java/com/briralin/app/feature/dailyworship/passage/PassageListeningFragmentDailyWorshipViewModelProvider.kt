/*
 * Resolves a DailyWorshipViewModel through Koin into the store of the owner from ownerProducer, so
 * the instance lives as long as that owner's store.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class PassageListeningFragmentDailyWorshipViewModelProvider(

	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val ownerProducer: () -> ViewModelStoreOwner,
	private val extrasProducer: (() -> CreationExtras)?,
	private val parametersProducer: (() -> ParametersHolder)?

) : Function0<DailyWorshipViewModel> {

	override fun invoke(): DailyWorshipViewModel {
		val owner = ownerProducer()
		val store = owner.viewModelStore
		// Fallback order for extras: extrasProducer first, then the owner's defaults if it is a
		// ComponentActivity, otherwise the fragment's defaults; a fragment owner with no producer
		// ends at the fragment's extras.
		val creationExtras = extrasProducer?.invoke()
			?: ((owner as? ComponentActivity)
				?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras)
		// Scope is taken from the fragment regardless of which owner supplies the store.
		val scope = fragment.getKoinScope()
		// A null key means no custom key distinguishes instances of this class within the store.
		return resolveViewModel(
			vmClass = DailyWorshipViewModel::class,
			viewModelStore = store,
			key = null,
			extras = creationExtras,
			qualifier = qualifier,
			scope = scope,
			parameters = parametersProducer
		)
	}
}
