/*
 * Provider function that returns the very fragment it was constructed with.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.fragment.app.Fragment

class FragmentSelfProvider (
    private val fragment: Fragment):
    ()-> Fragment {
    override fun invoke(): Fragment = fragment

}
