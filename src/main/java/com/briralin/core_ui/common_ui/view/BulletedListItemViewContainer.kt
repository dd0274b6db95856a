/*
 * Builds a vertical list by appending one BulletedListItemView per item, with fixed-height Space
 * views between items and bullet text taken from string resources. For ordered lists, a one-shot
 * layout listener then widens every bullet to the widest measured bullet so the item texts line
 * up.
 */
package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.children
import com.briralin.core_ui.R

/**
 * Container view for a unordered (bulleted) or ordered (numbered) list
 */
class BulletedListItemViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = VERTICAL
    }

    /**
     * The spacer's height comes from the spacing_xs dimension. It fills the width and is appended
     * after the current last child.
     */
    private fun addSpaceBetweenItems() {
        Space(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.spacing_xs).toInt()
            )
        }.let {
            addView(it)
        }
    }

    /**
     * Ordered bullets format the 1-based item number into a string resource. Unordered bullets use
     * one fixed string for every item.
     */
    private fun getBulletText(listType: ListType, itemNumber: Int): CharSequence = when (listType) {
        ListType.ORDERED -> context.getString(R.string.list_item_bullet_ordered_format, itemNumber)
        ListType.UNORDERED -> context.getString(R.string.list_item_bullet_unordered)
    }

    /**
     * Set all the [BulletedListItemView]s using the given text.
     *
     * @param listType the type of list.
     * @param items the content for each item in the list
     */
    fun setItems(listType: ListType, items: List<CharSequence>) {
        // Items are appended after any children already present. A spacer goes before every item
        // except the first, so three items give item, space, item, space, item.
        items.forEachIndexed { index, itemText ->
            val bulletNumber = index + 1
            if (index > 0) {
                addSpaceBetweenItems()
            }
            BulletedListItemView(context).apply {
                setContent(getBulletText(listType, bulletNumber), itemText)
            }.let {
                addView(it)
            }
        }
        // Measured widths exist only after layout, so equalizing the bullets waits for the next
        // layout pass.
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes the adjustment run once per setItems call. It
                // also keeps the layout change caused by the new widths from running this code
                // again.
                view.removeOnLayoutChangeListener(this)
                // Expand each bullet width to the largest bullet width
                if (listType == ListType.ORDERED) {
                    // Space children have no bullet view, so mapNotNull drops them. An empty
                    // result leaves the width null and nothing changes. For example, bullets "9."
                    // and "10." measuring 30 and 42 px both become 42 px wide.
                    val largestBulletWidth = children.toSet()
                        .mapNotNull { it.findViewById<View>(R.id.bulletedListItemBullet) }
                        .takeIf { it.isNotEmpty() }
                        ?.maxOf { it.measuredWidth }

                    if ((largestBulletWidth != null) && (largestBulletWidth > 0)) {
                        children.mapNotNull { it.findViewById<View>(R.id.bulletedListItemBullet) }
                            .forEach {
                                val layoutParams = it.layoutParams
                                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                it.layoutParams =
                                    layoutParams.apply { width = largestBulletWidth }
                            }
                    }
                }
            }
        })
    }

    /**
     * Specifies the type of list
     */
    enum class ListType {
        /**
         * The list is ordered (will have numbered bullets)
         */
        ORDERED,

        /**
         * The list is unordered (will have dots for bullets)
         */
        UNORDERED
    }
}
