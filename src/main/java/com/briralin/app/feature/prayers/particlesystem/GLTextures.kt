package com.briralin.app.feature.prayers.particlesystem

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.opengl.GLES10
import android.opengl.GLUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Texture and vertex helpers shared by the flame particles and the fire pit. The flame has no art
 * of its own: each texture is one plain shape drawn here, a soft orange disc for a particle and a
 * dark rectangle for the pit.
 */
internal object GLTextures {

    private const val TEXTURE_SIZE = 64

    /** A unit quad centred on the origin, drawn as a triangle strip. */
    val unitQuadVertices: FloatBuffer = floatBuffer(
        -0.5f, -0.5f, 0f,
        0.5f, -0.5f, 0f,
        -0.5f, 0.5f, 0f,
        0.5f, 0.5f, 0f,
    )

    val unitQuadTexCoords: FloatBuffer = floatBuffer(
        0f, 1f,
        1f, 1f,
        0f, 0f,
        1f, 0f,
    )

    fun particleBitmap(): Bitmap = Bitmap.createBitmap(TEXTURE_SIZE, TEXTURE_SIZE, Bitmap.Config.ARGB_8888).apply {
        val half = TEXTURE_SIZE / 2f
        Canvas(this).drawCircle(half, half, half, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.rgb(255, 138, 0)
        })
    }

    fun pitBitmap(): Bitmap = Bitmap.createBitmap(TEXTURE_SIZE, TEXTURE_SIZE, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.rgb(78, 52, 46))
    }

    /** Uploads the bitmap to a new texture on the current GL thread and returns its id. */
    fun upload(bitmap: Bitmap): Int {
        val ids = IntArray(1)
        GLES10.glGenTextures(1, ids, 0)
        GLES10.glBindTexture(GLES10.GL_TEXTURE_2D, ids[0])
        GLES10.glTexParameterf(GLES10.GL_TEXTURE_2D, GLES10.GL_TEXTURE_MIN_FILTER, GLES10.GL_LINEAR.toFloat())
        GLES10.glTexParameterf(GLES10.GL_TEXTURE_2D, GLES10.GL_TEXTURE_MAG_FILTER, GLES10.GL_LINEAR.toFloat())
        GLUtils.texImage2D(GLES10.GL_TEXTURE_2D, 0, bitmap, 0)
        bitmap.recycle()
        return ids[0]
    }

    /** Draws the unit quad with the given texture, scaled and placed by the current matrix. */
    fun drawUnitQuad(textureId: Int) {
        GLES10.glBindTexture(GLES10.GL_TEXTURE_2D, textureId)
        GLES10.glVertexPointer(3, GLES10.GL_FLOAT, 0, unitQuadVertices)
        GLES10.glTexCoordPointer(2, GLES10.GL_FLOAT, 0, unitQuadTexCoords)
        GLES10.glDrawArrays(GLES10.GL_TRIANGLE_STRIP, 0, 4)
    }

    private fun floatBuffer(vararg values: Float): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * Float.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .apply {
                put(values)
                position(0)
            }
}
