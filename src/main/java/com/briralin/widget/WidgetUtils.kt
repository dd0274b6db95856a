package com.briralin.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap

/**
 * Creates a bitmap with the given text, using multiple lines if needed.
 * @param context The context to access resources
 * @param text The text to render
 * @param textSizeSp The text size in scalable pixels (sp)
 * @param colorResId The color resource ID
 * @param fontResId The font resource ID
 * @param letterSpacing The letter spacing in ems
 * @param isAllCaps Whether to convert text to uppercase
 * @param maxWidthDp The maximum width in density-independent pixels (dp)
 * @return A bitmap containing the wrapped text
 */
fun createTextBitmap(
    context: Context,
    text: String,
    textSizeSp: Float,
    colorResId: Int,
    fontResId: Int,
    letterSpacing: Float = 0.05f,
    isAllCaps: Boolean = true,
    maxWidthDp: Float = 320f,
): Bitmap {
    // Process text based on allCaps parameter
    val processedText = if (isAllCaps) text.uppercase() else text

    // Get the typeface from the font resource
    val typeface = ResourcesCompat.getFont(context, fontResId) ?: Typeface.DEFAULT

    // Create and configure the paint
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface
        // Convert sp to pixels for text size
        this.textSize =
            textSizeSp * context.resources.displayMetrics.scaledDensity
        this.color = ContextCompat.getColor(context, colorResId)
        this.letterSpacing = letterSpacing
    }

    val maxWidthPx =
        maxWidthDp * context.resources.displayMetrics.density
    val lines = wrapText(processedText, paint, maxWidthPx)

    // Calculate text bounds
    val fontMetrics = paint.fontMetrics

    // Calculate the height of a single line
    val lineHeight = fontMetrics.run { descent - ascent + leading }


    val textWidth = lines.maxOfOrNull { line ->
        paint.measureText(line)
    } ?: 0f
    // Each line's height includes leading, so the last line also reserves it.
    val textHeight = lineHeight * lines.size

    // Add some padding around the text
    val paddingValue = 8f // 8px padding
    // The padding is raw pixels, not dp, so every bitmap gets 16px more width and height.
    // coerceAtLeast(1) keeps both sizes positive, since a zero-sized bitmap cannot be created.
    val width = (textWidth + (paddingValue * 2)).toInt().coerceAtLeast(1)
    val height = (textHeight + (paddingValue * 2)).toInt().coerceAtLeast(1)

    // Create a bitmap to draw the text
    val bitmap = createBitmap(width, height)
    val canvas = Canvas(bitmap)

    // Calculate starting Y position (after first line's ascent)
    var yPosition = paddingValue - paint.fontMetrics.ascent

    // Draw each line
    for (line in lines) {
        canvas.drawText(
            line,
            paddingValue, // X position with padding
            yPosition,
            paint
        )

        yPosition += lineHeight
    }


    return bitmap
}

/**
 * Wraps text into multiple lines based on the maximum width
 */
fun wrapText(
    text: String,
    paint: Paint,
    maxWidth: Float,
): List<String> {
    // Leading whitespace produces an empty first word, and an empty text gives a single empty
    // word.
    val words = text.split("\\s+".toRegex())
    val lines = mutableListOf<String>()
    var currentLine = ""

    for (word in words) {
        // Check if adding the next word would exceed the max width
        val candidateLine = if (currentLine.isEmpty()) word else "$currentLine $word"
        val width = paint.measureText(candidateLine)

        // A single word wider than maxWidth still gets its own line, unbroken, so the bitmap can
        // be wider than the limit.
        if (width > maxWidth && currentLine.isNotEmpty()) {
            // Line is full, start a new one
            lines.add(currentLine)
            currentLine = word
        } else {
            // Line isn't full yet, add the word
            currentLine = candidateLine
        }
    }

    // Add the last line
    if (currentLine.isNotEmpty()) {
        lines.add(currentLine)
    }

    // If no lines were produced, return the original text
    return if (lines.isEmpty()) listOf(text) else lines
}
