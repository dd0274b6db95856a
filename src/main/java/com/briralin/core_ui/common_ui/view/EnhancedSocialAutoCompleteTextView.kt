/*
 * An autocomplete field with social-style suggestions that limits the dropdown's height, based on
 * two optional attributes. It also calls a listener when the back key is released while the
 * keyboard is shown. After each filter pass, the height is set to the item count, capped at the
 * maximum, times the per-item height. It is changed only when both attributes are set.
 */
package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.R
import com.hendraanggrian.appcompat.socialview.widget.SocialAutoCompleteTextView

class EnhancedSocialAutoCompleteTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : SocialAutoCompleteTextView(context, attrs, defStyleAttr) {
    private var listener: (() -> Unit)? = null
    private var maxDropDownItems: Float? = null
    private var heightPerItem: Float? = null

    init {
        context?.obtainStyledAttributes(attrs, com.briralin.core_ui.R.styleable.SocialView, 0, 0)?.run {
            // A value of zero or less counts as unset and leaves the property null, which turns
            // off height sizing.
            maxDropDownItems = getFloat(com.briralin.core_ui.R.styleable.SocialView_maxDropDownItems, 0f).takeIf { it > 0f }
            heightPerItem = getDimension(com.briralin.core_ui.R.styleable.SocialView_heightPerItem, 0f).takeIf { it > 0f }
            recycle()
        }
    }

    private fun setDropDownHeight(itemCount: Int, heightPerItem: Float, maxItemsToShow: Float) {
        // With 7 items, a cap of 4.5 and 48 px per item, the height is 4.5 × 48 = 216 px. With 2
        // items it is 2 × 48 = 96 px.
        setDropDownHeight((itemCount.toFloat().coerceAtMost(maxItemsToShow) * heightPerItem).toInt())
    }

    override fun onFilterComplete(count: Int) {
        // Local copies of the mutable properties let the compiler smart-cast them to non-null.
        val maxDropDownItems: Float? = maxDropDownItems
        val heightPerItem: Float? = heightPerItem
        if (maxDropDownItems != null && heightPerItem != null) {
            setDropDownHeight(count, heightPerItem, maxDropDownItems)
        }
        // The height is set before the superclass shows or updates the popup, so the popup uses
        // the new height.
        super.onFilterComplete(count)
    }

    /**
     * Notifies the listener when the back key is released while the IME is shown.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            listener?.invoke()
        }
        // The listener runs first; the event then goes on through normal dispatch, whose result
        // decides whether it is consumed.
        return dispatchKeyEvent(event)
    }

    fun setOnBackPressedListener(listener: () -> Unit) {
        this.listener = listener
    }
}
