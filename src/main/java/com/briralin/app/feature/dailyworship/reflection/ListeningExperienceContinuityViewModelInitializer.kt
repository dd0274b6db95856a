/*
 * Gets ListeningExperienceContinuityViewModel from the ViewModelStore of the owner that owner()
 * returns. When that store holds none, Koin creates it using the fragment's scope.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class `BaseReflectionFragment$special$$inlined$activityViewModel$default$2` (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // owner() is evaluated on every invoke, not once in the constructor.
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // The fallback order is extrasProducer's result, then defaultViewModelCreationExtras of a
        // ComponentActivity owner, then the fragment's; an owner that is not an activity skips the
        // middle step.
        val creationExtras =
            extrasProducer?.invoke() ?:
            ((storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras) ?:
            fragment.defaultViewModelCreationExtras
        val activity = fragment.getKoinScope()
        // With key null, the instance is stored under a key derived from the class, so repeated
        // calls on one owner reuse it.
        return resolveViewModel(
            vmClass = ListeningExperienceContinuityViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = creationExtras,
            qualifier = qualifier,
            scope = activity,
            parameters = parameters,
        )
    }
}
