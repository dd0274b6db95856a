package com.briralin.app.extensions

import android.app.Activity
import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

/**
 * Save [bitmap] into a PNG under [filesDir]/images. Returns the path of the directory
 * the image was saved in, or null if saving failed.
 */
@JvmOverloads
fun Activity.saveBitmapToCache(bitmap: Bitmap, subdirectory: String? = null): String? {
    return try {
        val cachePath = File(filesDir, "images/")
        val directory = if (subdirectory != null) File(cachePath, subdirectory) else cachePath

        // The result of mkdirs is ignored. If the directory can't be created, opening the stream
        // throws and the catch returns null.
        directory.mkdirs()

        FileOutputStream(directory.path.formatPathForSharedImage()).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
        }

        // This is the directory's path, not the path of the PNG written above.
        return directory.path
    } catch (_: Exception) {
        null
    }
}
