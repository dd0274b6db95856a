/*
 * Routes ImageView load requests to a single ImageLoader that Koin injects into this object, so
 * callers never touch the loader directly. Most API loaders first drop the request when the
 * signature is null. They then fill in default placeholder and error drawables from resources when
 * the caller passes none, and call the loader only when the image source is non-null. Icon loading
 * adds local cases: a null category shows a bundled music icon, and the "downloads" id shows a
 * bundled download drawable instead of a URL.
 */
package com.briralin.core_ui.common_ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.formatToStoryCategoryIconUrl
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.core_ui.image_loading.PostLayoutImageOperation
import com.briralin.util.extension.blankToNull
import com.briralin.util.extension.drawable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Loaders for ImageViews, called as ImageViewUtil.loadImage(imageView, ...); each takes the target
 * view first.
 */
object ImageViewUtil : KoinComponent {

    /**
     * Resolved through Koin on first access rather than when the object is created, and every
     * method here delegates to this one instance.
     */
    private val imageLoader: ImageLoader by inject()

    fun loadImage(
        imageView: ImageView,
        @DrawableRes image: Int,
        imageTransformations: Collection<ImageTransformation>,
        postLayoutImageOperations: Collection<PostLayoutImageOperation>? = null,
    ) {
        // The same ImageView is passed as both the view and the target imageView; the Bitmap and
        // URL overloads below pair them the same way.
        imageLoader.loadImage(
            view = imageView,
            image = image,
            imageView = imageView,
            imageTransformations = imageTransformations,
            postLayoutImageOperations = postLayoutImageOperations
        )
    }

    fun loadImageFromAPI(
        imageView: ImageView,
        imageUrl: String?,
        signature: String?,
        placeholder: Drawable? = null,
        error: Drawable? = null,
    ) {
        // A null signature ends the call before any drawable is resolved, so the view keeps
        // whatever it showed before; the other signed loaders below return early in the same way.
        if (signature == null) {
            return
        }
        // Both the placeholder and the error image fall back to the profile-picture background,
        // resolved through the view's own context.
        val defaultPlaceHolder = placeholder ?: imageView.context.drawable(R.drawable.bg_profile_picture_placeholder)
        val defaultErrorImage = error ?: imageView.context.drawable(R.drawable.bg_profile_picture_placeholder)

        // A null URL with a non-null signature also loads nothing, even though the defaults above
        // have already been resolved.
        imageUrl?.let {
            imageLoader.loadImageFromAPI(
                imageView = imageView,
                imageUrl = imageUrl,
                signature = signature,
                placeholder = defaultPlaceHolder,
                error = defaultErrorImage
            )
        }
    }

    fun loadImage(
        imageView: ImageView,
        image: Bitmap,
        imageTransformations: Collection<ImageTransformation>,
        postLayoutImageOperations: Collection<PostLayoutImageOperation>? = null
    ) {
        imageLoader.loadImage(
            view = imageView,
            image = image,
            imageView = imageView,
            imageTransformations = imageTransformations,
            postLayoutImageOperations = postLayoutImageOperations
        )
    }

    fun loadImage(
        imageView: ImageView,
        imageUrl: String,
        imageTransformations: Collection<ImageTransformation>,
        postLayoutImageOperations: Collection<PostLayoutImageOperation>? = null
    ) {
        imageLoader.loadImage(
            view = imageView,
            imageUrl = imageUrl,
            imageView = imageView,
            imageTransformations = imageTransformations,
            postLayoutImageOperations = postLayoutImageOperations
        )
    }

    /**
     * Unlike the signed variant, this one has no signature check and no default drawables; only a
     * null source is skipped.
     */
    fun loadImageFromAPI(imageView: ImageView, imageSource: String?) {
        imageSource?.let {
            imageLoader.loadImageFromAPI(
                imageView = imageView,
                imageSource = it
            )
        }
    }

    /**
     * A null icon sets the bundled music icon at once, with no loader call. Any other value,
     * including a blank string, goes to loadStoryIconFromApi and follows its rules.
     */
    fun loadCategoryIcon(imageView: ImageView, icon: String?) {
        if (icon == null) {
            imageView.setImageResource(R.drawable.ic_music)
        } else {
            loadStoryIconFromApi(imageView, iconId = icon)
        }
    }

    fun loadCenterCroppedImage(
        imageView: ImageView,
        @DrawableRes imageRes: Int?,
        placeholder: Drawable? = null,
        error: Drawable? = null
    ) {
        // Both defaults come from the colorPrimary color resource, passed through the same
        // drawable extension that is used for drawable resources, so the view shows a flat fill
        // while loading or on failure.
        val defaultPlaceHolder = placeholder ?: imageView.context.drawable(R.color.colorPrimary)
        val defaultErrorImage = error ?: imageView.context.drawable(R.color.colorPrimary)
        // A null resource id loads nothing and leaves the view as it was.
        imageRes?.let {
            imageLoader.loadCenterCroppedImage(
                imageView = imageView,
                imageRes = it,
                placeholder = defaultPlaceHolder,
                error = defaultErrorImage
            )
        }
    }

    fun loadCenterCroppedImageFromAPI(
        imageView: ImageView,
        imageUrl: String?,
        signature: String?,
        placeholder: Drawable? = null,
        error: Drawable? = null,
    ) {
        if (signature == null) {
            return
        }
        // Uses the same colorPrimary fallback as loadCenterCroppedImage, but this line is only
        // reached when the signature is non-null.
        val defaultPlaceHolder = placeholder ?: imageView.context.drawable(R.color.colorPrimary)
        val defaultErrorImage = error ?: imageView.context.drawable(R.color.colorPrimary)
        imageUrl?.let {
            imageLoader.loadCenterCroppedImageFromAPI(
                imageView = imageView,
                imageUrl = it,
                signature = signature,
                placeholder = defaultPlaceHolder,
                error = defaultErrorImage
            )
        }
    }

    fun loadCircleProfilePicture(
        imageView: ImageView,
        imageSource: Bitmap?,
        placeholder: Drawable? = null,
        error: Drawable? = null,
    ) {
        // The Bitmap is not null-checked here: a null imageSource is passed on to the loader as it
        // is, so what the view shows in that case is up to ImageLoader.
        val defaultPlaceHolder = placeholder ?: imageView.context.drawable(R.drawable.bg_profile_picture_placeholder)
        val defaultErrorImage = error ?: imageView.context.drawable(R.drawable.bg_profile_picture_placeholder)
        imageLoader.loadCircleProfilePicture(
            imageView = imageView,
            imageSource = imageSource,
            placeholder = defaultPlaceHolder,
            error = defaultErrorImage
        )
    }

    fun loadCircleUserProfileImage(
        imageView: ImageView,
        imageUrl: String?,
        signature: String?,
        placeholder: Drawable? = null,
        error: Drawable? = null,
    ) {
        if (signature == null) {
            return
        }
        val defaultPlaceHolder = placeholder ?: imageView.context.drawable(R.drawable.bg_profile_picture_placeholder)
        val defaultErrorImage = error ?: imageView.context.drawable(R.drawable.bg_profile_picture_placeholder)

        // Visibility is set before the URL check, so a non-null signature with a null URL still
        // makes the view visible without loading anything; a null signature returns earlier and
        // leaves visibility untouched.
        imageView.visibility = View.VISIBLE
        imageUrl?.let { url ->
            imageLoader.loadCircleUserProfileImage(
                imageView = imageView,
                imageUrl = url,
                signature = signature,
                placeholder = defaultPlaceHolder,
                error = defaultErrorImage
            )
        }
    }

    fun loadRoundedCornersImageFromAPI(
        imageView: ImageView,
        imageUrl: String?,
        signature: String?,
        roundedCorners: Int? = null,
        placeholder: Drawable? = null,
        error: Drawable? = null,
    ) {
        if (signature == null) {
            return
        }
        val defaultPlaceHolder = placeholder ?: imageView.context.drawable(R.drawable.bg_profile_picture_placeholder)
        val defaultErrorImage = error ?: imageView.context.drawable(R.drawable.bg_profile_picture_placeholder)
        // roundedCorners is passed through even when null; no default radius is chosen here.
        imageUrl?.let {
            imageLoader.loadRoundedCornersImageFromAPI(
                imageView = imageView,
                imageUrl = it,
                signature = signature,
                placeholder = defaultPlaceHolder,
                error = defaultErrorImage,
                roundedCorners = roundedCorners
            )
        }
    }

    fun loadStoryIconFromApi(
        imageView: ImageView,
        iconId: String?,
        placeholder: Drawable? = null,
        error: Drawable? = null
    ) {
        val defaultPlaceHolder = placeholder ?: imageView.context.drawable(R.drawable.ic_logo)
        val defaultErrorImage = error ?: imageView.context.drawable(R.drawable.ic_logo)
        // Nothing is loaded when iconId is null or blankToNull returns null, and the view keeps
        // its earlier image.
        iconId?.blankToNull()?.let {
            // The "downloads" id is served from a bundled drawable with no URL; every other id is
            // turned into a URL by formatToStoryCategoryIconUrl.
            if (iconId == "downloads") {
                imageLoader.loadStoryIconFromApi(
                    imageView = imageView,
                    placeholder = defaultPlaceHolder,
                    error = defaultErrorImage,
                    iconDrawable = imageView.context.drawable(R.drawable.ic_download)
                )
            } else {
                imageLoader.loadStoryIconFromApi(
                    imageView = imageView,
                    iconUrl = it.formatToStoryCategoryIconUrl(),
                    placeholder = defaultPlaceHolder,
                    error = defaultErrorImage
                )
            }
        }
    }

    /**
     * Takes a Context rather than a view, so it can be called before any target ImageView exists.
     */
    fun preloadImage(context: Context, imageUrl: String) {
        imageLoader.preloadImage(context = context, imageUrl = imageUrl)
    }
}
