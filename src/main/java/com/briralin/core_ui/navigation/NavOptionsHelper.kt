/*
 * Builds NavOptions with the same four animations that the animated Uri overload of navigateSafe
 * applies, but without any popUpTo.
 */
package com.briralin.core_ui.navigation

import androidx.navigation.NavOptions
import com.briralin.core_ui.R

object NavOptionsHelper {
    fun getDefaultAnim(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(R.anim.nav_slide_in_right)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_enter_anim)
            .setPopExitAnim(R.anim.nav_slide_out_right)
            .build()
    }
}
