package com.briralin.app.feature.prayers.particlesystem

import android.content.Context
import android.opengl.GLES10

/**
 * One textured rectangle of width by height, centred on position and facing the camera. A
 * particle quad is blended additively so overlapping flames brighten; a plain quad (the fire pit)
 * is drawn opaque.
 */
class Quad(
    private val width: Float,
    private val height: Float,
    private val position: Vector3,
) {
    private var isParticle: Boolean = true
    private var textureId: Int = 0

    fun setParticle(isParticle: Boolean) {
        this.isParticle = isParticle
    }

    fun loadTexture(context: Context) {
        textureId = GLTextures.upload(
            if (isParticle) GLTextures.particleBitmap() else GLTextures.pitBitmap()
        )
    }

    fun draw() {
        if (textureId == 0) return
        if (isParticle) {
            GLES10.glEnable(GLES10.GL_BLEND)
            GLES10.glBlendFunc(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE)
        } else {
            GLES10.glDisable(GLES10.GL_BLEND)
        }
        GLES10.glColor4f(1f, 1f, 1f, 1f)
        GLES10.glPushMatrix()
        GLES10.glTranslatef(position.x, position.y, position.z)
        GLES10.glScalef(width, height, 1f)
        GLTextures.drawUnitQuad(textureId)
        GLES10.glPopMatrix()
    }
}
