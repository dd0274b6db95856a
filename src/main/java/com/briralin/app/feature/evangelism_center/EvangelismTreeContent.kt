package com.briralin.app.feature.evangelism_center

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import com.briralin.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders the tree drawable off the main thread and publishes it as the produced state.
 *
 * @param width The width of the Bitmap to create. The value stays null unless it is greater than 0.
 * @param height The height of the Bitmap to create. The value stays null unless it is greater than 0.
 */
internal suspend fun ProduceStateScope<ImageBitmap?>.treeBitmap(
  width: Int,
  height: Int,
  context: Context,
) {
  // Decoding and rasterizing the drawable run on Dispatchers.Default, so the main thread is not
  // blocked while the state is produced.
  value =
    withContext(Dispatchers.Default) {
      // Bitmap creation rejects sizes of zero or less, and sizes can be 0 before layout, so the
      // state stays null instead of throwing.
      if (width > 0 && height > 0) {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.view_evangelism_tree)
        if (drawable != null) {
          drawable.toBitmap(width, height).asImageBitmap()
        } else {
          null
        }
      } else {
        null
      }
    }
}
