/*
 * Shows a public annotation count next to up to two author profile pictures and an annotation
 * icon, all inside this ConstraintLayout. The init block reads a size attribute once into
 * itemSizeDimens. setMetadata then fills in the count and authors, and applies those sizes to the
 * three item views. Callers pass data through setMetadata and then read shouldShow to decide
 * whether to display the view, because the view never changes its own visibility.
 */
package com.briralin.app.feature.bible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewBibleMetadataBinding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView
import com.briralin.core_ui.extensions.getDp
import com.briralin.domain.model.bible.BibleMetadata
import com.briralin.domain.model.social.ContentAuthor
import com.briralin.util.helper.NumberFormatter

class BibleMetadataView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
    /**
     * Only setMetadata updates this: it is false for null metadata or a zero count, and true when
     * the count is positive.
     */
    var shouldShow = false
        private set

    private val binding by lazy {
        // Lazy delays inflation until the binding is first used, which in this class happens only
        // inside setMetadata.
        ViewBibleMetadataBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Assigned in init, so it is always set before setMetadata reads it.
     */
    private lateinit var itemSizeDimens: ItemSizeDimens

    data class ItemSizeDimens(
        val itemSize: Int,
        val itemOffset: Int,
        @DimenRes val authorInitialTextSizeDimen: Int
    )

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.BibleMetadataView, 0, 0).also { typedArray ->
            // Only "large" selects the bigger item dimensions; anything else falls back to the default size
            itemSizeDimens = when (typedArray.getString(0)) {
                // getDp converts to pixels: the large case gives 32dp squares with a -8dp end
                // margin, and the default gives 28dp squares with -6dp.
                ITEM_SIZE_LARGE -> ItemSizeDimens(32.getDp(), (-8).getDp(), R.dimen.text_delta)
                else -> ItemSizeDimens(28.getDp(), (-6).getDp(), R.dimen.text_beta)
            }
            typedArray.recycle()
        }
    }

    private fun setItemSize(view: View, itemSize: Int, itemOffset: Int) {
        // The cast requires the child's layout params to be MarginLayoutParams; reassigning
        // layoutParams lets the new square size take effect.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = itemSize
            height = itemSize
            marginEnd = itemOffset
        }
    }

    private fun setItemSizes(itemSize: Int, itemOffset: Int) {
        binding.bibleMetadataAuthorProfilePicture2.apply {
            setItemSize(this, itemSize, itemOffset)
        }
        binding.bibleMetadataAuthorProfilePicture1.apply {
            setItemSize(this, itemSize, itemOffset)
        }
        binding.bibleMetadataAnnotationIcon.apply {
            // The icon gets the same square size but no end margin.
            setItemSize(this, itemSize, 0)
        }
    }

    /**
     * A null author hides the slot with gone; a null image URL is passed on as an empty string.
     */
    private fun showAuthor(view: ProfilePictureWithPlaceholderView, author: ContentAuthor?) {
        if (author != null) {
            view.visible()
            view.loadProfilePicture(
                profilePictureUrl = author.profileImageUrl ?: "",
                nickname = author.name,
                placeholderTextSize = itemSizeDimens.authorInitialTextSizeDimen
            )
        } else {
            view.gone()
        }
    }

    fun setMetadata(bibleMetadata: BibleMetadata?) {
        if (bibleMetadata == null) {
            shouldShow = false
            return
        }

        // Copies the root's background tint onto the icon on every call.
        binding.bibleMetadataAnnotationIcon.backgroundTintList = binding.root.backgroundTintList

        // The count text and the authors below are still filled in when this is false.
        shouldShow = bibleMetadata.publicAnnotationCount > 0

        binding.bibleMetadataAnnotationCount.text = NumberFormatter.getAbbreviatedNumber(
            value = bibleMetadata.publicAnnotationCount,
            thousandsAbbreviation = context.getString(R.string.abbreviated_number_thousands_suffix),
            millionsAbbreviation = context.getString(R.string.abbreviated_number_millions_suffix),
        )
        // Only the first two authors are used: with one author the second slot is gone, and with
        // none both are.
        showAuthor(binding.bibleMetadataAuthorProfilePicture1, bibleMetadata.annotationAuthors.firstOrNull())
        showAuthor(binding.bibleMetadataAuthorProfilePicture2, bibleMetadata.annotationAuthors.getOrNull(1))

        // Sizes are reapplied on every call, after the author slots' visibility has been set.
        setItemSizes(itemSizeDimens.itemSize, itemSizeDimens.itemOffset)
    }

    companion object {
        private const val ITEM_SIZE_LARGE = "large"
        private const val ITEM_SIZE_MEDIUM = "medium"
    }
}
