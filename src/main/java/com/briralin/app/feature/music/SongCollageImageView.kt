/*
 * Custom FrameLayout that shows up to four images as a collage and reads a section name from XML
 * attributes to decide corner rounding. Construction inflates the layout, reads the attribute,
 * then reshapes all four image views. Only left corners can be rounded, and only when the section
 * equals the single-item card value. Callers then pass a list to setImages, which loads each entry
 * into the view at the same index and makes that view visible.
 */
package com.briralin.app.feature.music

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.app.R
import com.briralin.app.databinding.ViewSongCollageBinding
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.model.ImageWithKey
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

@StabilityInferred(parameters = 0)
class SongCollageImageView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflating with this view as parent adds the collage's children directly to this FrameLayout.
     */
    private val binding = ViewSongCollageBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Written only by setAttributes during init. It stays null when no attrs are given or the
     * attribute is absent, which leads to square corners.
     */
    private var listenSection: String? = null

    init {
        // Must run before the radius choice below, because that choice reads listenSection.
        setAttributes()

        // For the single-item card, both left corners get the spacing_md dimension in pixels. Any
        // other value, including null, gives 0 on every corner.
        val (topLeftRadius, bottomLeftRadius) = if (listenSection == SINGLE_ITEM_CARD) {
            val singleImageRadius = resources.getDimension(R.dimen.spacing_md)
            Pair(singleImageRadius, singleImageRadius)
        } else Pair(0F, 0F)
        val images = setOf(
            binding.firstImage, binding.secondImage, binding.thirdImageIv, binding.fourthImageIv
        )
        for (image in images) {
            // Each view copies the first image's shape model and overrides all four corners, so
            // right corners are always square.
            image.shapeAppearanceModel = binding.firstImage.shapeAppearanceModel
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, 0F)
                .setTopLeftCorner(CornerFamily.ROUNDED, topLeftRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, 0F)
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftRadius)
                .build()
        }
    }

    /**
     * Only indices 0 to 3 map to a view, and any other index throws.
     */
    private fun getImageViewForIndex(index: Int): ShapeableImageView {
        return when (index) {
            0 -> binding.firstImage
            1 -> binding.secondImage
            2 -> binding.thirdImageIv
            3 -> binding.fourthImageIv
            else -> throw Exception("Index not handled for ImageView!")
        }
    }

    private fun loadImage(imageView: ImageView, url: String, id: String) {
        imageView.visibility = View.VISIBLE
        ImageViewUtil.loadCenterCroppedImageFromAPI(imageView, url, id)
    }

    private fun setAttributes() {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            com.briralin.core_ui.R.styleable.SongCollageImageView,
            0,
            0
        )

        // Index 0 is the first attribute of the SongCollageImageView styleable array. The
        // TypedArray is recycled right after this single read.
        listenSection = styledAttributes.getString(0)
        styledAttributes.recycle()
    }

    /**
     * A list longer than four loads the first four images and then throws on the fifth. Views
     * without an entry are not hidden here, so they keep whatever visibility they already had.
     */
    fun setImages(images: List<ImageWithKey>) {
        for ((index, image) in images.withIndex()) {
            val (url, id) = image
            loadImage(getImageViewForIndex(index), url, id)
        }
    }

    companion object {
        private const val SINGLE_ITEM_CARD = "singleItemCard"
    }
}
