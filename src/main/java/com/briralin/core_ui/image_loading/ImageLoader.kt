/*
 * Declares the image-loading operations the UI calls: loading a URL string, drawable resource,
 * Bitmap or Drawable into an ImageView, delivering Bitmaps through callbacks, loading into
 * notification RemoteViews, preloading, and loading thumbnails. Callers describe bitmap effects as
 * ImageTransformation values and after-layout view changes as PostLayoutImageOperation values.
 * Many methods take nullable placeholder and error drawables that default to null, so callers can
 * leave them out.
 */
package com.briralin.core_ui.image_loading

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The three loadImage overloads differ only in the source type; transformations must always be
 * passed as a collection, possibly empty, while postLayoutImageOperations may be null.
 */
interface ImageLoader {

  /**
   * Loads images from string representations of URL into the ImageView
   */
  fun loadImage(
    view: View,
    imageUrl: String,
    imageView: ImageView,
    imageTransformations: Collection<ImageTransformation>,
    postLayoutImageOperations: Collection<PostLayoutImageOperation>?
  )

  /**
   * Loads images from [image] into the ImageView
   */
  fun loadImage(
    view: View,
    @DrawableRes
    image: Int,
    imageView: ImageView,
    imageTransformations: Collection<ImageTransformation>,
    postLayoutImageOperations: Collection<PostLayoutImageOperation>?
  )

  /**
   * Loads images from [Bitmap] into the ImageView
   */
  fun loadImage(
    view: View,
    image: Bitmap,
    imageView: ImageView,
    imageTransformations: Collection<ImageTransformation>,
    postLayoutImageOperations: Collection<PostLayoutImageOperation>?
  )

  fun loadImageWithSignature(
    view: View,
    @DrawableRes
    image: Int,
    imageView: ImageView,
    signature: String
  )

  fun loadCenterCropImage(
    context: Context,
    drawable: Drawable?,
    targetImageView: ImageView
  )

  /**
   * imageUrl may be null and the callback takes a nullable Bitmap, unlike
   * loadImageAsBitmapWithCache, whose callback is declared to receive a non-null Bitmap.
   */
  fun loadProfileImageAsBitmap(
    context: Context,
    imageUrl: String?,
    bitmapSize: Int,
    @DrawableRes
    placeholderRes: Int,
    doOnResourceReady: (bitmap: Bitmap?) -> Unit
  )

  fun loadImageAsBitmapWithCache(
    context: Context,
    customCacheKey: GlideUrlCustomCacheKey,
    doOnResourceReady: (bitmap: Bitmap) -> Unit,
    @DrawableRes
    placeholderRes: Int
  )

  fun loadImageIntoNotification(
    context: Context,
    notificationImageViewId: Int,
    notificationId: Int,
    notificationLayout: RemoteViews,
    notification: Notification,
    bitmapSize: Int,
    cornerRoundingRadius: Int,
    url: String,
    @ColorRes fallbackColor: Int,
  )

  fun preloadImage(
    context: Context,
    imageUrl: String,
  )

  fun loadImageToPlayerNotification(
    context: Context,
    imageUrl: String?,
    onBitmapReady: (Bitmap) -> Unit
  )

  /**
   * The source Bitmap may be null.
   */
  fun loadCircleProfilePicture(
    imageView: ImageView,
    imageSource: Bitmap?,
    placeholder: Drawable? = null,
    error: Drawable? = null
  )

  fun loadCenterCroppedImage(
    imageView: ImageView,
    @DrawableRes
    imageRes: Int,
    placeholder: Drawable? = null,
    error: Drawable? = null
  )

  /**
   * The icon can come from a URL or a Drawable; both default to null, so callers pass whichever
   * one they have.
   */
  fun loadStoryIconFromApi(
    imageView: ImageView,
    iconUrl: String? = null,
    iconDrawable: Drawable? = null,
    placeholder: Drawable? = null,
    error: Drawable? = null
  )

  /**
   * This overload requires a non-null source string and takes no signature, placeholder or error
   * drawable, unlike the overload that follows.
   */
  fun loadImageFromAPI(
    imageView: ImageView,
    imageSource: String)

  fun loadImageFromAPI(
    imageView: ImageView,
    imageUrl: String?,
    signature: String,
    placeholder: Drawable? = null,
    error: Drawable? = null,
  )

  fun loadCenterCroppedImageFromAPI(
    imageView: ImageView,
    imageUrl: String?,
    signature: String,
    placeholder: Drawable? = null,
    error: Drawable? = null,
  )

  /**
   * roundedCorners is a nullable Int that defaults to null.
   */
  fun loadRoundedCornersImageFromAPI(
    imageView: ImageView,
    imageUrl: String?,
    signature: String,
    roundedCorners: Int? = null,
    placeholder: Drawable? = null,
    error: Drawable? = null,
  )

  /**
   * This member shares its name with the ImageView extension function, but it also takes a
   * signature.
   */
  fun loadCircleUserProfileImage(
    imageView: ImageView,
    imageUrl: String?,
    signature: String,
    placeholder: Drawable? = null,
    error: Drawable? = null,
  )

  /**
   * The size multiplier is a Float.
   */
  fun loadThumbnail(context: Context, uri: Uri, sizeMultiplier: Float, target: ImageView)
}
