/*
 * Shows one search hit, a verse reference and its matched text, both tinted with the highlight
 * color, and passes the hit to a callback when the row is tapped. bind accepts any display item
 * but acts only on a BibleSearch. The click listener set in init uses the last hit stored by bind
 * and does nothing until one is bound.
 */
package com.briralin.app.feature.bible.viewholders

import android.text.SpannableString
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemBibleSearchResultBinding
import com.briralin.app.util.view.SpannableFactory
import com.briralin.core_ui.common_ui.extensions.bold
import com.briralin.core_ui.common_ui.extensions.italic
import com.briralin.core_ui.common_ui.extensions.toSpannedString
import com.briralin.domain.model.bible.BibleSearch
import com.briralin.domain.model.bible.BibleSearchDisplayItem
import com.briralin.util.extension.color

class BibleSearchResultViewHolder(
    private val binding: ItemBibleSearchResultBinding,
    private val onBibleSearchResultClicked: (BibleSearch) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private var bibleSearch: BibleSearch? = null

    /**
     * Loaded on first use, while bind styles the matched text, and then reused on later rebinds of
     * this holder.
     */
    private val typeface by lazy {
        ResourcesCompat.getFont(itemView.context, R.font.switzer_600_semibold)
    }

    init {
        itemView.setOnClickListener {
            bibleSearch?.let(onBibleSearchResultClicked)
        }

        // Set once, before any bind, so both text views build their spannable buffers through this
        // factory.
        binding.verseTv.setSpannableFactory(SpannableFactory())
        binding.verseText.setSpannableFactory(SpannableFactory())
    }

    fun bind(item: BibleSearchDisplayItem) {
        // Any other display item type leaves the views and the stored hit as they were.
        if (item is BibleSearch) {
            bibleSearch = item

            val context = binding.root.context
            val highlightTextColorInt = context.color(R.color.highlight_text_color)

            // When verses or text is null, that view is cleared.
            item.verses?.let { verses ->
                binding.verseTv.setText(
                    SpannableString.valueOf(
                        verses
                            .toSpannedString(textColor = highlightTextColorInt)
                    ),
                    TextView.BufferType.SPANNABLE,
                )
            } ?: run { binding.verseTv.text = null }
            // The matched text also gets the semibold typeface and italics on top of the highlight
            // color. The reference above gets only the color.
            item.text?.let { text ->
                binding.verseText.setText(
                    SpannableString.valueOf(
                        text.toSpannedString(textColor = highlightTextColorInt)
                            .bold(typeface = typeface)
                            .italic()
                    ),
                    TextView.BufferType.SPANNABLE,
                )
            } ?: run { binding.verseText.text = null }
        }
    }
}
