/*
 * Binds an already inflated view to FragmentPassageReadingBinding without inflating anything.
 */
package com.briralin.app.feature.dailyworship.passage

import android.view.View
import com.briralin.app.databinding.FragmentPassageReadingBinding

private object PassageReadingBindFunction : (View) -> FragmentPassageReadingBinding {
    override fun invoke(view: View) = FragmentPassageReadingBinding.bind(view)
}
