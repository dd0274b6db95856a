/*
 * Resolves the ReflectionViewModel for a fragment through Koin, taking the store owner, creation
 * extras and parameters as deferred producers.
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
 * Every argument is stored unevaluated, so the producers run only when invoke is called.
 */
internal class ReflectionViewModelInitializer(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val storeOwner: () -> Any,
	private val extrasProducer: (() -> CreationExtras)?,
	private val parameters: (() -> ParametersHolder)?
): Function0<ReflectionViewModel> {
	/**
	 * The store owner must be a ViewModelStoreOwner or the cast throws. Extras fall back to the
	 * fragment's defaults when no producer is given, and dependencies resolve from the fragment's
	 * Koin scope.
	 */
	public override operator fun invoke(): ReflectionViewModel =
			resolveViewModel(ReflectionViewModel::class, (storeOwner() as ViewModelStoreOwner).viewModelStore,
			extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier = qualifier,
			scope = fragment.getKoinScope(), parameters = parameters)
}
