/*
 * Resolves the HasUnreadGroupsActivityViewModel through Koin into the view model store of an owner
 * the caller chooses. Passing the activity as the owner means fragments of that activity all get
 * one shared instance.
 */
package com.briralin.groups.ui.stories.viewer

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.groups.ui.HasUnreadGroupsActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

internal class HasUnreadGroupsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null
) : () -> ViewModel {

    override fun invoke(): ViewModel {

        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Extras come from extrasProducer when it is given. Otherwise they come from the owner if
        // it is a ComponentActivity, and from the fragment if not. For example, an activity owner
        // with no producer uses the activity's default extras.
        val defaultExtras: CreationExtras = extrasProducer?.invoke()
            ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras)
        // The Koin scope comes from the fragment even when the store belongs to a different owner.
        val scope: Scope = fragment.getKoinScope()

        return resolveViewModel(
            HasUnreadGroupsActivityViewModel::class,
            viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
