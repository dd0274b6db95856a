/*
 * Shows an image that callers can swap for a loading indicator, with exactly one of the two
 * visible after each setLoading call. During construction it reads an optional image source, image
 * tint and indicator color from XML, and applies each one only when present. Every setter goes
 * through the same lazily inflated binding, so the first setter that runs inflates the layout.
 */
package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.databinding.ViewImageWithLoadingIndicatorBinding
import com.briralin.core_ui.image_loading.setImageTint
import com.briralin.util.extension.getColor

/*
    USAGE

    <com.briralin.core_ui.common_ui.view.ImageWithLoadingIndicatorView
        android:layout_width="wrap_content"
        android:layout_height="wrap_content"
        android:adjustViewBounds="true"
        android:layout_gravity="center"
        android:id="@+id/imageWithLoadingIndicatorView"
        app:loadingIndicatorColor="@color/Primary_Default"
        app:imageTintColor="@color/Primary_Default"
        app:imageSrc="@drawable/bic_info"/>

    Customization

    Use setImageResource or setImageDrawable to provide the displayed image.
    Use setImageTint to tint the displayed image.
    Use setLoadingIndicatorColor to select the color of the loading indicator.

    To handle loading state use setLoading

 */
class ImageWithLoadingIndicatorView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
    /**
     * The lazy delegate inflates on first access, which in practice is the init block's setters or
     * the first public call.
     */
    private val binding by lazy {
        ViewImageWithLoadingIndicatorBinding.inflate(
                LayoutInflater.from(context),
                this
        )
    }

    init {
        // A null attribute set is accepted, and then every lookup below returns nothing, so none
        // of the setters run.
        context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ImageWithLoadingIndicatorView,
                0,
                0
        ).apply {
            getDrawable(R.styleable.ImageWithLoadingIndicatorView_imageSrc)?.let {
                setImageDrawable(it)
            }
            // Tint and indicator color are applied only when the getColor extension returns a
            // non-null value for the attribute.
            getColor(R.styleable.ImageWithLoadingIndicatorView_imageTintColor)?.let {
                setImageTint(it)
            }
            getColor(R.styleable.ImageWithLoadingIndicatorView_loadingIndicatorColor)?.let {
                setLoadingIndicatorColor(it)
            }
            recycle()
        }
    }

    /**
     * Holds the value from the last setLoading call. Before any call it reads false, while the
     * visible child comes from the inflated layout.
     */
    var isLoading: Boolean = false
        private set

    fun setImageDrawable(drawable: Drawable) = binding.image.setImageDrawable(drawable)

    fun setImageTint(@ColorRes tintColor: Int) = binding.image.setImageTint(tintColor)

    fun setImageResource(@DrawableRes imageId: Int) = binding.image.setImageResource(imageId)

    /**
     * Always hides one child and shows the other, so image and indicator never appear together
     * after this call.
     */
    fun setLoading(value: Boolean) {
        isLoading = value
        if (value) {
            binding.image.gone()
            binding.loadingIndicator.visible()
        } else {
            binding.image.visible()
            binding.loadingIndicator.gone()
        }
    }

    fun setLoadingIndicatorColor(@ColorRes color: Int) {
        binding.loadingIndicator.setColor(color)
    }
}
