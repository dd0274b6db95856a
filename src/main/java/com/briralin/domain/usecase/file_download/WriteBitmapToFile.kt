/*
 * Compresses a bitmap to JPEG in the app cache directory and returns that file, or null when
 * compression reports failure.
 */
package com.briralin.domain.usecase.file_download

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class WriteBitmapToFile(private val context: Context) {
    operator fun invoke(
        bitmap: Bitmap,
        imageFilenameWithoutExtension: String = UUID.randomUUID().toString()
    ): File? {
        val file = File(
            context.cacheDir,
            "$imageFilenameWithoutExtension.jpg"
        )
        val outputStream = FileOutputStream(file)
        // use closes the stream both when compress returns and when it throws.
        return outputStream.use { stream ->
            val extractedFileCanBeWritten = bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                stream
            )
            if (extractedFileCanBeWritten) {
                file
            } else {
                null
            }
        }
    }
}
