/*
 * Binds TextView text to view-model state and applies resource-based styling. Each two-way binding
 * pairs a text watcher that writes typed text into the holder with an observer that pushes holder
 * values back through setTextIfChanged. Both sides compare before writing, so a value echoing back
 * stops after one round instead of looping. StateFlow bindings collect only while the owner is
 * STARTED.
 */
package com.briralin.core_ui.common_ui.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.util.extension.color
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

fun TextView.setTextIfChanged(newText: CharSequence?) {
    // Compares characters rather than identity; skipping an equal assignment avoids firing the
    // text watchers again.
    if (!text.contentEquals(newText)) {
        text = newText
    }
}

fun TextView.addTwoWayBinding(
    lifecycleOwner: LifecycleOwner,
    value: MutableLiveData<String>,
) {
    addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
            if (value.value != text?.toString()) {
                value.value = text?.toString()
            }
        },
    )

    // distinctUntilChanged drops repeated equal values, so posting the same string again does not
    // reach the view.
    value.distinctUntilChanged().observe(lifecycleOwner) { setTextIfChanged(it) }
}

fun TextView.addTwoWayBinding(
    lifecycleOwner: LifecycleOwner,
    value: MutableStateFlow<CharSequence>,
) {
    addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
            if (value.value != text?.toString()) {
                // A null text becomes an empty string, since this flow's type is non-null.
                value.update { text?.toString() ?: "" }
            }
        },
    )

    value
        .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { setTextIfChanged(it) }
        .launchIn(lifecycleOwner.lifecycleScope)
}

/** The same binding for the view models that keep the text as CharSequence? (null until typed). */
@JvmName("addTwoWayBindingNullable")
fun TextView.addTwoWayBinding(
    lifecycleOwner: LifecycleOwner,
    value: MutableStateFlow<CharSequence?>,
) {
    addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
            if (value.value?.toString() != text?.toString()) {
                value.update { text?.toString() }
            }
        },
    )

    value
        .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { setTextIfChanged(it) }
        .launchIn(lifecycleOwner.lifecycleScope)
}

fun TextView.setCompoundDrawableIdsWithIntrinsicBounds(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0,
) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.setTextSizeDimenId(@DimenRes textSize: Int) {
    // getDimension already returns pixels
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
}

fun TextView.setTextAndColor(
    @StringRes textId: Int,
    formatArgs: Array<out Any> = arrayOf(),
    @ColorRes colorId: Int,
) {
    // formatArgs fills the string resource's placeholders through getString.
    text = context.getString(textId, *formatArgs)
    setTextColor(context.color(colorId))
}

fun TextView.setTextColorId(@ColorRes colorId: Int){
    setTextColor(context.getColor(colorId))
}

fun TextView.underline(){
    // Underlines only the text present now, over its full length; text assigned afterwards
    // replaces this span.
    val spannable = SpannableString(text)
    spannable.setSpan(
        UnderlineSpan(),
        0,
        text.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    text = spannable
}
