/*
 * Resolves the StoryReflectionViewModel for a fragment through Koin's view model lookup, holding
 * the store owner, creation extras and parameters as producers that run only on invoke.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * StoryReflectionViewModelInitializer - ViewModel initializer
 */
internal class StoryReflectionViewModelInitializer(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val storeOwner: () -> Any,
	private val extrasProducer: (() -> CreationExtras)?,
	private val parameters: (() -> ParametersHolder)?
): Function0<StoryReflectionViewModel> {
	/**
	 * The cast to ViewModelStoreOwner throws if the producer returns anything else. A null extras
	 * producer means the fragment's default creation extras are used. Dependencies come from the
	 * fragment's Koin scope, with the optional qualifier and parameters passed through.
	 */
	public override operator fun invoke(): StoryReflectionViewModel =
			resolveViewModel(StoryReflectionViewModel::class, (storeOwner() as ViewModelStoreOwner).viewModelStore,
			extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier = qualifier,
			scope = fragment.getKoinScope(), parameters = parameters)
}
