/*
 * Binds an already inflated fragment view to FragmentPrayerHabitBinding; bind fails if required
 * views of the layout are missing.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.view.View
import com.briralin.app.databinding.FragmentPrayerHabitBinding

class PrayerHabitBindingFactory : (View) -> FragmentPrayerHabitBinding {
    override fun invoke(view: View): FragmentPrayerHabitBinding {
        return FragmentPrayerHabitBinding.bind(view)
    }
}
