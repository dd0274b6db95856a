/*
 * Wraps a button that is picked at inflation time, and adds a loading overlay on top of it. The
 * constructor first inflates the container binding. The init block then inflates one of three
 * button layouts into buttonContainer and applies any text attribute. Every public setter acts on
 * that inner button, so none may run before init has assigned it. Enabled state and loading state
 * are kept in separate flags. Hiding the loader restores the saved text and buffer type, and it
 * re-enables the button only if the caller last asked for it enabled.
 */
package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.ViewIndeterminateProgressButtonBinding
import com.briralin.core_ui.extensions.setComplete
import com.briralin.core_ui.extensions.setIcon
import com.briralin.util.extension.getInteger
import com.google.android.material.button.MaterialButton

class IndeterminateProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewIndeterminateProgressButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Cached because setIsLoading(true) blanks the visible text, and setIsLoading(false) needs
     * this value to put it back.
     */
    private var buttonText: CharSequence? = null
    private var bufferType = TextView.BufferType.NORMAL
    /**
     * The enabled state the caller asked for, kept apart from loading. For example, calling
     * setIsLoading(true) and then setIsEnabled(true) leaves the button disabled until
     * setIsLoading(false) runs.
     */
    private var isButtonEnabled = true
    private var isLoadingState = false
    /**
     * Assigned in init before setButtonText is called there, so that call at construction finds
     * the button ready.
     */
    private lateinit var button: Button

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BrandedProgressButton,
            0,
            0,
        )

        // 1 = primary, 2 = secondary, 3 = tertiary; anything else falls back to primary
        button = LayoutInflater.from(context)
            .inflate(
                typedArray
                    .getInteger(R.styleable.BrandedProgressButton_buttonType)
                    ?.toInt()
                    .let { buttonType ->
                        return@let when (buttonType) {
                            1 -> R.layout.view_primary_button

                            2 -> R.layout.view_secondary_button

                            3 -> R.layout.view_tertiary_button

                            else -> R.layout.view_primary_button
                        }
                    },
                binding.buttonContainer,
                false,
            ) as Button
        // The button is inflated with attachToRoot false and then added here explicitly, so it is
        // cast and stored before it joins the container.
        binding.buttonContainer.addView(button)

        typedArray.getString(R.styleable.BrandedProgressButton_buttonText)?.also {
            setButtonText(buttonText = it)
        }

        // Recycled only after every attribute read, since the TypedArray must not be touched
        // afterwards.
        typedArray.recycle()
    }

    fun setButtonText(buttonText: String?) {
        this.buttonText = buttonText
        button.text = buttonText
    }

    fun setButtonText(buttonText: CharSequence?, type: TextView.BufferType) {
        this.buttonText = buttonText
        bufferType = type
        button.setText(buttonText, type)
    }

    /**
     * Returns the requested state, which can be true while the button itself is disabled during
     * loading.
     */
    fun isButtonEnabled() = isButtonEnabled

    /**
     * Each call replaces the button's previous listener, so only the most recent lambda fires.
     */
    fun setButtonClickListener(onClickListener: () -> Unit) {
        button.setOnClickListener {
            onClickListener()
        }
    }

    fun setButtonTextColor(@ColorInt textColor: Int) {
        button.setTextColor(textColor)
    }

    fun setComplete(isComplete: Boolean) {
        button.setComplete(isComplete = isComplete)
    }

    fun setEndIcon(@DrawableRes iconRes: Int) {
        setIcon(iconRes, MaterialButton.ICON_GRAVITY_TEXT_END)
    }

    /**
     * Does nothing when the inflated layout's root is not a MaterialButton.
     */
    fun setIcon(
        @DrawableRes iconRes: Int,
        iconGravity: Int,
    ) {
        (button as? MaterialButton)?.setIcon(
            iconRes = iconRes,
            iconGravity = iconGravity,
        )
    }

    fun setIsEnabled(isEnabled: Boolean) {
        isButtonEnabled = isEnabled
        // A disable request always applies. An enable request takes effect only when no loading is
        // in progress.
        button.setEnabled(isEnabled && !isLoadingState)
    }

    fun setIsLoading(isLoading: Boolean) {
        isLoadingState = isLoading
        if (isLoading) {
            button.setEnabled(false)
            // The text is cleared so it does not show beside the visible indicator.
            button.text = ""
            binding.loadingIndicator.isVisible = true
        } else {
            // When the caller had disabled the button, it stays disabled from the loading branch.
            if (isButtonEnabled) button.setEnabled(true)
            button.setText(buttonText, bufferType)
            binding.loadingIndicator.isVisible = false
        }
    }

    /**
     * The arguments are vertical then horizontal, and they are applied to the inner button, not
     * this layout. For example, setPadding(8, 16) gives left 16, top 8, right 16, bottom 8.
     */
    fun setPadding(verticalPadding: Int, horizontalPadding: Int) {
        button.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,
        )
    }
}
