/*
 * Loads, rotates, downsamples, recompresses and writes image bitmaps to app storage. For camera
 * shots, createImageFile makes a file under filesDir/images and stores its path in
 * currentPhotoPath, which getCameraBitmapAndFile and processCameraImage read later, so it must be
 * called first. URI and path decoding first read only the bounds, then decode again with a
 * power-of-two inSampleSize. getCompressedBitmapAndFile re-encodes at falling JPEG quality and
 * rewrites the file into cacheDir until it fits MAX_IMAGE_FILE_SIZE or stops shrinking.
 */
package com.briralin.core_ui.device_images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.domain.usecase.file_download.WriteBitmapToFile

import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

class ImageFileUtils(private val writeBitmapToFile: WriteBitmapToFile) {

    /**
     * Set only by createImageFile; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String

    /**
     * cacheDir's absolute path has no trailing separator and is joined to folderName directly, so
     * folderName must start with a separator: "/imgs" yields ".../cache/imgs", while "imgs" yields
     * a sibling "cacheimgs".
     */
    fun createCachedJpegFile(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        folderName: String
    ): File? = createCachedJpegFile(
        context.cacheDir.absolutePath, bitmap, fileName, folderName
    )

    /**
     * Starts the recursion at quality 75 with no earlier size, so the first round always runs.
     */
    fun getCompressedBitmapAndFile(
        context: Context,
        bitmapAndFile: BitmapAndFile,
        cacheDirectoryName: String
    ): BitmapAndFile = getCompressedBitmapAndFile(
        context,
        bitmapAndFile,
        cacheDirectoryName,
        75,
        null
    )

    private fun getCompressedBitmapAndFile(
        context: Context,
        bitmapAndFile: BitmapAndFile,
        cacheDirectoryName: String,
        compressionQuality: Int,
        previousFileSize: Long?
    ): BitmapAndFile {
        // Quality shrinks by a quarter each round with truncation (75, 56, 42, 31, 23, 17, 12, 9,
        // 6, 4, 3, 2, 1, 0), so this ends the recursion after at most 13 rounds.
        if (compressionQuality == 0) return bitmapAndFile

        // previousFileSize is the file length before the last round, and bitmapAndFile.file is the
        // file just written. If the previous size was 3,000,000 and the new one is 2,800,000, that
        // is at least 2,700,000, so it stops and returns the still-oversized result.
        previousFileSize?.let {
            // Haven't been able to compress it by 10% yet
            if (bitmapAndFile.file.length() >= it * 0.9) return bitmapAndFile
        }

        // The lower quality only degrades the pixels here; the file written below always uses
        // JPEG_QUALITY, so any size drop comes from those degraded pixels.
        val bitmap = compressBitmap(
            bitmap = bitmapAndFile.bitmap,
            compressionQuality = compressionQuality,
            format = CompressFormat.JPEG
        )

        val fileName = bitmapAndFile.file.name
        // Read before writing, because the new file may reuse the same folder and name and replace
        // this one.
        val sizeBeforeRound = bitmapAndFile.file.length()
        val file =
            createCachedJpegFile(context, bitmap, fileName, cacheDirectoryName)

        val compressedBitmapAndFile = file?.let {
            val newBitmapAndFile = BitmapAndFile(bitmap = bitmap, file = it)
            // MAX_IMAGE_FILE_SIZE is in bytes, compared against the file length.
            if (newBitmapAndFile.file.length() > MAX_IMAGE_FILE_SIZE) {
                getCompressedBitmapAndFile(
                    context,
                    newBitmapAndFile,
                    cacheDirectoryName,
                    (compressionQuality * 0.75).toInt(),
                    sizeBeforeRound
                )
            } else {
                newBitmapAndFile
            }
        }

        return compressedBitmapAndFile ?: bitmapAndFile
    }

    /**
     * Any existing file of that name is deleted first. A write error is only printed, and the File
     * is still returned, possibly empty or absent.
     */
    private fun createCachedJpegFile(
        cacheRoot: String,
        bitmap: Bitmap,
        fileName: String,
        folderName: String,
    ): File = File("$cacheRoot$folderName").run {
        mkdirs()
        val compressedImageFile = File(this, fileName)
        if (compressedImageFile.exists()) compressedImageFile.delete()
        try {
            FileOutputStream(compressedImageFile).use { fos ->
                bitmap.compress(CompressFormat.JPEG, JPEG_QUALITY, fos)
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        compressedImageFile
    }

    /**
     * Example: for a 4000x3000 image and a 1000 request, the halves are 2000x1500. 1500/1 and
     * 2000/1 both reach 1000, so the size becomes 2. 1500/2 = 750 is below 1000, so the result is
     * 2, decoding at 2000x1500.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Round-trips through an in-memory encode and decode. On encode failure the input bitmap is
     * returned unchanged, and a null decode throws through the !! assertion.
     */
    private fun compressBitmap(
        bitmap: Bitmap,
        compressionQuality: Int,
        format: CompressFormat
    ): Bitmap {
        val baos = ByteArrayOutputStream()
        val didSucceed = bitmap.compress(format, compressionQuality, baos)
        return if (didSucceed) {
            val byteArray = baos.toByteArray()
            val decodedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)!!
            decodedBitmap
        } else {
            bitmap
        }
    }

    /**
     * Produces a new filtered bitmap rotated about the origin; the source is left as is.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Only the three pure rotations are handled. Mirrored, transposed, normal and missing
     * orientations return the bitmap unchanged.
     */
    private fun rotateImageIfNeeded(exif: ExifInterface, bitmap: Bitmap): Bitmap {
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                return rotateImage(bitmap, ONCE_CLOCKWISE)
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                return rotateImage(bitmap, TWICE_CLOCKWISE)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                return rotateImage(bitmap, ONCE_ANTI_CLOCKWISE)
            }

            else -> {
                return bitmap
            }
        }
    }

    /**
     * File.createTempFile adds a random part between fileName and suffix and requires fileName to
     * be at least three characters long.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context, fileName: String, suffix: String): File {
        // Create an image file in the images directory
        val storageDir: File = File(context.filesDir, IMAGES_DIRECTORY)
        storageDir.mkdirs()
        return File.createTempFile(fileName, suffix, storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Opens the URI twice, because the bounds pass consumes the first stream. Any Throwable,
     * including out-of-memory, is logged to Embrace and turned into null.
     */
    fun decodeIntentData(context: Context, data: Uri, requiredSize: Int): Bitmap? {
        var inputStream: InputStream? = null
        return try {
            val options = BitmapFactory.Options()
            inputStream = options.run {
                // Decode only the image dimensions first
                inJustDecodeBounds = true
                context.contentResolver.openInputStream(data).also {
                    // Stored first so the finally block can close this stream if the bounds decode
                    // throws.
                    inputStream = it
                    BitmapFactory.decodeStream(it, null, this)
                    it?.close()
                }

                // Calculate and set inSampleSize based on required size
                inSampleSize = calculateInSampleSize(this, requiredSize, requiredSize)

                // Decode the bitmap with inSampleSize to reduce memory usage
                inJustDecodeBounds = false
                // This second stream becomes inputStream and is closed in the finally block after
                // the full decode.
                context.contentResolver.openInputStream(data)
            }

            BitmapFactory.decodeStream(inputStream, null, options)
        } catch (e: Throwable) {
            Embrace.getInstance()
                .logInfo("Failed to decode uri: $data, requiredSize: $requiredSize")
            Embrace.getInstance().logException(e, Severity.WARNING)

            null
        } finally {
            inputStream?.close()
        }
    }

    fun getCameraBitmapAndFile(): BitmapAndFile? {
        val imageFile = File(currentPhotoPath)

        if (imageFile.exists()) {
            // EXIF is read from the file on disk, and the bitmap is decoded at full resolution
            // with no sampling.
            val ei = ExifInterface(imageFile.path)
            val decodedBitmap = BitmapFactory.decodeFile(imageFile.path)
            return BitmapAndFile(
                bitmap = rotateImageIfNeeded(ei, decodedBitmap),
                file = imageFile
            )
        } else {
            return null
        }
    }

    /**
     * The parameter shadows the currentPhotoPath property. Failures print their trace and return
     * null.
     */
    fun getPictureFromPath(currentPhotoPath: String, requiredSize: Int): Bitmap? = try {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, this returns null and only fills the outWidth and outHeight
        // fields in options.
        var bitmap: Bitmap? = BitmapFactory.decodeFile(currentPhotoPath, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, requiredSize, requiredSize)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        bitmap = BitmapFactory.decodeFile(currentPhotoPath, options)
        bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Returns null when the camera file does not exist.
     */
    fun processCameraImage(): Bitmap? = getCameraBitmapAndFile()?.bitmap

    /**
     * The EXIF orientation comes from the stream, not from the bitmap, so both must describe the
     * same image. A null stream gives null, and use closes the stream.
     */
    @Throws(IOException::class)
    fun processGalleryImage(inputStream: InputStream?, bitmap: Bitmap): Bitmap? =
        inputStream?.use { stream ->
            val exif = ExifInterface(stream)
            rotateImageIfNeeded(exif, bitmap)
        }

    /**
     * Each call without a name gets a fresh random UUID, so files never overwrite each other by
     * default.
     */
    fun writeBitmapToCacheDir(
        bitmap: Bitmap,
        imageFilenameWithoutExtension: String = UUID.randomUUID().toString(),
    ): File? = writeBitmapToFile(bitmap, imageFilenameWithoutExtension)

    companion object {
        private const val MAX_IMAGE_FILE_SIZE = 2048000
        private const val JPEG_QUALITY = 90
        private const val ONCE_CLOCKWISE = 90F
        private const val ONCE_ANTI_CLOCKWISE = 270F
        private const val TWICE_CLOCKWISE = 180F
        private const val IMAGES_DIRECTORY = "images"
    }
}
