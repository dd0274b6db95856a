package com.briralin.app.feature.dailyworship.completion

import androidx.fragment.app.Fragment

/** Supplies [fragment] as the view model store owner. */
class FragmentOwnerSupplier(private val fragment: Fragment) : Function0<Fragment> {

    /**
     * View models resolved with this owner live in this fragment's store.
     */
    override operator fun invoke() = fragment
}
