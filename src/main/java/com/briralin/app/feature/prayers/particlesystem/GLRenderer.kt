/*
 * Renders a particle flame above a textured quad with OpenGL ES 1.0 fixed-function calls, and
 * grows or shrinks that flame over time. GLSurfaceView calls onSurfaceCreated, which sets GL state
 * and builds the particle system and quad, then onSurfaceChanged, which sets the projection;
 * onDrawFrame then advances the system by the real time elapsed and draws it. startFlameAnimation
 * and stopFlameAnimation start a runnable on the main looper that steps iteration up or down every
 * 100 ms and retunes the particle rate and lifetime. It ends in setMaxFlame or killFlame at either
 * end, so iteration is written on the main thread while the render thread updates the same fire
 * object.
 */
package com.briralin.app.feature.prayers.particlesystem

import android.content.Context
import android.graphics.PointF
import android.opengl.GLES10
import android.opengl.GLSurfaceView
import android.opengl.GLU
import android.os.Handler
import android.os.Looper
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.max
import kotlin.math.min

class GLRenderer(private val context: Context) : GLSurfaceView.Renderer {

    /**
     * Step of the ramp; the code here keeps it between 0 and MAX_ITERATIONS (20).
     */
    var iteration = 0
    var lifeTimeParticle = 1.0f
    private val fire = Fire()
    private var currentTime = 0L
    private var prevTime = 0L
    private var deltaT = 0f
    private var gl: GL10? = null
    private var graphicsLoaded: Boolean = false
    private var camPos = Vector3(0f, 0f, 1400f)
    private var firePit: Quad? = null
    private var objToCamProj = Vector3(0f, 0f, 0f)
    private var objToCam = Vector3(0f, 0f, 0f)
    private var animationStarting: Boolean = false
    private val updateFireHandler = Handler(Looper.getMainLooper())

    /**
     * Ramp time for the current step plus one particle lifetime in milliseconds, e.g. iteration 20
     * with lifetime 1.2 gives 20 * 50 + 1200 = 2200.
     */
    val flameEndingTime: Long
        get() = iteration * ITERATION_TO_TIME_FACTOR + (lifeTimeParticle * 1000.0f).toLong()

    /**
     * graphicsLoaded is set only after the fire and quad are built, so onDrawFrame draws nothing
     * before then; prevTime is reset last so the first frame's delta excludes loading time.
     */
    private fun createSystems() {
        fire.loadTexture(context)
        fire.setEmitterVolume(EMITTER_VOLUME_WIDTH, EMITTER_VOLUME_DEPTH, EMITTER_VOLUME_HEIGHT)

        val particleStartSizePointF = PointF()
        particleStartSizePointF.x = PARTICLE_START_SIZE_X
        particleStartSizePointF.y = PARTICLE_START_SIZE_Y

        val particleEndSizePointF = PointF()
        particleEndSizePointF.x = PARTICLE_END_SIZE_X
        particleEndSizePointF.y = PARTICLE_END_SIZE_Y

        fire.setParticleSize(particleStartSizePointF, particleEndSizePointF)

        fire.setParticleLife(
            MAX_PARTICLES,
            INITIAL_PARTICLES_PER_SECOND,
            INITIAL_PARTICLE_LIFE_TIME,
            INITIAL_PARTICLE_LIFE_TIME_VARIATION
        )

        // velocity
        val vel = Vector3(0f, 150f, 0f)
        // acceleration
        val accel = Vector3(0f, 0f, 0f)
        // random parts
        val rand = Vector3(0f, 0f, 0f)

        // Particles move up at 150 units per second with no acceleration or random component.
        fire.setMotion(vel, accel, rand)

        val emitterVelocity = Vector3(0f, -10f, 0f)
        // start the particle system
        fire.startSystem(emitterVelocity, -1f)

        val firePitPosition = Vector3(0f, -325f, 200f)
        firePit = Quad(QUAD_WIDTH, QUAD_HEIGHT, firePitPosition)
        firePit!!.setParticle(false)
        firePit?.loadTexture(context)

        graphicsLoaded = true
        prevTime = System.currentTimeMillis()
        currentTime = prevTime
    }

    /**
     * Seconds since the previous call, e.g. 16 ms apart gives 0.016; moving prevTime forward makes
     * each call measure only its own interval.
     */
    private fun deltaTime(): Float {
        currentTime = System.currentTimeMillis()
        deltaT = (currentTime - prevTime).toFloat() / 1000.0f
        prevTime = currentTime
        return deltaT
    }

    /**
     * Clears any pending runnable first, so only one chain runs and a reversed direction continues
     * from the current iteration instead of restarting.
     */
    private fun scheduleUpdateOfAnimationProperties() {
        val updateFireRunnable = object : Runnable {
            override fun run() {
                // Properties use iteration before it is stepped, e.g. iteration 4 gives 4 * 25 +
                // 20 = 120 particles per second, lifetime 4 / 20 + 0.2 = 0.4 and variation 0.2; at
                // iteration 0 the rate is 0.
                val particlesPerSecondAddition = if (iteration == 0) 0 else PARTICLES_PER_SECOND_ADDITION

                lifeTimeParticle = iteration.toFloat() / MAX_ITERATIONS + PARTICLE_LIFE_TIME_ADDITION_FACTOR

                fire.setParticleLife(
                    MAX_PARTICLES,
                    iteration * PARTICLES_PER_SECOND_MULTIPLICATION_FACTOR + particlesPerSecondAddition,
                    lifeTimeParticle,
                    iteration / MAX_ITERATIONS.toFloat()
                )

                // Clamped step: starting at 20 stays at 20 and stopping at 0 stays at 0, so either
                // call at an end settles on the next run.
                iteration = if (animationStarting) min(iteration + 1, MAX_ITERATIONS)
                else max(iteration - 1, 0)

                // Reposts before checking the ends; the removals below cancel this repost once 20
                // or 0 is reached.
                updateFireHandler.postDelayed(this, ITERATION_STEP_MILLIS)

                // Once an extreme is reached, stop updating and set the variables to their extremum values
                if (iteration == MAX_ITERATIONS) {
                    updateFireHandler.removeCallbacksAndMessages(null)
                    setMaxFlame()
                } else if (iteration == 0) {
                    updateFireHandler.removeCallbacksAndMessages(null)
                    killFlame()
                }
            }
        }

        updateFireHandler.removeCallbacksAndMessages(null)

        updateFireHandler.post(updateFireRunnable)
    }

    /**
     * Cancels any ramp and resets to the initial values: rate 0 and lifetime 1.0, so
     * flameEndingTime becomes 1000.
     */
    fun killFlame() {
        updateFireHandler.removeCallbacksAndMessages(null)
        iteration = 0
        lifeTimeParticle = INITIAL_PARTICLE_LIFE_TIME
        fire.setParticleLife(
            MAX_PARTICLES,
            INITIAL_PARTICLES_PER_SECOND,
            INITIAL_PARTICLE_LIFE_TIME,
            INITIAL_PARTICLE_LIFE_TIME_VARIATION
        )
    }

    /**
     * Runs on the GL thread; it returns before clearing until createSystems has finished.
     */
    override fun onDrawFrame(gl: GL10) {

        // time passed in seconds from last frame
        val deltaTime: Float

        this.gl = gl

        // don't draw if we have nothing initialized
        if (!graphicsLoaded)
            return

        // time passed in seconds from last frame
        deltaTime = deltaTime()

        GLES10.glClear(GLES10.GL_COLOR_BUFFER_BIT or GLES10.GL_DEPTH_BUFFER_BIT)

        GLES10.glMatrixMode(GLES10.GL_MODELVIEW)
        GLES10.glLoadIdentity()

        // turn on vertex and texture arrays
        GLES10.glEnableClientState(GLES10.GL_VERTEX_ARRAY)
        GLES10.glEnableClientState(GLES10.GL_TEXTURE_COORD_ARRAY)

        // Camera sits at (0, 0, 1400) looking at the origin with y up.
        GLU.gluLookAt(gl, camPos.x, camPos.y, camPos.z, 0f, 0f, 0f, 0f, 1f, 0f)

        // update camera variables
        objToCamProj.copy(camPos)
        // Direction from the fire origin to the camera with y zeroed, so it lies in the horizontal
        // plane before normalizing.
        objToCamProj.subtract(fire.origin)
        objToCamProj.y = 0f
        objToCamProj.normalize()

        // Same direction but keeping the vertical component.
        objToCam.copy(camPos)
        objToCam.subtract(fire.origin)
        objToCam.normalize()

        GLES10.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)

        // The system is advanced before drawing, and the quad is drawn after the particles.
        fire.update(deltaTime)
        fire.draw(gl)

        firePit?.draw()

        // Client states are disabled again to match the enables at the start of the frame.
        GLES10.glDisableClientState(GLES10.GL_VERTEX_ARRAY)
        GLES10.glDisableClientState(GLES10.GL_TEXTURE_COORD_ARRAY)
    }


    /**
     * Sets the projection whenever the surface size changes, e.g. 1080 x 1920 gives aspect 0.5625.
     */
    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        var adjustedHeight = height

        // A zero height would make the aspect ratio infinite.
        if (adjustedHeight == 0) { // prevent division by zero
            adjustedHeight = 1
        }

        GLES10.glViewport(0, 0, width, adjustedHeight)

        GLES10.glMatrixMode(GLES10.GL_PROJECTION)
        GLES10.glLoadIdentity()

        GLU.gluPerspective(
            gl, GLU_PERSPECTIVE_FOVY, width.toFloat() / adjustedHeight.toFloat(), GLU_PERSPECTIVE_Z_NEAR,
            GLU_PERSPECTIVE_Z_FAR
        )

        // Leaves modelview as the current matrix, which onDrawFrame also selects and resets each
        // frame.
        GLES10.glMatrixMode(GLES10.GL_MODELVIEW)
    }

    /**
     * Texture loading in createSystems needs the GL context that exists once this callback runs.
     */
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        GLES10.glEnable(GLES10.GL_TEXTURE_2D)
        GLES10.glShadeModel(GLES10.GL_SMOOTH)
        GLES10.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
        GLES10.glClearDepthf(1.0f)
        GLES10.glEnable(GLES10.GL_DEPTH_TEST)
        GLES10.glDepthFunc(GLES10.GL_LEQUAL)
        // Clockwise winding is treated as front-facing.
        GLES10.glFrontFace(GLES10.GL_CW)
        GLES10.glHint(GLES10.GL_PERSPECTIVE_CORRECTION_HINT, GLES10.GL_NICEST)

        // SetFlame position and movement properties
        createSystems()
    }

    /**
     * Jumps straight to the top of the ramp; its values match the ramp formula at iteration 20: 20
     * * 25 + 20 = 520, 20 / 20 + 0.2 = 1.2 and variation 1.0.
     */
    fun setMaxFlame() {
        iteration = MAX_ITERATIONS
        lifeTimeParticle = PARTICLE_LIFE_TIME_MAX
        fire.setParticleLife(
            MAX_PARTICLES,
            PARTICLES_PER_SECOND_MAX,
            PARTICLE_LIFE_TIME_MAX,
            PARTICLE_LIFE_TIME_VARIATION_MAX
        )
    }

    /**
     * Forwards the angle to the fire with 0 as the first argument.
     */
    fun setRotation(angle: Float) {
        fire.setRotate(0, angle)
    }

    /**
     * Sets the direction before scheduling, because the runnable reads animationStarting on every
     * step.
     */
    fun startFlameAnimation() {
        animationStarting = true
        scheduleUpdateOfAnimationProperties()
    }

    /**
     * Ramps down from the current iteration until killFlame runs at 0.
     */
    fun stopFlameAnimation() {
        animationStarting = false
        scheduleUpdateOfAnimationProperties()
    }

    companion object {

        // -- Emitter properties
        private const val EMITTER_VOLUME_WIDTH = 80f
        private const val EMITTER_VOLUME_DEPTH = 100f
        private const val EMITTER_VOLUME_HEIGHT = 640f

        // -- QUAD properties
        private const val QUAD_WIDTH = 750f
        private const val QUAD_HEIGHT = 300f

        // ---- PARTICLE properties

        // -- Particle generation
        private const val MAX_PARTICLES = 1000
        /**
         * With a rate of 0 set at start and by killFlame, the flame grows only through the ramp.
         */
        private const val INITIAL_PARTICLES_PER_SECOND = 0f

        // -- PARTICLE Life time
        private const val INITIAL_PARTICLE_LIFE_TIME = 1.0f
        private const val PARTICLE_LIFE_TIME_ADDITION_FACTOR = 0.2f
        private const val INITIAL_PARTICLE_LIFE_TIME_VARIATION = 0.2f
        private const val PARTICLE_LIFE_TIME_MAX = 1.2f
        private const val PARTICLE_LIFE_TIME_VARIATION_MAX = 1.0f

        // -- PARTICLE Size
        private const val PARTICLE_START_SIZE_X = 100f
        private const val PARTICLE_START_SIZE_Y = 240f
        private const val PARTICLE_END_SIZE_X = 120f
        private const val PARTICLE_END_SIZE_Y = 600f

        // -- Iteration properties

        // Milliseconds per iteration in the flame ending time
        private const val ITERATION_TO_TIME_FACTOR: Long = 50

        /**
         * The number of iterations from the shortest to the longest flame.
         */
        private const val MAX_ITERATIONS = 20

        // -- The speed of the flames
        private const val PARTICLES_PER_SECOND_MAX = 520f

        /**
         * Particles per second added for each iteration.
         */
        private const val PARTICLES_PER_SECOND_MULTIPLICATION_FACTOR = 25f

        // Added to the particle rate while iteration is not 0
        private const val PARTICLES_PER_SECOND_ADDITION = 20
        /**
         * A full ramp from 0 to 20 takes 20 posts at 100 ms each, about 2 seconds.
         */
        private const val ITERATION_STEP_MILLIS = 100L

        /**
         * Field of view in degrees, with near and far clip planes that contain the camera distance
         * of 1400.
         */
        private const val GLU_PERSPECTIVE_FOVY = 45f
        private const val GLU_PERSPECTIVE_Z_NEAR = 1f
        private const val GLU_PERSPECTIVE_Z_FAR = 5000f
    }
}
