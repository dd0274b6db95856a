/*
 * Checks whether a popup fits below an anchor view and sets up a PopupWindow as a transparent,
 * elevated, focusable menu. Touches outside the popup close it.
 */
package com.briralin.core_ui.common_ui.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

import com.briralin.core_ui.R

private const val LOCATION_ARRAY_SIZE = 2
private const val LOCATION_Y_INDEX = 1

/**
 * Measures from the anchor's top edge on screen, so the anchor's own height is not subtracted.
 * Example: screen 2000, anchor y 1500, inset 100, padding 50 gives 350, so a needed height of 350
 * or less fits.
 */
fun Context.doesThePopUpFitInWindowDownwards(anchor: View, neededHeight: Int, insetBottom: Int, paddingBottom: Int): Boolean {
    val location = IntArray(LOCATION_ARRAY_SIZE)
    anchor.getLocationOnScreen(location)

    val anchorPosY = location[LOCATION_Y_INDEX]

    val screenHeight = resources.displayMetrics.heightPixels

    // the potential gap the pop up might appear from the anchor view
    val potentialSpaceDiff = screenHeight - anchorPosY - insetBottom - paddingBottom

    return potentialSpaceDiff >= neededHeight
}

fun Context.initPopupWindow(popupWindow: PopupWindow): PopupWindow {
    return popupWindow.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        elevation = this@initPopupWindow.resources.getDimension(R.dimen.quick_action_menu_elevation)
        setAttachedInDecor(true)
        setOverlapAnchor(true)
        isOutsideTouchable = true
        isFocusable = true
        // Returning true consumes the event, and false leaves it to the popup's normal handling.
        setTouchInterceptor { view, event ->
            when (event.action) {
                MotionEvent.ACTION_OUTSIDE -> {
                    // Posting defers dismiss() until the current touch dispatch has finished,
                    // instead of tearing down the window inside the interceptor.
                    view.post(Runnable {
                        dismiss()
                    })
                    true
                }
                MotionEvent.ACTION_BUTTON_PRESS -> {
                    view.performClick()
                    true
                }
                else -> false
            }
        }
    }
}
