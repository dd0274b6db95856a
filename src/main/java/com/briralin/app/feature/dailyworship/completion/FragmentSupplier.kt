package com.briralin.app.feature.dailyworship.completion

import androidx.fragment.app.Fragment

/** Supplies [fragment] when asked for the target. */
class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {

    /**
     * Returns the same fragment reference on every call and creates nothing.
     */
    override operator fun invoke() = fragment
}
