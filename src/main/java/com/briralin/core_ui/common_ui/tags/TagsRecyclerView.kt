/*
 * Sets up a RecyclerView for tags from XML attributes. Setup happens in init: it reads the
 * attributes, builds a TagsAdapter, picks a layout manager and adds spacing. Clicks go from the
 * adapter to a listener field that can be set at any time after construction.
 */
package com.briralin.core_ui.common_ui.tags

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

class TagsRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : RecyclerView(context, attributeSet) {

    private var onTagClickListener: TagsAdapter.OnTagClickListener? = null

    init {
        // With no attribute set, tagIsSelectable and singleLine are both true, and spacing falls
        // back to the spacing_beta dimension.
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.TagsRecyclerView)
        val tagIsSelectable =
            attrs.getBoolean(R.styleable.TagsRecyclerView_tagIsSelectable, true)
        val singleLine =
            attrs.getBoolean(R.styleable.TagsRecyclerView_singleLine, true)
        val tagsSpacing = attrs.getDimensionPixelSize(
            R.styleable.TagsRecyclerView_tagSpacing,
            resources.getDimensionPixelSize(R.dimen.spacing_beta)
        )
        attrs.recycle()

        // The lambda reads the field on each click, so a listener set later through
        // setOnTagClickListener still receives clicks.
        adapter = TagsAdapter(tagIsSelectable) { tag ->
            onTagClickListener?.onTagClicked(tag)
        }

        // Without an item animator, list updates appear with no add, remove or change animations.
        itemAnimator = null

        // Single-line mode lays tags out in one horizontal row; otherwise the Flexbox layout
        // manager arranges them.
        layoutManager = if (singleLine) {
            LinearLayoutManager(
                context,
                HORIZONTAL,
                false
            )
        } else {
            FlexboxLayoutManager(context)
        }

        // tagsSpacing is the only nonzero value passed to the decoration.
        addItemDecoration(MarginItemDecoration(0, 0, 0, 0, tagsSpacing, 0))
    }

    fun setOnTagClickListener(listener: TagsAdapter.OnTagClickListener) {
        onTagClickListener = listener
    }
}
