/*
 * Shows a list of options in a PopupWindow placed under an anchor view. Construction inflates the
 * content, fills its RecyclerView with the given options through OptionsPopUpAdapter, and
 * configures the window; after that, show can be called with an anchor. Clicking any option
 * dismisses the window through the adapter's callback, and a touch outside the window dismisses it
 * as well.
 */
package com.briralin.app.views.optionspopup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.app.data.model.OptionPopUp
import com.briralin.app.databinding.ViewMenuOptionsBinding

@StabilityInferred(parameters = 0)
class OptionsPopUpMenu(context: Context, private val options: List<OptionPopUp>) {

    private val binding =
        ViewMenuOptionsBinding.inflate(LayoutInflater.from(context))

    private val popupWindow = PopupWindow(
        binding.root,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    init {
        initRecyclerView()
        initPopupWindow()
    }

    private fun initPopupWindow(): PopupWindow =
        popupWindow.apply {
            // The transparent drawable leaves the layout's own background visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isAttachedInDecor = true
            overlapAnchor = true
            // Outside touches reach the interceptor as ACTION_OUTSIDE, which the branch below
            // handles.
            isOutsideTouchable = true

            setTouchInterceptor { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_OUTSIDE -> {
                        // The dismissal is posted to the view's queue instead of running inside
                        // the touch dispatch.
                        view.post {
                            dismiss()
                        }
                        true
                    }

                    // A button press becomes a click on the touched view and is consumed; every
                    // other event returns false, so the window handles it normally.
                    MotionEvent.ACTION_BUTTON_PRESS -> {
                        view.performClick()
                        true
                    }

                    else -> false
                }
            }
        }

    private fun onOptionClicked() {
        popupWindow.dismiss()
    }

    /**
     * Aligns the popup's right edge with the anchor's, unless the anchor is too close
     * to the left edge, in which case no horizontal offset is applied.
     */
    private fun getXOffset(view: View): Int =
        if ((view.x - view.width) < 0.0f) 0
        else view.width - binding.root.measuredWidth

    fun initRecyclerView() {
        // A new adapter is built on each call, and because the method is public, calling it again
        // replaces the current adapter.
        val optionsPopUpAdapter = OptionsPopUpAdapter { onOptionClicked() }

        optionsPopUpAdapter.submitList(options)
        binding.optionsRV.adapter = optionsPopUpAdapter
    }

    fun show(anchor: View) {
        // Measure the content so its width is known when computing the offset
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )

        // With overlapAnchor set, the window starts at the anchor's top, so a vertical offset
        // equal to the anchor height moves it just below; for example, a 48px anchor gives a 48px
        // downward shift. The measure above must come first, because getXOffset reads
        // measuredWidth.
        popupWindow.showAsDropDown(anchor, getXOffset(anchor), anchor.height)
    }
}
