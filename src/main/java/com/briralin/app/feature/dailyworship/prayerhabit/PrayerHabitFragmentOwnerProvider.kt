/*
 * A Function0 that returns, on every invoke, the Fragment it was built with.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import androidx.fragment.app.Fragment

class PrayerHabitFragmentOwnerProvider(val fragment: Fragment): Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
