/*
 * Binds one passage row: the book name and reference as headers, an indicator icon showing
 * completion, and a row click that passes the whole item to the owner's callback.
 */
package com.briralin.app.feature.dailyworship.bible_journey

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemBibleJourneyPassageBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.image_loading.setImageTint
import com.briralin.util.extension.color

class BibleJourneyPassageViewHolder(
    private val binding: ItemBibleJourneyPassageBinding,
    private val onBibleJourneyPassageClick: (BibleJourneyPassageWithExtras) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(passageWithExtras: BibleJourneyPassageWithExtras) = binding.apply {
        //region Headers
        bibleJourneyPassageBookName.text = passageWithExtras.bibleReferenceInfo.bookName
        bibleJourneyPassageVerseReference.text = passageWithExtras.bibleReferenceInfo.reference
        //endregion

        //region Passage Completed and Click Listener
        val (imageRes, tintRes) = if (passageWithExtras.isComplete) R.drawable.bic_circle_check_fill to R.color.Validation_Success
        else R.drawable.bic_chevron_right_outline to R.color.TextContent_Dark
        (bibleJourneyPassageCompletedIndicator).apply {
            // Made visible on every bind, whatever the completion state.
            visible()
            setImageResource(imageRes)
            setImageTint(root.context.color(tintRes))
        }
        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        root.setSafeGuardOnClickListener {
            onBibleJourneyPassageClick(passageWithExtras)
        }
        //endregion
    }
}
