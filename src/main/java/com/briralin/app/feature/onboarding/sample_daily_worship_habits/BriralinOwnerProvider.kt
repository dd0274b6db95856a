/*
 * Returns the fragment's host activity on each call; requireActivity throws IllegalStateException
 * if the fragment is not attached.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class BriralinOwnerProvider (
    private val fragment: Fragment):()-> FragmentActivity  {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }

}
