/*
 * Resolves BriralinActivityViewModel through Koin into the ViewModelStore of a caller-supplied
 * owner, taking dependencies from the fragment's Koin scope and passing the qualifier and
 * parameter factory through.
 */
package com.briralin.app.feature.bible.fragments

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.briralin.app.BriralinActivityViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BriralinActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The owner is read on every call, and its viewModelStore keeps the instance, so repeated
        // calls with one owner get one BriralinActivityViewModel.
        val owner = this.storeOwner()
        // Extras are extrasProvider's result if set, else a ComponentActivity owner's defaults,
        // else this fragment's defaults; they and the parameters only shape a new instance, since
        // one already in the store is returned as is.
        return resolveViewModel(
            BriralinActivityViewModel::class,
            owner.viewModelStore,
            extras = this.extrasProvider?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: this.fragment.defaultViewModelCreationExtras,
            qualifier = this.qualifier,
            scope = this.fragment.getKoinScope(),
            parameters = this.parameters
        )
    }
}
