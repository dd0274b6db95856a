/*
 * Implements ImageLoader on top of Glide. Each method builds one request chain: it picks a source
 * (URL, drawable, bitmap, resource id, Uri or GlideUrlCustomCacheKey), adds placeholder, fallback
 * and error drawables, cache options and transformations, then delivers the result to an
 * ImageView, a notification's RemoteViews, or a CustomTarget that forwards the bitmap to a
 * callback. The loadImage overloads share two private helpers: applyTransformations orders and
 * converts ImageTransformation objects, and applyPostLayoutImageOperations defers extra work to
 * the next layout pass. The class keeps no state between calls.
 */
package com.briralin.core_ui.image_loading

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.NotificationTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.briralin.util.extension.drawable

class GlideImageLoader : ImageLoader {

    /**
     * Loads the drawable when one is given and the URL otherwise. When both are null, Glide treats
     * the model as null and shows the error drawable through fallback, so null loads and failed
     * loads look the same.
     */
    override fun loadStoryIconFromApi(
        imageView: ImageView,
        iconUrl: String?,
        iconDrawable: Drawable?,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        Glide.with(imageView.context)
            .load(iconDrawable ?: iconUrl)
            .placeholder(placeholder)
            .fallback(error)
            .error(error)
            .into(imageView)
    }

    /**
     * Decodes the URL as a bitmap, applies the caller's transformations in sorted order and sets
     * the result on imageView. The view argument only scopes the Glide request to that view's
     * lifecycle.
     */
    override fun loadImage(
        view: View,
        imageUrl: String,
        imageView: ImageView,
        imageTransformations: Collection<ImageTransformation>,
        postLayoutImageOperations: Collection<PostLayoutImageOperation>?
    ) {
        // The listener is registered before the load and regardless of its outcome. Each call adds
        // one listener, which removes itself after the next layout pass.
        postLayoutImageOperations?.let { operations ->
            applyPostLayoutImageOperations(
                imageView = imageView,
                postLayoutImageOperations = operations
            )
        }

        Glide.with(view)
            .asBitmap()
            .load(imageUrl)
            .applyTransformations(imageTransformations = imageTransformations)
            .into(imageView)
    }

    /**
     * Same pipeline as the URL overload, with an in-memory bitmap as the source.
     */
    override fun loadImage(
        view: View,
        image: Bitmap,
        imageView: ImageView,
        imageTransformations: Collection<ImageTransformation>,
        postLayoutImageOperations: Collection<PostLayoutImageOperation>?
    ) {
        postLayoutImageOperations?.let { operations ->
            applyPostLayoutImageOperations(imageView = imageView, postLayoutImageOperations = operations)
        }

        Glide.with(view)
            .asBitmap()
            .load(image)
            .applyTransformations(imageTransformations = imageTransformations)
            .into(imageView)
    }

    /**
     * Same pipeline as the URL overload, with a resource id as the source.
     */
    override fun loadImage(
        view: View,
        image: Int,
        imageView: ImageView,
        imageTransformations: Collection<ImageTransformation>,
        postLayoutImageOperations: Collection<PostLayoutImageOperation>?
    ) {
        postLayoutImageOperations?.let { operations ->
            applyPostLayoutImageOperations(imageView = imageView, postLayoutImageOperations = operations)
        }

        Glide.with(view)
            .asBitmap()
            .load(image)
            .applyTransformations(imageTransformations = imageTransformations)
            .into(imageView)
    }

    /**
     * Plain request with Glide's defaults: no placeholder or error drawable, cached under the
     * source string itself.
     */
    override fun loadImageFromAPI(imageView: ImageView, imageSource: String) {
        Glide.with(imageView.context)
            .load(imageSource)
            .into(imageView)

    }

    /**
     * The signature replaces the URL as the whole cache key. The same URL with a new signature is
     * fetched again, and equal signatures share one cache entry even across different URLs.
     */
    override fun loadImageFromAPI(imageView: ImageView, imageUrl: String?, signature: String, placeholder: Drawable?, error: Drawable?) {
        Glide.with(imageView.context)
            .load(
                GlideUrlCustomCacheKey(
                    url = imageUrl,
                    customCacheKey = signature
                )
            )
            .placeholder(placeholder)
            .fallback(error)
            .error(error)
            .into(imageView)

    }

    /**
     * Produces a circular bitmap of bitmapSize by bitmapSize for callers that have no ImageView:
     * the source is center-cropped to a square, then circle-cropped. DATA caches only the
     * downloaded source, so resizing runs again on each load. On failure or a null URL, the
     * callback gets the placeholder drawn at the same size.
     */
    override fun loadProfileImageAsBitmap(
        context: Context,
        imageUrl: String?,
        bitmapSize: Int,
        @DrawableRes placeholderRes: Int,
        doOnResourceReady: (Bitmap?) -> Unit
    ) {
        val placeholderImage = context.drawable(placeholderRes)
        Glide
            .with(context)
            .asBitmap()
            .apply(RequestOptions().override(bitmapSize, bitmapSize))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transform(CenterCrop())
            .circleCrop()
            .load(imageUrl)
            .fallback(placeholderImage)
            .error(placeholderImage)
            .into(object :
                CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    doOnResourceReady(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Example: bitmapSize 96 turns the placeholder into a 96×96 bitmap, the same
                    // size as a successful result. A null drawable passes null to the callback.
                    val bitmap = errorDrawable?.toBitmap(bitmapSize, bitmapSize)
                    doOnResourceReady(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * NotificationTarget sets the bitmap on notificationImageViewId inside the RemoteViews and
     * re-posts the notification under notificationId. Cropping runs before rounding: with
     * bitmapSize 128 and cornerRoundingRadius 16, the 128×128 crop gets 16 px corners. The color
     * resource is used when the download fails.
     */
    override fun loadImageIntoNotification(
        context: Context,
        notificationImageViewId: Int,
        notificationId: Int,
        notificationLayout: RemoteViews,
        notification: Notification,
        bitmapSize: Int,
        cornerRoundingRadius: Int,
        url: String,
        @ColorRes fallbackColor: Int,
    ) {
        val target = NotificationTarget(
            context,
            notificationImageViewId,
            notificationLayout,
            notification,
            notificationId,
        )

        Glide
            .with(context)
            .asBitmap()
            .apply(RequestOptions().override(bitmapSize, bitmapSize))
            .transform(
                CenterCrop(),
                RoundedCorners(cornerRoundingRadius),
            )
            .load(url)
            .fallback(fallbackColor)
            .error(fallbackColor)
            .into(target)
    }

    /**
     * A CustomTarget with no size loads the image at its original dimensions, and AUTOMATIC lets
     * Glide choose what to keep on disk. Only a successful load reaches onBitmapReady; a failed or
     * null URL calls nothing.
     */
    override fun loadImageToPlayerNotification(
        context: Context,
        imageUrl: String?,
        onBitmapReady: (Bitmap) -> Unit,
    ) {
        Glide
            .with(context)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    onBitmapReady(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Warms the cache for later requests. The future returned by submit is not kept, so nothing
     * here waits for the download or clears it.
     */
    override fun preloadImage(context: Context, imageUrl: String) {
        val requestOptions = RequestOptions
            .diskCacheStrategyOf(DiskCacheStrategy.ALL) // cache both original & resized image

        Glide.with(context).asBitmap().load(imageUrl)
            .apply(requestOptions)
            .submit() // pre-download and cache image data
    }

    /**
     * Center-crops first and then rounds the corners, so rounding applies to the cropped frame; a
     * null radius means 14 px. The crossfade lasts IMAGE_CROSS_FADE_TRANSITION_DURATION, 1000 ms,
     * and the signature is the cache key.
     */
    override fun loadRoundedCornersImageFromAPI(
        imageView: ImageView,
        imageUrl: String?,
        signature: String,
        roundedCorners: Int?,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        Glide.with(imageView.context)
            .load(
                GlideUrlCustomCacheKey(
                    url = imageUrl,
                    customCacheKey = signature
                )
            )
            .placeholder(placeholder)
            .fallback(error)
            .error(error)
            .transform(
                CenterCrop(),
                RoundedCorners(roundedCorners ?: 14)
            )
            .transition(DrawableTransitionOptions.withCrossFade(ImageConstants.IMAGE_CROSS_FADE_TRANSITION_DURATION))
            .into(imageView)
    }

    /**
     * A null bitmap is a null model, so Glide shows the error drawable through fallback. Otherwise
     * the bitmap is cropped to a circle.
     */
    override fun loadCircleProfilePicture(
        imageView: ImageView,
        imageSource: Bitmap?,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        Glide.with(imageView.context)
            .load(imageSource)
            .placeholder(placeholder)
            .fallback(error)
            .error(error)
            .circleCrop()
            .into(imageView)
    }

    /**
     * Only a successful load reaches doOnResourceReady. The base CustomTarget does nothing with
     * the placeholder and error drawables, so on failure the callback is not invoked.
     */
    override fun loadImageAsBitmapWithCache(
        context: Context,
        customCacheKey: GlideUrlCustomCacheKey,
        doOnResourceReady: (bitmap: Bitmap) -> Unit,
        @DrawableRes placeholderRes: Int
    ) {
        val placeholder = context.drawable(placeholderRes)
        Glide.with(context)
            .asBitmap()
            .load(customCacheKey)
            .placeholder(placeholder)
            .fallback(placeholder)
            .error(placeholder)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    doOnResourceReady(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

    }

    /**
     * Works like loadRoundedCornersImageFromAPI without the corner step: the signature is the
     * cache key, and the result gets a center crop and the 1000 ms crossfade.
     */
    override fun loadCenterCroppedImageFromAPI(
        imageView: ImageView,
        imageUrl: String?,
        signature: String,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        Glide.with(imageView.context)
            .load(
                GlideUrlCustomCacheKey(
                    url = imageUrl,
                    customCacheKey = signature
                )
            )
            .placeholder(placeholder)
            .fallback(error)
            .error(error)
            .transform(CenterCrop())
            .transition(DrawableTransitionOptions.withCrossFade(ImageConstants.IMAGE_CROSS_FADE_TRANSITION_DURATION))
            .into(imageView)

    }

    /**
     * Loads from a resource id and center-crops to the ImageView's size.
     */
    override fun loadCenterCroppedImage(
        imageView: ImageView,
        imageRes: Int,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        Glide.with(imageView.context)
            .load(imageRes)
            .placeholder(placeholder)
            .fallback(error)
            .error(error)
            .centerCrop()
            .into(imageView)
    }

    override fun loadCenterCropImage(
        context: Context,
        drawable: Drawable?,
        targetImageView: ImageView
    ) {
        Glide.with(context)
            .load(drawable)
            .centerCrop()
            .into(targetImageView)
    }

    /**
     * Uses the signature as the cache key, like loadImageFromAPI, and crops the result to a
     * circle.
     */
    override fun loadCircleUserProfileImage(
        imageView: ImageView,
        imageUrl: String?,
        signature: String,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        Glide.with(imageView.context)
            .load(
                GlideUrlCustomCacheKey(
                    url = imageUrl,
                    customCacheKey = signature
                )
            )
            .placeholder(placeholder)
            .fallback(error)
            .error(error)
            .circleCrop()
            .into(imageView)

    }

    /**
     * Skips both caches, so every call decodes the Uri again. sizeMultiplier scales the target's
     * size before decoding: 0.25 on a 400×400 view decodes at 100×100. Glide rejects values
     * outside 0 to 1.
     */
    override fun loadThumbnail(
        context: Context,
        uri: Uri,
        sizeMultiplier: Float,
        target: ImageView,
    ) {
        Glide.with(context)
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .sizeMultiplier(sizeMultiplier)
            .fitCenter()
            .into(target)
    }

    /**
     * The ObjectKey is combined with the resource id in the cache key. Changing the string forces
     * a fresh decode, and equal strings reuse the cached result.
     */
    override fun loadImageWithSignature(
        view: View,
        image: Int,
        imageView: ImageView,
        signature: String
    ) {
        Glide.with(view)
            .load(image)
            .signature(ObjectKey(signature))
            .into(imageView)
    }

    /**
     * Returning early leaves no explicit transformation on the request, so Glide can still choose
     * one from the ImageView's scale type.
     */
    private fun RequestBuilder<Bitmap>.applyTransformations(
        imageTransformations: Collection<ImageTransformation>
    ): RequestBuilder<Bitmap> {
        if (imageTransformations.isEmpty()) return this

        // Glide applies the array in this order, each transformation working on the previous one's
        // output, so the sorted order decides the final image.
        val sortedImageTransformations = imageTransformations.sorted
        val glideTransformations = sortedImageTransformations
            .map(ImageTransformation::toGlideTransformation)
            .toTypedArray()

        return transform(*glideTransformations)
    }

    /**
     * Defers the operations until the view tree next lays out. Until then, the listener keeps
     * imageView and the operations referenced.
     */
    private fun applyPostLayoutImageOperations(
        imageView: ImageView,
        postLayoutImageOperations: Collection<PostLayoutImageOperation>,
    ) {
        // Runs the operations once, on the next global layout pass of the view tree
        imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed before the operations run, so a layout they trigger does
                // not run them a second time.
                imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Operations run in the collection's iteration order, each on the same imageView.
                postLayoutImageOperations.forEach { imageOperation ->
                    imageOperation.invoke(
                        imageView = imageView
                    )
                }
            }
        })
    }


}
