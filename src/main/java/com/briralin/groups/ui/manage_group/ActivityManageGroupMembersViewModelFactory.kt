/*
 * Resolves a ManageGroupMembersViewModel through Koin on behalf of a fragment and stores it in the
 * ViewModelStore of the owner that ownerProducer supplies. invoke reads that owner, chooses
 * creation extras, then resolves against the fragment's Koin scope.
 */
package com.briralin.groups.ui.manage_group

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ActivityManageGroupMembersViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ManageGroupMembersViewModel> {
    override fun invoke(): ManageGroupMembersViewModel {
        // ownerProducer must return a ViewModelStoreOwner, or this cast throws ClassCastException.
        val storeOwner = ownerProducer() as ViewModelStoreOwner
        val viewModelStore = storeOwner.viewModelStore
        // Prefer the given extras, then the owning activity's defaults, then the fragment's.
        val extras = extrasProducer?.invoke()
            ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, not from the store owner.
        val koinScope = fragment.getKoinScope()
        // An instance already held in viewModelStore is returned. Otherwise a new one is built
        // with the qualifier and parameters.
        return resolveViewModel<ManageGroupMembersViewModel>(
            vmClass = ManageGroupMembersViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
