/*
 * Delegates the action reaching this fragment to TodayGraphDirections; the private constructor
 * leaves only the companion usable.
 */
package com.briralin.app.feature.dailyworship.completion

import androidx.navigation.NavDirections
import com.briralin.app.TodayGraphDirections

class FirstDropsFragmentDirections private constructor() {
    companion object {
        fun actionToFirstDropsFragment(): NavDirections = TodayGraphDirections.actionToFirstDropsFragment()
    }
}
