/*
 * A singleton function that turns an already inflated fragment view into its
 * FragmentSharedPrayerDetailsBinding.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.view.View
import com.briralin.app.databinding.FragmentSharedPrayerDetailsBinding

internal object BindSharedPrayerDetails : (View) -> FragmentSharedPrayerDetailsBinding {
    override fun invoke(view: View): FragmentSharedPrayerDetailsBinding {
        // Nothing is inflated here, and the call throws if a required view is missing.
        return FragmentSharedPrayerDetailsBinding.bind(view)
    }
}
