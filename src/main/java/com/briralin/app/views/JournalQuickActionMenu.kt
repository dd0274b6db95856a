/*
 * Builds a popup that shows three quick actions (text note, highlight, share) as a horizontal list
 * placed over a point inside an anchor view. The constructor inflates the layout and wraps its
 * root in a PopupWindow. Init then sets up the window, the list and the drawn background with its
 * arrow, and last submits the actions to the adapter, which reports taps through the supplied
 * callback. The offline flag shows the offline label, adds bottom padding, changes the list
 * spacing, and is passed inverted to the adapter.
 */
package com.briralin.app.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.data.model.JournalQuickAction
import com.briralin.app.data.model.JournalQuickActionType
import com.briralin.app.databinding.LayoutJournalQuickActionBinding
import com.briralin.app.feature.journal.JournalQuickActionsAdapter
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.core_ui.common_ui.view.PopupWindowArrowDrawable
import com.briralin.util.extension.color

class JournalQuickActionMenu(
    private val context: Context,
    private val shouldShowOffline: Boolean,
    isHighlight: Boolean = false,
    isText: Boolean = false,
    onJournalQuickActionClick: (JournalQuickAction) -> Unit
) {
    private val resources: Resources by lazy { context.resources }
    private val binding: LayoutJournalQuickActionBinding =
        LayoutJournalQuickActionBinding.inflate(LayoutInflater.from(context))
    private val popupWindow = this.binding.root.run {
        PopupWindow(this, WRAP_CONTENT, WRAP_CONTENT)
    }
    private val popupWindowAdapter = JournalQuickActionsAdapter(
        onJournalQuickActionClick,
        !shouldShowOffline
    )

    private val noteIcon = R.drawable.bic_compose_outline_light
    private val highlightIcon = R.drawable.bic_highlight
    private val shareIcon = R.drawable.bic_launch_outline_light
    /**
     * The first two actions carry the isText and isHighlight flags. Share passes none, so it takes
     * JournalQuickAction's constructor default.
     */
    private val items = listOf(
        JournalQuickAction(
            JournalQuickActionType.TEXT_NOTE,
            noteIcon,
            isText
        ),
        JournalQuickAction(
            JournalQuickActionType.HIGHLIGHT,
            highlightIcon,
            isHighlight
        ),
        JournalQuickAction(
            JournalQuickActionType.SHARE,
            shareIcon
        )
    )

    init {
        this.binding.offlineTv.isVisible = shouldShowOffline
        initPopupWindow()
        initRecyclerView()
        initBackgroundAndArrow()
        this.popupWindowAdapter.submitList(items)
    }

    fun show(anchor: View, spanPosition: Int) {
        // UNSPECIFIED lets the content report its natural size. The window is WRAP_CONTENT and has
        // no laid-out size before it is first shown, and both offsets below need that size.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(widthMeasureSpec, heightMeasureSpec)

        // With overlapAnchor set, offsets count from the anchor's top-left. The x offset centres
        // the popup: an anchor of 400 px and a popup of 240 px give 80. The y offset lifts the
        // popup by its own height, so its bottom sits spanPosition pixels below the anchor's top
        // padding: height 120, spanPosition 300 and padding 16 give 196.
        popupWindow.showAsDropDown(
            anchor,
            (anchor.width - binding.root.measuredWidth) / 2,
            -binding.root.measuredHeight + spanPosition + anchor.paddingTop
        )
    }

    fun dismiss() {
        // The isShowing guard makes a call on a popup that is not showing do nothing. The
        // outside-touch handler also calls this method.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    private fun initBackgroundAndArrow() {
        binding.popupContainerRv.background = GradientDrawable().apply {
            setColor(
                resources.getColor(
                    R.color.Background_Night
                )
            )
            cornerRadius =
                resources.getDimensionPixelSize(R.dimen.card_corner_radius).toFloat()
        }
        // Offline mode alone adds bottom padding inside the rounded list background.
        if (shouldShowOffline) {
            binding.popupContainerRv.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.spacing_delta)
            )
        }
        // The arrow uses the same night background colour as the list, so the two read as one
        // shape. Its shadow is sized by quick_action_shadow_size.
        binding.arrowDown.background = PopupWindowArrowDrawable(
            2,
            resources.getColor(R.color.Background_Night),
            resources.getDimensionPixelSize(R.dimen.quick_action_shadow_size),
            context.color(R.color.quick_action_shadow_color)
        )
    }

    private fun initPopupWindow(): PopupWindow {
        return popupWindow.apply {
            // A transparent window background leaves only the rounded list and the arrow drawables
            // visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation =
                resources.getDimensionPixelSize(R.dimen.quick_action_menu_elevation).toFloat()
            isAttachedInDecor = true
            // This makes showAsDropDown measure its offsets from the anchor's top rather than its
            // bottom, and the y offset in show relies on that.
            overlapAnchor = true
            isOutsideTouchable = true
            // Both handled actions return true to consume the event. Returning false for every
            // other action lets it reach the popup content as usual.
            setTouchInterceptor { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_BUTTON_PRESS -> {
                        view.performClick()
                        return@setTouchInterceptor true
                    }

                    MotionEvent.ACTION_OUTSIDE -> {
                        // Touches outside the popup dismiss it once the current event is handled
                        view.post { dismiss() }
                        return@setTouchInterceptor true
                    }
                }
                return@setTouchInterceptor false
            }
        }
    }

    private fun initRecyclerView(): RecyclerView {
        return binding.popupContainerRv.apply {
            // The layout is horizontal, so the actions sit in a single row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = popupWindowAdapter
            with(resources) {
                val horizontalSpacing = getDimensionPixelSize(R.dimen.spacing_epsilon)
                // Offline mode switches the vertical item spacing from spacing_zeta to
                // spacing_lambda.
                val verticalSpacing = getDimensionPixelSize(
                    if (shouldShowOffline) R.dimen.spacing_lambda else R.dimen.spacing_zeta
                )
                addItemDecoration(
                    MarginItemDecoration(
                        horizontalSpacing,
                        verticalSpacing,
                        horizontalSpacing,
                        verticalSpacing,
                        horizontalSpacing,
                        0
                    )
                )
            }
        }
    }
}
