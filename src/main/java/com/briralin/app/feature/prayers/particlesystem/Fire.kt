package com.briralin.app.feature.prayers.particlesystem

import android.content.Context
import android.graphics.PointF
import android.opengl.GLES10
import javax.microedition.khronos.opengles.GL10
import kotlin.random.Random

/**
 * The flame: a particle system whose particles are born at random points of an emitter box around
 * origin, rise with the set motion, grow from the start size to the end size and fade out over
 * their life. GLRenderer drives it: it sets the shape, starts it, then calls update and draw once
 * per frame and changes the emission rate and life to grow or shrink the flame.
 */
class Fire {

    private class Particle(
        val position: Vector3,
        val velocity: Vector3,
        val life: Float,
        var age: Float = 0f,
    )

    val origin = Vector3(0f, 0f, 0f)

    private val particles = ArrayList<Particle>()
    private var textureId = 0

    private var emitterWidth = 0f
    private var emitterDepth = 0f
    private var emitterHeight = 0f

    private val startSize = PointF(1f, 1f)
    private val endSize = PointF(1f, 1f)

    private var maxParticles = 0
    private var particlesPerSecond = 0f
    private var lifeTime = 1f
    private var lifeTimeVariation = 0f

    private val velocity = Vector3()
    private val acceleration = Vector3()
    private val randomness = Vector3()
    private val emitterVelocity = Vector3()

    /** Seconds the system keeps emitting; a negative value means for ever. */
    private var remainingDuration = -1f
    private var isRunning = false
    private var pendingEmission = 0f

    /** Rotation in degrees around the x, y and z axes (indices 0, 1, 2). */
    private val rotation = FloatArray(3)

    fun loadTexture(context: Context) {
        textureId = GLTextures.upload(GLTextures.particleBitmap())
    }

    fun setEmitterVolume(width: Float, depth: Float, height: Float) {
        emitterWidth = width
        emitterDepth = depth
        emitterHeight = height
    }

    fun setParticleSize(start: PointF, end: PointF) {
        startSize.set(start)
        endSize.set(end)
    }

    /**
     * maxParticles caps how many live at once; particlesPerSecond is the birth rate; each particle
     * lives lifeTime seconds, give or take up to lifeTimeVariation.
     */
    fun setParticleLife(
        maxParticles: Int,
        particlesPerSecond: Float,
        lifeTime: Float,
        lifeTimeVariation: Float,
    ) {
        this.maxParticles = maxParticles
        this.particlesPerSecond = particlesPerSecond
        this.lifeTime = lifeTime
        this.lifeTimeVariation = lifeTimeVariation
    }

    fun setMotion(velocity: Vector3, acceleration: Vector3, randomness: Vector3) {
        this.velocity.copy(velocity)
        this.acceleration.copy(acceleration)
        this.randomness.copy(randomness)
    }

    /** Starts emitting; new particles also carry emitterVelocity. duration < 0 runs for ever. */
    fun startSystem(emitterVelocity: Vector3, duration: Float) {
        this.emitterVelocity.copy(emitterVelocity)
        remainingDuration = duration
        isRunning = true
    }

    fun setRotate(axis: Int, angle: Float) {
        if (axis in rotation.indices) rotation[axis] = angle
    }

    fun update(deltaTime: Float) {
        // Existing particles age and move first; the dead ones leave the list.
        val iterator = particles.iterator()
        while (iterator.hasNext()) {
            val particle = iterator.next()
            particle.age += deltaTime
            if (particle.age >= particle.life) {
                iterator.remove()
                continue
            }
            particle.velocity.add(acceleration.scaled(deltaTime))
            particle.position.add(particle.velocity.scaled(deltaTime))
        }

        if (!isRunning) return
        if (remainingDuration >= 0f) {
            remainingDuration -= deltaTime
            if (remainingDuration < 0f) {
                isRunning = false
                return
            }
        }

        // Births accumulate across frames, so a low rate still emits now and then.
        pendingEmission += particlesPerSecond * deltaTime
        while (pendingEmission >= 1f && particles.size < maxParticles) {
            particles += newParticle()
            pendingEmission -= 1f
        }
        if (particles.size >= maxParticles) pendingEmission = 0f
    }

    fun draw(gl: GL10) {
        if (textureId == 0 || particles.isEmpty()) return
        GLES10.glEnable(GLES10.GL_BLEND)
        GLES10.glBlendFunc(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE)
        // Transparent particles must not hide each other in the depth buffer.
        GLES10.glDepthMask(false)
        GLES10.glPushMatrix()
        GLES10.glTranslatef(origin.x, origin.y, origin.z)
        GLES10.glRotatef(rotation[0], 1f, 0f, 0f)
        GLES10.glRotatef(rotation[1], 0f, 1f, 0f)
        GLES10.glRotatef(rotation[2], 0f, 0f, 1f)
        particles.forEach { particle ->
            val progress = particle.age / particle.life
            GLES10.glColor4f(1f, 1f, 1f, 1f - progress)
            GLES10.glPushMatrix()
            GLES10.glTranslatef(particle.position.x, particle.position.y, particle.position.z)
            GLES10.glScalef(
                startSize.x + (endSize.x - startSize.x) * progress,
                startSize.y + (endSize.y - startSize.y) * progress,
                1f
            )
            GLTextures.drawUnitQuad(textureId)
            GLES10.glPopMatrix()
        }
        GLES10.glPopMatrix()
        GLES10.glDepthMask(true)
        GLES10.glColor4f(1f, 1f, 1f, 1f)
    }

    private fun newParticle(): Particle {
        // Positions are relative to origin, spread over the emitter box centred on it.
        val position = Vector3(
            spread(emitterWidth),
            spread(emitterHeight),
            spread(emitterDepth),
        )
        val particleVelocity = Vector3(
            velocity.x + emitterVelocity.x + spread(randomness.x * 2f),
            velocity.y + emitterVelocity.y + spread(randomness.y * 2f),
            velocity.z + emitterVelocity.z + spread(randomness.z * 2f),
        )
        val life = (lifeTime + spread(lifeTimeVariation * 2f)).coerceAtLeast(MIN_LIFE)
        return Particle(position, particleVelocity, life)
    }

    /** A random value in -size/2 .. size/2. */
    private fun spread(size: Float): Float =
        if (size == 0f) 0f else (Random.nextFloat() - 0.5f) * size

    private companion object {
        const val MIN_LIFE = 0.05f
    }
}
