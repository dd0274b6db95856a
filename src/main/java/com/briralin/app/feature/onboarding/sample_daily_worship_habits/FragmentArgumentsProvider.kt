/*
 * Supplies the fragment's arguments Bundle on each call and throws IllegalStateException, naming
 * the fragment, when no arguments were set.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider (
    private val fragment: Fragment):
    ()-> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")

}
