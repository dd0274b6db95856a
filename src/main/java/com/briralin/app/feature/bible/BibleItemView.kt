/*
 * Renders one row of a Bible book or chapter list: a name plus annotation counts taken from
 * BibleMetadata. Both public setters write the name, reset every metadata view to GONE and then
 * call setMetadata. Depending on BibleHubMvpFeatureFlag, setMetadata shows either the combined
 * bibleMetadataView or the separate highlight and note views. Because the reset runs before each
 * fill, a view that is bound repeatedly keeps no visibility left over from earlier data.
 */
package com.briralin.app.feature.bible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.briralin.app.R
import com.briralin.app.databinding.ViewBibleItemBinding
import com.briralin.core.experiment.feature_flags.BibleHubMvpFeatureFlag
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain.model.bible.BibleBookWithBookLevelMetadata
import com.briralin.domain.model.bible.BibleChapterWithChapterLevelMetadata
import com.briralin.domain.model.bible.BibleMetadata
import com.briralin.util.extension.colorStateList

class BibleItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflation is deferred until first access and attaches the layout to this view as its parent.
     */
    private val binding by lazy {
        ViewBibleItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Whichever branch setMetadata takes, the views belonging to the other branch stay GONE from
     * this reset.
     */
    private fun hideViewsBeforeSettingData() {
        binding.bibleMetadataView.visibility = View.GONE
        binding.highlights.visibility = View.GONE
        binding.nbHighlightsTv.visibility = View.GONE
        binding.notes.visibility = View.GONE
        binding.nbNotesTv.visibility = View.GONE
    }

    fun setBibleBookWithBookLevelMetadata(bibleBookWithBookLevelMetadata: BibleBookWithBookLevelMetadata) {
        binding.itemNameTv.text = bibleBookWithBookLevelMetadata.bibleBook.name
        hideViewsBeforeSettingData()
        setMetadata(bibleBookWithBookLevelMetadata.metadata, R.color.Background_White)
    }

    fun setBibleChapterWithChapterLevelMetadata(
        bibleChapterWithChapterLevelMetadata: BibleChapterWithChapterLevelMetadata,
        bibleVersion: String,
        bibleBookId: String,
        itemView: View,
    ) {
        // Only the KJV and PSA pair gets the psalm label. Every other combination, including PSA
        // in another version, uses the generic chapter label with the same chapter number.
        binding.itemNameTv.text =
            if (bibleVersion == "KJV" && bibleBookId == "PSA") {
                itemView.context.getString(
                    R.string.psalm_number_format,
                    bibleChapterWithChapterLevelMetadata.bibleChapter.chapterNumber,
                )
            } else {
                itemView.context.getString(
                    R.string.bible_chapter_number,
                    bibleChapterWithChapterLevelMetadata.bibleChapter.chapterNumber,
                )
            }

        hideViewsBeforeSettingData()
        setMetadata(bibleChapterWithChapterLevelMetadata.metadata, R.color.Background_White)
    }

    private fun setMetadata(
        metadata: BibleMetadata,
        @ColorRes metadataViewBackgroundColor: Int,
    ) {
        // With the flag on, the metadata view is tinted with the given color resource and receives
        // the whole metadata object. It is then shown or hidden according to shouldShow.
        if (BibleHubMvpFeatureFlag.isEnabled()) {
            binding.bibleMetadataView.apply {
                backgroundTintList = context.colorStateList(metadataViewBackgroundColor)
                setMetadata(metadata)
                visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        } else {
            binding.highlights.apply {
                // The icon appears only for a positive count: a saveCount of 3 shows the highlight
                // icon, and 0 leaves it GONE.
                visibility = if (metadata.saveCount > 0) View.VISIBLE else View.GONE
            }

            binding.nbHighlightsTv.apply {
                visible()
                text = metadata.saveCount.toString()
            }

            binding.notes.apply {
                // Private notes follow the same positive-count rule, so a privateNoteCount of 0
                // keeps the notes icon GONE.
                visibility = if (metadata.privateNoteCount > 0) View.VISIBLE else View.GONE
            }

            binding.nbNotesTv.apply {
                visible()
                text = metadata.privateNoteCount.toString()
            }
        }
    }
}
