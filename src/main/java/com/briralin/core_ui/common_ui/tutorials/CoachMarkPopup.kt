/*
 * Builds a tutorial coach-mark bubble and shows it anchored to a view inside a PopupWindow. It
 * inflates a layout binding, paints a rounded container and a matching arrow, and places the arrow
 * and pointer with ConstraintLayout rules. It then fills the message, icons, text action, button
 * and step label from the constructor arguments. All setup runs once in the init block, so the
 * views are ready before show or showWithDelay is called. On dismissal the PopupWindow's listener
 * runs the constructor's onDismiss and then any listener registered later through
 * setOnDismissListener.
 */
package com.briralin.core_ui.common_ui.tutorials

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.view.PopupWindowArrowDrawable
import com.briralin.core_ui.databinding.LayoutCoachMarkPopupBinding
import com.briralin.core_ui.extensions.dp
import com.briralin.util.extension.color
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.delay

/**
 * Color arguments are resource ids, resolved to colors during init. popupWindowWidth and the
 * alignment offsets are pixel values. Of verticalArrowAlignment's values, only 1 changes the
 * layout here; the value is also passed to the arrow drawable.
 */
class CoachMarkPopup(
    private val context: Context,
    private val message: String,
    private val popupWindowWidth: Int = 240.dp,
    private val containerColor: Int = R.color.Background_Night,
    private val messageTextColor: Int = R.color.TextContent_Light,
    private val actionText: String? = null,
    private val buttonText: String? = null,
    private val buttonIconTint: Int = R.color.TextContent_Dark,
    private val buttonTint: Int = R.color.TextContent_Light,
    @DrawableRes private val buttonIconStart: Int? = null,
    @DrawableRes private val actionTextIcon: Int? = null,
    @DrawableRes private val closeIcon: Int? = R.drawable.bic_xmark_outline,
    private val isIncludePointer: Boolean = true,
    private val horizontalArrowAlignment: HorizontalArrowAlignment = HorizontalArrowAlignment.Start(32.dp),
    private val verticalArrowAlignment: Int = 2,
    private val isDismissOnOutsideTouch: Boolean = true,
    private val stepIndication: CoachMarkStepIndication? = null,
    private val buttonOnClick: (() -> Unit)? = null,
    private val onClickTextAction: (CoachMarkPopup) -> Unit = { it.dismiss() },
    private val onClickCloseIcon: (CoachMarkPopup) -> Unit = { it.dismiss() },
    private val onShow: (() -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null,
) {

    companion object {
        /**
         * Delay in milliseconds that showWithDelay waits when no delay is given.
         */
        const val DEFAULT_SHOW_DELAY = 500L
    }

    private val resources: Resources by lazy { context.resources }

    // Start and End offsets become the arrow's margin from the parent's start or end edge. Center
    // pins both edges with zero margins.
    sealed interface HorizontalArrowAlignment {

        data class Start(val offsetFromStart: Int) : HorizontalArrowAlignment

        data class End(val offsetFromEnd: Int) : HorizontalArrowAlignment

        data object Center : HorizontalArrowAlignment
    }

    private val binding: LayoutCoachMarkPopupBinding =
        LayoutCoachMarkPopupBinding.inflate(LayoutInflater.from(context))

    // The dismiss listener attached here is replaced in initPopupWindow by one that also calls
    // onDismiss, so onDismiss still runs once per dismissal.
    private val popupWindow: PopupWindow =
        PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            setOnDismissListener {
                onDismiss?.invoke()
            }
        }

    // Order matters: the popup window is configured first, then the arrow constraints, then the
    // content that depends on constructor flags.
    init {
        initPopupWindow()
        initBackgroundAndArrow()
        initContent()
    }

    private fun initBackgroundAndArrow() {
        binding.coachMarkContentContainer.apply {
            background =
                GradientDrawable().apply {
                    setColor(this@CoachMarkPopup.resources.getColor(containerColor))
                    cornerRadius = 8.dp.toFloat()
                }
        }
        // The arrow drawable gets the same color as the container, so the two read as one shape.
        binding.coachMarkArrow.apply {
            background =
                PopupWindowArrowDrawable(
                    verticalArrowAlignment,
                    resources.getColor(containerColor),
                    0.dp,
                    0,
                )
            // The existing params are changed in place and take effect only through
            // setLayoutParams at the end of this block.
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            when (val alignment = horizontalArrowAlignment) {
                is HorizontalArrowAlignment.Start -> {
                    // Clearing endToEnd leaves only the start edge pinned. For example,
                    // Start(32.dp) puts the arrow 32dp from the parent's start.
                    layoutParams.startToStart = ConstraintSet.PARENT_ID
                    layoutParams.endToEnd = ConstraintSet.UNSET
                    layoutParams.marginStart = alignment.offsetFromStart
                    layoutParams.marginEnd = 0
                }
                is HorizontalArrowAlignment.End -> {
                    layoutParams.startToStart = ConstraintSet.UNSET
                    layoutParams.endToEnd = ConstraintSet.PARENT_ID
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = alignment.offsetFromEnd
                }
                is HorizontalArrowAlignment.Center -> {
                    layoutParams.startToStart = ConstraintSet.PARENT_ID
                    layoutParams.endToEnd = ConstraintSet.PARENT_ID
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = 0
                }
            }
            // With value 1 the arrow sits below the pointer with a spacing_xs gap. Any other value
            // keeps the constraints from the layout file.
            if (verticalArrowAlignment == 1) {
                layoutParams.topToBottom = R.id.coachMarkPointer
                layoutParams.topMargin = context.resources.getDimension(R.dimen.spacing_xs).toInt()
            }
            setLayoutParams(layoutParams)
        }

        // Restacks the column for value 1: pointer at the parent top, arrow below the pointer,
        // content below the arrow and pinned to the parent bottom.
        if (verticalArrowAlignment == 1) {
            binding.coachMarkPointer.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topToBottom = ConstraintSet.UNSET
                layoutParams.topToTop = ConstraintSet.PARENT_ID
                layoutParams.bottomToBottom = ConstraintSet.UNSET
                layoutParams.topMargin = 0
                setLayoutParams(layoutParams)
            }
            binding.coachMarkContentContainer.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topToTop = ConstraintSet.UNSET
                layoutParams.topToBottom = R.id.coachMarkArrow
                layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
                setLayoutParams(layoutParams)
            }
        }
    }

    private fun initContent() {
        binding.coachMarkMessage.apply {
            text = message
            setTextColor(ColorStateList.valueOf(context.color(messageTextColor)))
        }
        binding.coachMarkIconAction.apply {
            // The close icon is visible by default because closeIcon defaults to a drawable.
            // Passing null hides it.
            isVisible = closeIcon != null
            closeIcon?.let {
                setImageResource(it)
            }
            setSafeGuardOnClickListener {
                onClickCloseIcon(this@CoachMarkPopup)
            }
        }
        binding.coachMarkTextActionIcon.apply {
            // The icon and the text action share onClickTextAction, so tapping either has the same
            // effect.
            isVisible = actionTextIcon != null
            actionTextIcon?.let {
                setImageResource(it)
            }
            setSafeGuardOnClickListener {
                onClickTextAction(this@CoachMarkPopup)
            }
        }
        binding.coachMarkTextAction.apply {
            // A null or blank actionText hides the action text, though the text is still assigned.
            isVisible = !actionText.isNullOrBlank()
            text = actionText
            setSafeGuardOnClickListener {
                onClickTextAction(this@CoachMarkPopup)
            }
        }
        binding.coachMarkButton.apply {
            isVisible = !buttonText.isNullOrBlank()
            text = buttonText
            // The button's text color comes from buttonIconTint and its background from
            // buttonTint, so text and icon share one color.
            setTextColor(ColorStateList.valueOf(context.color(buttonIconTint)))
            setBackgroundTintList(ColorStateList.valueOf(context.color(buttonTint)))
            buttonIconStart?.let {
                (this as? MaterialButton)?.apply {
                    icon = ContextCompat.getDrawable(binding.root.context, buttonIconStart)
                    iconTintMode = PorterDuff.Mode.SRC_ATOP
                    iconTint = ColorStateList.valueOf(context.color(buttonIconTint))
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                }
            }
            // The caller's callback runs before the popup dismisses, so it still sees a showing
            // popup.
            setSafeGuardOnClickListener {
                buttonOnClick?.invoke()
                dismiss()
            }
        }
        binding.coachMarkPointer.apply {
            isVisible = isIncludePointer
        }
        // The step label is made visible only when stepIndication is given, formatted with x_of_y.
        // For example, step 2 of 5 fills the string's two placeholders with 2 and 5.
        stepIndication?.let {
            val stepText = context.getString(R.string.x_of_y, it.thisStepNumber, it.totalStepCount)
            binding.coachMarkStepIndicator.apply {
                visible()
                text = stepText
            }
        }
    }

    private fun initPopupWindow(): PopupWindow {
        return popupWindow.apply {
            // A transparent window background leaves only the container's rounded drawable and the
            // arrow visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            width = popupWindowWidth
            elevation = resources.getDimensionPixelSize(R.dimen.quick_action_menu_elevation).toFloat()
            isAttachedInDecor = true
            // overlapAnchor draws the popup over the anchor instead of below it, which is why show
            // can add the anchor height to the y offset.
            overlapAnchor = true
            // Outside touches must be enabled for ACTION_OUTSIDE to reach the interceptor below.
            isOutsideTouchable = true
            setTouchInterceptor { view, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_BUTTON_PRESS -> {
                        view.performClick()
                        true
                    }
                    MotionEvent.ACTION_OUTSIDE -> {
                        if (isDismissOnOutsideTouch) {
                            // Dismissal is posted rather than run inside touch dispatch.
                            view.post { popupWindow.dismiss() }
                        }
                        // The outside touch is consumed even when the popup stays open.
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            // Replaces the listener set when popupWindow was created. The registered listener is
            // read at dismiss time, so one set after construction is still called.
            setOnDismissListener {
                onDismiss?.invoke()
                onDismissListener?.invoke()
            }
        }
    }

    // This initializer runs after the init block, but the field is read only inside the dismiss
    // listener, so the order is harmless.
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(onDismiss: () -> Unit) {
        onDismissListener = onDismiss
    }

    fun dismiss() {
        // The isShowing check makes repeated calls, such as a button tap followed by a close tap,
        // do nothing once the popup is gone.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    fun show(
        anchor: View,
        xOffset: Int? = null,
        yOffset: Int? = null,
        gravity: Int? = null,
        isAlignToBottomOfAnchor: Boolean = false,
    ) {
        // Measures the root at its natural, unconstrained size before the window is shown.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        // For example, yOffset 8 with isAlignToBottomOfAnchor and an anchor measuredHeight of 48
        // gives 56, placing the overlapping popup just under the anchor.
        val calculatedYOffset = (yOffset ?: 0) + (if (isAlignToBottomOfAnchor) anchor.measuredHeight else 0)
        popupWindow.showAsDropDown(
            anchor,
            xOffset ?: 0,
            calculatedYOffset,
            gravity ?: 0,
        )
    }

    suspend fun showWithDelay(
        anchor: View,
        delay: Long = DEFAULT_SHOW_DELAY,
        xOffset: Int? = null,
        yOffset: Int? = null,
        gravity: Int? = null,
        isAlignToBottomOfAnchor: Boolean = false,
    ) {
        // Suspends without blocking, so cancelling the calling coroutine during the wait skips
        // showing the popup.
        delay(delay)
        show(anchor, xOffset, yOffset, gravity, isAlignToBottomOfAnchor)
        // onShow is called only on this path; a direct call to show never invokes it.
        onShow?.invoke()
    }
}
