/*
 * Layout-based button with the same loading overlay as IndeterminateProgressButton, but its button
 * comes straight from the view binding instead of a chosen layout. Styleable attributes can set
 * text, background color and text color at construction. Enabled and loading are kept as separate
 * flags. Turning loading off restores the saved text and buffer type, and it re-enables the button
 * only when the caller last requested enabled.
 */
package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.ViewProgressButtonBinding
import com.briralin.util.extension.getColor

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewProgressButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    private var buttonText: CharSequence? = null
    private var bufferType = TextView.BufferType.NORMAL
    private var isButtonEnabled = true
    private var isLoadingState = false

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressButton,
            0,
            0,
        )

        // Each attribute is applied only when present, so missing attributes leave the layout's
        // own defaults in place.
        typedArray.getString(R.styleable.ProgressButton_buttonText)?.also {
            setButtonText(buttonText = it)
        }

        typedArray.getColor(R.styleable.ProgressButton_customBackgroundColor)?.also {
            setCustomBackground(color = it.toInt())
        }

        typedArray.getColor(R.styleable.ProgressButton_customButtonTextColor)?.also {
            setCustomButtonTextColor(color = it.toInt())
        }
        // Recycled after all reads, and the TypedArray is not used again.
        typedArray.recycle()
    }

    fun setButtonText(buttonText: String?) {
        this.buttonText = buttonText
        binding.button.text = buttonText
    }

    fun setButtonText(buttonText: CharSequence?, type: TextView.BufferType) {
        this.buttonText = buttonText
        bufferType = type
        binding.button.setText(buttonText, type)
    }

    /**
     * Reports the requested state, not whether the button is currently enabled, since loading
     * keeps it disabled.
     */
    fun isButtonEnabled() = isButtonEnabled

    /**
     * Replaces any listener set earlier on the inner button.
     */
    fun setButtonClickListener(onClickListener: () -> Unit) {
        binding.button.setOnClickListener {
            onClickListener()
        }
    }

    fun setCustomBackground(color: Int) {
        binding.button.setBackgroundColor(color)
    }

    fun setCustomButtonTextColor(color: Int) {
        binding.button.setTextColor(color)
    }

    fun setCustomLoadingIndicatorColor(color: Int) {
        binding.loadingIndicator.setColor(color)
    }

    fun setIsEnabled(isEnabled: Boolean) {
        isButtonEnabled = isEnabled
        // Enabling is held off while loading. The stored flag still updates, and
        // setIsLoading(false) applies it.
        binding.button.setEnabled(isEnabled && !isLoadingState)
    }

    fun setIsLoading(isLoading: Boolean) {
        isLoadingState = isLoading
        if (isLoading) {
            binding.button.setEnabled(false)
            // The text is blanked while loading and is put back from buttonText and bufferType
            // when loading ends.
            binding.button.text = ""
            binding.loadingIndicator.isVisible = true
        } else {
            // A caller-disabled button stays disabled after loading ends.
            if (isButtonEnabled) binding.button.setEnabled(true)
            binding.button.setText(buttonText, bufferType)
            binding.loadingIndicator.isVisible = false
        }
    }
}
