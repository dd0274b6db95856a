/*
 * Wraps a three-entry dropdown menu for a music player item in a PopupWindow that is built once,
 * at construction. The constructor inflates the layout, ties each entry to its callback followed
 * by dismissal, configures the window and routes every dismissal to onDismiss. Callers set the
 * three labels with setMenuText and then call show with an anchor view, while isActive reports
 * whether the window is currently showing.
 */
package com.briralin.app.feature.music.track.detail

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.briralin.app.R
import com.briralin.app.databinding.ViewMenuMusicPlayerItemBinding

class MusicPlayerItemPopUpMenu(
    private val context: Context,
    private val onBackToItemListClicked: () -> Unit,
    private val onBackToListenClicked: () -> Unit,
    private val onPlaybackSpeedClicked: () -> Unit,
    private val onDismiss: () -> Unit,
) {

    private val binding: ViewMenuMusicPlayerItemBinding =
        ViewMenuMusicPlayerItemBinding.inflate(LayoutInflater.from(context))

    /**
     * The window wraps the inflated root at its content size, and it must be created before init
     * runs, because initPopupWindow and the dismiss listener both use it.
     */
    private val popupWindow: PopupWindow = PopupWindow(
        binding.root, WRAP_CONTENT, WRAP_CONTENT
    )

    private val resources: Resources by lazy {
        context.resources
    }

    init {
        initClickListeners()
        initPopupWindow()
        // Entry clicks, outside touches and explicit dismiss() calls all pass through this
        // listener, so onDismiss runs however the menu closes.
        popupWindow.setOnDismissListener { onDismiss() }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun isActive() = popupWindow.isShowing

    fun setMenuText(backToListenText: String, seeItemListText: String, playbackSpeedText: String) {
        binding.backToListenTv.text = backToListenText
        binding.seeItemListTv.text = seeItemListText
        binding.playbackSpeedTv.text = playbackSpeedText
    }

    /**
     * Measuring with UNSPECIFIED specs gives the content's natural width before the window has
     * ever been laid out.
     */
    fun show(anchor: View) {
        // Measure the view to obtain the correct dimensions.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The x offset lines up the menu's right edge with the anchor's right edge: for an anchor
        // 300 px wide and a menu 200 px wide, the offset is 100.
        popupWindow.showAsDropDown(
            anchor, anchor.width - binding.root.measuredWidth, anchor.height
        )
    }

    /**
     * Each entry runs its callback first and dismisses afterwards, so the callback runs while the
     * popup is still showing.
     */
    private fun initClickListeners() {
        binding.backToListenTv.setOnClickListener {
            onBackToListenClicked()
            dismiss()
        }
        binding.seeItemListTv.setOnClickListener {
            onBackToItemListClicked()
            dismiss()
        }
        binding.playbackSpeedTv.setOnClickListener {
            onPlaybackSpeedClicked()
            dismiss()
        }
    }

    private fun initPopupWindow(): PopupWindow {
        popupWindow.elevation =
            resources.getDimension(R.dimen.quick_action_menu_elevation)
        popupWindow.setAttachedInDecor(
            true
        )
        popupWindow.setOverlapAnchor(
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches arrive here because isOutsideTouchable is true. The dismissal is posted
        // so that it runs after the current touch dispatch, and returning true consumes the event.
        // Other actions return false and are handled by the content as usual.
        popupWindow.setTouchInterceptor { view, motionEvent ->
            if ((motionEvent.action == MotionEvent.ACTION_OUTSIDE)) {
                view.post { popupWindow.dismiss() }
                return@setTouchInterceptor true
            }
            if (motionEvent.action == MotionEvent.ACTION_BUTTON_PRESS) {
                view.performClick()
                return@setTouchInterceptor true
            }
            return@setTouchInterceptor false
        }
        popupWindow.isOutsideTouchable = true
        return popupWindow
    }
}
