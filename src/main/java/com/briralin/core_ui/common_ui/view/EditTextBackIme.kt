package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text that notifies a listener when the back key is released while the IME is shown.
 */
class EditTextBackIme @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    private var listener: (() -> Unit)? = null

    /**
     * Only ACTION_UP triggers the listener, so one back press fires it once.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            listener?.invoke()
        }
        // The event still goes through normal dispatch, so the listener runs in addition to the
        // default back handling.
        return dispatchKeyEvent(event)
    }

    fun setOnBackPressedListener(listener: () -> Unit) {
        this.listener = listener
    }

}
