/*
 * Adds a property to any Fragment that returns the generated binding's bind function as a
 * reference, without binding anything.
 */
package com.briralin.app.feature.dailyworship.completion

import androidx.fragment.app.Fragment
import com.briralin.app.databinding.FragmentTreeCompletedDailyWorshipStoreFrontBinding

internal val Fragment.bindTreeCompletedDailyWorshipStoreFrontBinding
    get() = FragmentTreeCompletedDailyWorshipStoreFrontBinding::bind
