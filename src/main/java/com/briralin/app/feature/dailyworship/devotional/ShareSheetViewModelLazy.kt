/*
 * Obtains the ShareSheetViewModel when invoked, keeping it in the store of whatever owner the
 * producer returns and building it through the fragment's Koin scope. Screens using the same owner
 * get the same instance.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.core_ui.share.ShareSheetViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ShareSheetViewModelLazy(val fragment: Fragment, val qualifier: Qualifier?, val ownerProducer: () -> ViewModelStoreOwner, val extrasProducer: (() -> CreationExtras)?, val parametersProducer: (() -> ParametersHolder)?) : () -> ShareSheetViewModel {
    override fun invoke(): ShareSheetViewModel {
        val owner = ownerProducer()
        // Explicit extras take priority; otherwise an activity owner supplies its default extras,
        // and any other owner falls back to the fragment's defaults.
        return resolveViewModel(ShareSheetViewModel::class, owner.viewModelStore, null, extrasProducer?.invoke() ?: if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parametersProducer)
    }
}
