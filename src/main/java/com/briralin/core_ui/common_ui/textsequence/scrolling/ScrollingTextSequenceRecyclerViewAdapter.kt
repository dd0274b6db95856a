/*
 * Shows a list of TextSegmentItem values in a RecyclerView, giving content items and the end
 * spacer separate view holders that share one click callback. Each item's subtype decides its view
 * type and stable id, and binding casts both holder and item to the pair picked by that type, so
 * these mappings must stay in step.
 */
package com.briralin.core_ui.common_ui.textsequence.scrolling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.core_ui.databinding.ItemTextSegmentBinding
import com.briralin.core_ui.databinding.ItemTextSequenceEndSpaceBinding

class ScrollingTextSequenceRecyclerViewAdapter(
    private val onClick: () -> Unit
) : ListAdapter<TextSegmentItem, TextSegmentItemViewHolder>(TextSegmentDiffUtilCallback()) {

    init {
        // Stable ids require getItemId to return a distinct id for each item.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: TextSegmentItemViewHolder, position: Int) {
        // Binding switches on the same view type used at creation, so each cast matches the holder
        // that was built.
        when (getItemViewType(position)) {
            TEXT_SEGMENT_VIEW_TYPE -> (holder as TextSegmentViewHolder).bind(getItem(position) as TextSegmentItem.ContentWithPosition)
            END_SPACER_VIEW_TYPE -> (holder as TextSequenceEndViewHolder).bind(
                getItem(position) as TextSegmentItem.EndSpacer
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextSegmentItemViewHolder {
        return when (viewType) {
            TEXT_SEGMENT_VIEW_TYPE -> TextSegmentViewHolder(
                ItemTextSegmentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClick
            )
            END_SPACER_VIEW_TYPE -> TextSequenceEndViewHolder(
                ItemTextSequenceEndSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClick
            )
            else -> throw Exception("Unsupported view type")
        }
    }

    /**
     * Content items keep their own id. The spacer takes Long.MAX_VALUE, so a content id of that
     * value would collide with it.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = getItem(position)) {
            is TextSegmentItem.ContentWithPosition -> item.id
            is TextSegmentItem.EndSpacer -> Long.MAX_VALUE
            else -> 0L
        }
    }

    /**
     * Any other subtype maps to -1, which onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TextSegmentItem.ContentWithPosition -> TEXT_SEGMENT_VIEW_TYPE
            is TextSegmentItem.EndSpacer -> END_SPACER_VIEW_TYPE
            else -> UNSUPPORTED_ITEM_VIEW_TYPE
        }
    }

    companion object {
        private const val UNSUPPORTED_ITEM_VIEW_TYPE = -1
        private const val TEXT_SEGMENT_VIEW_TYPE = 0
        private const val END_SPACER_VIEW_TYPE = 1
    }

}
