/*
 * Resolves PrivatePrayingViewModel through Koin in the ViewModelStore of an owner the caller
 * provides, so the instance lives as long as that owner's store. The owner is produced on each
 * invoke. Creation extras come from the supplied producer, or otherwise from the fragment's
 * defaults.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrivatePrayingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

private class PrivatePrayingViewModelFactory(
    private val self: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> PrivatePrayingViewModel {
    override fun invoke(): PrivatePrayingViewModel = resolveViewModel(
        PrivatePrayingViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: self.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = self.getKoinScope(),
        parameters = parameters
    )
}
