/*
 * Builds a labelled form input from an inflated layout, and reads its label, hint and form type
 * from XML attributes once, during construction. The form type picks one setup routine that fixes
 * the input type, autofill hints, filters or padding of the inner edit text. Password fields keep
 * a per-instance visibility flag that a touch listener flips when the trailing icon is tapped,
 * swapping the input type and icon together. Callers switch between the normal and error look
 * through setDefault and setError, which share the label color, background tint and caption
 * helpers.
 */
package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.databinding.ViewFormTextFieldBinding
import com.briralin.core_ui.extensions.getDp
import com.briralin.util.extension.color

class FormTextField @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this view as the root attaches the inflated children directly to this
     * ConstraintLayout.
     */
    private val binding = ViewFormTextFieldBinding.inflate(
            LayoutInflater.from(context),
            this
    )

    init {
        // With no attribute set, as when the view is built in code, no label, hint or form type is
        // applied, so the edit text keeps whatever its layout declares.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                    it,
                    R.styleable.FormTextField,
                    defStyleAttr,
                    0
            )

            typedArray.apply {
                setLabelText(getString(R.styleable.FormTextField_labelText).orEmpty())
                // The XML enum value is used as an index into FormType's declaration order, so the
                // two orders must match.
                setFormType(getEnum(this, R.styleable.FormTextField_formType, FormType.TEXT))
                setHint(getString(R.styleable.FormTextField_hint).orEmpty())
                recycle()
            }
        }
    }

    /**
     * Constant order is significant: getEnum maps XML integers to these constants by position, for
     * example 2 to PASSWORD.
     */
    enum class FormType {
        TEXT,
        EMAIL,
        PASSWORD,
        PHONE_NUMBER,
        MULTILINE
    }

    /**
     * Undoes setError by restoring the medium label color and the normal tint state list, and by
     * hiding the caption.
     */
    fun setDefault() {
        setLabelColor(context.color(R.color.TextContent_Medium))
        setInputTextBackgroundTint(R.color.form_text_field_color_states)
        clearCaption()
    }

    /**
     * With a null message only the label and tint switch to the error look, and the caption is
     * left as it was.
     */
    fun setError(errorMessage: String? = null) {
        setLabelColor(context.color(R.color.Validation_Error))
        setInputTextBackgroundTint(R.color.form_text_field_error_color_states)
        errorMessage?.let {
            setCaption(it, context.color(R.color.Validation_Error))
        }
    }

    val countryFlag: ImageView
        get() = binding.countryFlagIv

    private fun setHint(hint: String) {
        binding.inputEt.apply {
            setHint(hint)
        }
    }

    private fun setCaption(caption: String, captionColor: Int) {
        binding.captionTv.apply {
            visible()
            text = caption
            setTextColor(captionColor)
        }
    }

    /**
     * Only hides the caption and resets its color; the old text stays in the view until setCaption
     * replaces it.
     */
    private fun clearCaption() {
        binding.captionTv.apply {
            gone()
            setTextColor(context.color(R.color.TextContent_Medium))
        }
    }

    fun setCountryFlagAndCode(flagId: Int, code: String) {
        binding.apply {
            ImageViewUtil.loadCenterCroppedImage(countryFlagIv, flagId)
            countryCodeTv.text = code
        }
    }

    fun setInputText(text: String) {
        binding.apply {
            inputEditText.setText(text)
        }
    }

    val inputText: String
        get() = inputEditText.text.toString()

    val inputEditText: EditText
        get() = binding.inputEt

    private fun setLabelText(text: String) {
        binding.apply {
            labelTv.text = text
        }
    }

    private fun setLabelColor(@ColorInt color: Int) {
        binding.apply {
            labelTv.setTextColor(color)
        }
    }

    private fun setInputTextBackgroundTint(@ColorRes colorTintId: Int) {
        binding.apply {
            inputEt.backgroundTintList = ContextCompat.getColorStateList(context, colorTintId)
        }
    }

    /**
     * The else branch covers TEXT, which is also the fallback when the attribute is absent.
     */
    private fun setFormType(formType: FormType) {
        when (formType) {
            FormType.PASSWORD -> setPasswordInput()
            FormType.EMAIL -> setEmailInput()
            FormType.PHONE_NUMBER -> setPhoneNumberInput()
            FormType.MULTILINE -> setMultilineInput()
            else -> setDefaultTextInput()
        }
    }

    /**
     * Reveals the phone group holding the flag and country code, and pushes the text start by
     * getDp(64) so that typing begins after them.
     */
    private fun setPhoneNumberInput() {
        binding.apply {
            phoneInputGroup.visible()
            inputEt.apply {
                setAutofillHints(View.AUTOFILL_HINT_PHONE)
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                inputType = InputType.TYPE_CLASS_PHONE
                // Assigning a new array replaces any filters set earlier, leaving only the
                // 20-character cap.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(LENGTH_PHONE_NUMBER_MAX))
                setPaddingRelative(
                        getDp(PADDING_PHONE_START),
                        paddingTop,
                        resources.getDimensionPixelSize(R.dimen.spacing_xs),
                        paddingBottom
                )
            }
        }
    }

    private fun setEmailInput() {
        inputEditText.apply {
            setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    private fun setDefaultTextInput() {
        inputEditText.apply {
            inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Leaves the input type unchanged and only lets the text wrap over several lines, starting at
     * the top start corner, with vertical scrolling.
     */
    private fun setMultilineInput() {
        inputEditText.apply {
            gravity = Gravity.START or Gravity.TOP
            overScrollMode = View.OVER_SCROLL_ALWAYS
            isSingleLine = false
            isVerticalScrollBarEnabled = true
        }
    }

    /**
     * Starts every password field hidden, which matches the initial false value of
     * isPasswordVisible.
     */
    private fun setPasswordInput() {
        binding.inputEt.apply {
            setPasswordHidden(this)
            setOnTouchListener { _, event ->
                return@setOnTouchListener handlePasswordTouch(this, event)
            }
        }
    }

    /**
     * The shown icon offers the opposite action: visible text displays the hide icon.
     */
    private fun setPasswordVisible(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bic_password_hide, 0)
    }

    private fun setPasswordHidden(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bic_password_show, 0)
    }

    /**
     * An attribute that is absent reads as -1 and yields the default. Any other value must lie
     * between 0 and one less than the number of constants.
     */
    private inline fun <reified T : Enum<T>> getEnum(typedArray: TypedArray, index: Int, default: T): T {
        val enumIndex = typedArray.getInt(index, -1)
        return if (enumIndex >= 0) enumValues<T>()[enumIndex] else default
    }

    /**
     * Per-instance state that is read only by handlePasswordTouch. It flips on each accepted tap.
     */
    private var isPasswordVisible = false

    // Toggles password visibility when the touch is released over the right compound drawable.
    private fun handlePasswordTouch(editText: EditText, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables is ordered left, top, right, bottom, so index 2 is the eye icon
            // set by the password helpers.
            val drawableRight = editText.compoundDrawables[DRAWABLE_RIGHT_INDEX]
            // The hit area is the rightmost strip as wide as the icon. For example, with a 300 px
            // wide field and a 24 px icon, a release at x of 276 or more toggles.
            if (drawableRight != null && event.x >= editText.width - drawableRight.bounds.width()) {
                isPasswordVisible = !isPasswordVisible
                when (isPasswordVisible) {
                    true -> setPasswordVisible(editText)
                    else -> setPasswordHidden(editText)
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                editText.setSelection(editText.text.length)
                // The touch is consumed here, so a click is reported explicitly for listeners and
                // accessibility.
                editText.performClick()
                return true
            }
        }
        // Returning false on any other event lets the edit text handle it normally, for cursor
        // placement and focus.
        return false
    }

    companion object {
        const val DRAWABLE_RIGHT_INDEX = 2
        const val PADDING_PHONE_START = 64
        const val LENGTH_PHONE_NUMBER_MAX = 20
    }
}
