/*
 * Pairs a bitmap with a file as one Parcelable value for Android.
 */
package com.briralin.domain.model.image

import android.graphics.Bitmap
import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class BitmapAndFile(val bitmap: Bitmap, val file: File) :
    Parcelable
