/*
 * Lets a user resize sample text. The slider's value, in sp, is applied to each TextView directly
 * inside fontSamplesList. The change listener is added before setValues(20F), so that starting
 * value also passes through updateFontSize and sets the initial size.
 */
package com.briralin.app.feature.profile.settings.ui_tests

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.briralin.app.R
import com.briralin.app.databinding.FragmentFontSamplesBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.util.extension.viewBinding
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider

class FontSamplesFragment : Fragment(R.layout.fragment_font_samples) {
    private val binding by viewBinding(FragmentFontSamplesBinding::bind)

    private fun updateFontSize(size: Float) {
        // children yields only direct children, so a TextView nested inside another layout keeps
        // its size.
        binding.fontSamplesList.children
            .filterIsInstance<TextView>()
            .forEach {
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)

        binding.fontSamplesTextSizeSlider.apply {
            // value is the moved thumb's value; with the single thumb set below, it is the
            // slider's only value.
            addOnChangeListener(RangeSlider.OnChangeListener { _, value, _ ->
                updateFontSize(value)
            })
            setValues(20F)
            // Keeps the value label visible.
            labelBehavior = LabelFormatter.LABEL_VISIBLE
        }
    }
}
