/*
 * Produces the DailyWorshipViewModel for a fragment through Koin, keeping it in the ViewModelStore
 * of the owner that ownerProducer returns. Because Koin looks in that store before creating,
 * repeated calls with the same owner return the instance already stored; an activity owner lets
 * several fragments share one view model.
 */
package com.briralin.app.feature.home

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class TodayFragmentDailyWorshipViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: Function0<ViewModelStoreOwner>,
    val extrasProducer: Function0<CreationExtras?>?,
    val parametersProducer: ParametersDefinition?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is asked for at call time, not at construction, so the store is picked only
        // when the view model is first needed.
        val owner: ViewModelStoreOwner = ownerProducer()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Falls back to the owner's default extras, or the fragment's when the owner is not an activity
        val extras: CreationExtras =
            extrasProducer?.invoke() ?: ((owner as? ComponentActivity)
                ?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras)
        var viewModel: ViewModel
        // No explicit key is passed, so Koin derives one; constructor dependencies come from the
        // fragment's Koin scope even when the store belongs to a different owner.
        viewModel = resolveViewModel(
            DailyWorshipViewModel::class, viewModelStore,
            null as String?, extras, qualifier, fragment.getKoinScope(), parametersProducer
        )
        return viewModel
    }
}
