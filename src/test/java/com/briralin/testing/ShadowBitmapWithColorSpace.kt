package com.briralin.testing

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.util.DisplayMetrics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowLegacyBitmap
import org.robolectric.shadows.ShadowNativeBitmap

/**
 * Robolectric's legacy bitmaps, plus the overload that takes display metrics and a colour space
 * (Compose draws its vector icons into such a bitmap). Robolectric leaves that overload to the
 * framework, whose native allocation returns null under the legacy graphics; here it gives a plain
 * bitmap of the same size and config, as the legacy shadow does for the shorter overloads. Under
 * native graphics, Robolectric's native bitmaps stay.
 */
@Implements(value = Bitmap::class, shadowPicker = ShadowBitmapWithColorSpace.Picker::class)
class ShadowBitmapWithColorSpace : ShadowLegacyBitmap() {
    class Picker : GraphicsShadowPicker<Any>(ShadowBitmapWithColorSpace::class.java, ShadowNativeBitmap::class.java)

    companion object {
        @JvmStatic
        @Implementation
        fun createBitmap(
            display: DisplayMetrics?, width: Int, height: Int, config: Bitmap.Config, hasAlpha: Boolean, colorSpace: ColorSpace?,
        ): Bitmap = Bitmap.createBitmap(width, height, config)
    }
}
