/*
 * Turns two draggable dots into a hold-to-pray control that drives a PrayingExperience through its
 * states and rotates a GL flame with the device tilt. The touch listener on both dots records
 * which dot is held and where, then hands off to the private or shared handler chosen by the
 * styled attribute read at construction. In private mode, dragging a held dot onto the lock bar
 * runs a 1.5 s progress animation. Its end listener locks the prayer through setPreLockedMode and
 * setLockedMode, and its cancel listener restores the unlocked look. Once locked, the complete and
 * edit buttons are shown and hidden through toggleLockedStateButtonsVisibility. Accelerometer
 * readings step the renderer's rotation through a main-looper handler until the view is detached.
 */
package com.briralin.app.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.briralin.app.R
import com.briralin.app.databinding.ViewPrayingExperienceBinding
import com.briralin.app.feature.prayers.PrayingExperience
import com.briralin.app.feature.prayers.PrayingState
import com.briralin.app.feature.prayers.getBoomAnimator
import com.briralin.app.feature.prayers.getIdlePulseAnimator
import com.briralin.app.feature.prayers.getPrayingPulseAnimator
import com.briralin.app.feature.prayers.particlesystem.GLRenderer
import com.briralin.app.util.controller.VibrationController
import com.briralin.core_ui.common_ui.extensions.isIntersecting
import com.briralin.core_ui.common_ui.extensions.isIntersectingCircle
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.abs
import kotlin.math.atan2

/**
 * Acts as the touch listener for both dots, the accelerometer listener and a Koin component for
 * its injected renderer and vibration controller.
 */
class PrayingExperienceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    View.OnTouchListener, KoinComponent, SensorEventListener {

    /**
     * Invoked from setPreLockedMode when a lock completes, whether reached by dragging or by
     * forceLockMode.
     */
    fun interface OnPrayerLock {
        fun invoke()
    }

    /**
     * Invoked when the edit button is tapped.
     */
    fun interface OnEditNotesClick {
        fun invoke()
    }

    companion object {
        /**
         * Compared with the int read from the styled attribute; any value other than these two
         * makes onTouch run neither mode handler.
         */
        const val PRIVATE = 0
        const val SHARED = 1

        /**
         * Applied only in shared mode before the praying pulse starts.
         */
        private const val PRAYING_PULSE_DELAY = 1500L
        private const val HIDE_LOCKED_STATE_BUTTONS_DELAY = 5000L
        private const val LOCK_ANIMATION_DURATION = 1500L
        /**
         * Time between hiding the dots and sliding the lock panel away in setLockedMode.
         */
        private const val ENTER_IN_FULL_LOCK_MODE_DELAY = 1500L
        /**
         * Circle alpha while its dot is held inside it in shared mode.
         */
        private const val CIRCLE_ALPHA_MIN = 0.4f
        /**
         * The flame turns one degree per tick, so a 20-degree correction takes about 1.6 s to
         * settle.
         */
        private const val FLAME_ROTATION_SET_VALUE_INTERVAL = 100L
        /**
         * Tilts steeper than this many degrees either way are ignored.
         */
        private const val FLAME_ROTATION_MAX_ALLOWED_ANGLE = 60
        /**
         * A new target must differ from the current angle by more than this to start rotating, and
         * stepping stops once within it.
         */
        private const val FLAME_ROTATION_DELTA_ANGLE = 5
        /**
         * ObjectAnimator drives the ProgressBar through its setProgress setter under this property
         * name.
         */
        private const val PROGRESS_PROPERTY_NAME = "progress"
        private const val PROGRESS_MIN = 0
        /**
         * Also set as the bar's max, so the animation fills the whole bar.
         */
        private const val PROGRESS_MAX = 1000
        /**
         * Converts atan2 radians to degrees by dividing by π/180.
         */
        private const val STRAIGHT_ANGLE = 180
    }

    val glRenderer: GLRenderer by inject()
    var prayingExperience: PrayingExperience? = null
    var isCustomPraylist = false

    /**
     * Inflated and attached during construction, before the init block runs, so every init step
     * can reach the child views.
     */
    internal val binding = ViewPrayingExperienceBinding.inflate(LayoutInflater.from(context), this, true)
    private val vibrationController: VibrationController by inject()
    /**
     * Overwritten in init; the lazy praying pulse animators read it when they are first used.
     */
    private var prayingExperienceMode = PRIVATE
    private lateinit var progressAnimator: ObjectAnimator
    private lateinit var sensorManager: SensorManager
    /**
     * Android calls onAnimationEnd after onAnimationCancel as well, so this flag keeps a cancelled
     * drag from locking.
     */
    private var isProgressAnimatorCancelled = false
    private var startPrayingPulseJob: Job? = null
    internal var hideLockedStateButtonsJob: Job? = null
    private var onPrayerLock: OnPrayerLock? = null
    private var onEditNotesClick: OnEditNotesClick? = null
    /**
     * Lazy, so each animator is built on first start or pause.
     */
    private val leftDotPrayingAnimator: Animator by lazy {
        binding.pulseLeftDotView.getPrayingPulseAnimator(prayingExperienceMode)
    }
    private val rightDotPrayingAnimator: Animator by lazy {
        binding.pulseRightDotView.getPrayingPulseAnimator(prayingExperienceMode)
    }
    private val leftDotIdleAnimator: Animator by lazy {
        binding.leftDotView.getIdlePulseAnimator()
    }
    private val rightDotIdleAnimator: Animator by lazy {
        binding.rightDotView.getIdlePulseAnimator()
    }
    private val leftBoomAnimator: Animator by lazy {
        binding.pulseLeftDotView.getBoomAnimator()
    }
    private val rightBoomAnimator: Animator by lazy {
        binding.pulseRightDotView.getBoomAnimator()
    }
    /**
     * Set on ACTION_DOWN and cleared on up or cancel; both must be true for praying to begin.
     */
    private var rightDotPressed = false
    private var leftDotPressed = false
    /**
     * Offset from the finger's raw position to the dot's position, taken on down. With dot x 100
     * and rawX 130, the offset is -30, so a finger at rawX 200 places the dot at 170 without a
     * jump.
     */
    private var rightDX: Float = 0f
    private var rightDY: Float = 0f
    private var leftDX: Float = 0f
    private var leftDY: Float = 0f
    /**
     * Set only by setPreLockedMode and cleared only by setUnlockedMode.
     */
    var isPrayingLocked = false
        private set
    /**
     * Laid-out dot positions, captured after layout and used to snap the dots back on release.
     */
    private var originalLeftDotX = 0f
    private var originalLeftDotY = 0f
    private var originalRightDotX = 0f
    private var originalRightDotY = 0f
    /**
     * Angle in degrees currently applied to the flame, moved by one degree per handler tick.
     */
    private var flameRotationOldAngle = 0.0
    /**
     * Every pending rotation tick is removed on detach and before each new rotation starts.
     */
    private val flameRotationHandler = Handler(Looper.getMainLooper())


    init {
        val styledAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.PrayingExperienceView
        )
        // Attribute index 0 of the styleable selects the mode, defaulting to PRIVATE.
        prayingExperienceMode = styledAttributes.getInt(0, PRIVATE)
        styledAttributes.recycle()
        initViews()
        initListeners()
        initSensorManager()
        // Must run before any touch reaches the handlers, because they call start and cancel on
        // the lateinit progressAnimator.
        initLockProgressAnimator()
    }

    /**
     * When it cancels a running animation, the cancel listener resets the bar and restores the
     * unlocked look.
     */
    private fun cancelAnimation() {
        progressAnimator.cancel()
    }

    /**
     * Runs after every consumed dot event. With both dots held, PRAYING is requested again on each
     * event. The lock animation starts only if a dot overlaps the lock bar, it is not already
     * running, the prayer is not locked and the lock panel is fully shown (translationY 0). It is
     * cancelled only when neither dot overlaps, so sliding from one dot onto the other keeps it
     * going. Releasing either dot while praying unlocked stops the prayer.
     */
    private fun handlePrivateModeOnTouchStates() {
        if (leftDotPressed && rightDotPressed) {
            prayingExperience?.changeState(PrayingState.PRAYING)
            val leftDotIntersectsLockTV = binding.leftDotView.isIntersecting(binding.lockPrayingView.lockPB)
            val rightDotIntersectsLockTV = binding.rightDotView.isIntersecting(binding.lockPrayingView.lockPB)
            when {
                (leftDotIntersectsLockTV || rightDotIntersectsLockTV) && !progressAnimator.isStarted && !isPrayingLocked
                        && binding.lockPrayingView.root.translationY == 0f
                -> startAnimation()

                !leftDotIntersectsLockTV && !rightDotIntersectsLockTV -> cancelAnimation()
            }
        } else {
            if (prayingExperience?.isPraying() == true && !isPrayingLocked) {
                prayingExperience?.changeState(PrayingState.PRAYING_STOPPED)
                cancelAnimation()
            }
        }
    }

    /**
     * Praying needs both dots held, each inside its own circle. Only releasing a dot stops it;
     * dragging a held dot out of its circle does not. Each circle dims to 0.4 while its own dot is
     * held inside it, whatever the other dot is doing.
     */
    private fun handleSharedModeOnTouchStates() {
        val isLeftDotIntersectingWithCircle = binding.leftCircleView.isIntersectingCircle(binding.leftDotView)
        val isRightDotIntersectingWithCircle = binding.rightCircleView.isIntersectingCircle(binding.rightDotView)
        val isBothDotsPressed = leftDotPressed and rightDotPressed
        val prayingBlock = isLeftDotIntersectingWithCircle and isRightDotIntersectingWithCircle and isBothDotsPressed
        if (prayingBlock)
            prayingExperience?.changeState(PrayingState.PRAYING)
        else {
            if ((!leftDotPressed || !rightDotPressed) && prayingExperience?.isPraying() == true) {
                prayingExperience?.changeState(PrayingState.PRAYING_STOPPED)
            }
        }
        binding.leftCircleView.alpha = if (isLeftDotIntersectingWithCircle and leftDotPressed) {
            CIRCLE_ALPHA_MIN
        } else
            1f
        binding.rightCircleView.alpha = if (isRightDotIntersectingWithCircle and rightDotPressed) {
            CIRCLE_ALPHA_MIN
        } else
            1f
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // Consumes every event on the root. A down shows the locked-state buttons when they are
        // unclickable (hidden) and hides them at once otherwise; this does nothing while unlocked.
        binding.root.rootView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                toggleLockedStateButtonsVisibility(shouldShow = !binding.completePrayerBtn.isClickable, shouldDelay = false)
            }
            true
        }
        binding.leftDotView.setOnTouchListener(this)
        binding.rightDotView.setOnTouchListener(this)
        binding.completePrayerBtn.setOnClickListener { prayingExperience?.changeState(PrayingState.PRAYING_STOPPED) }
        binding.editIB.setOnClickListener { onEditNotesClick?.invoke() }
    }

    /**
     * Animates the bar from 0 to 1000 at a constant rate over 1.5 s. The three listeners show
     * "locking" on start, lock on a natural end, and reset on cancel.
     */
    private fun initLockProgressAnimator() {
        val progressBar = binding.lockPrayingView.lockPB
        progressBar.max = PROGRESS_MAX
        progressAnimator =
            ObjectAnimator.ofInt(progressBar, PROGRESS_PROPERTY_NAME, PROGRESS_MIN, PROGRESS_MAX)
        progressAnimator.duration = LOCK_ANIMATION_DURATION
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                // Cleared on every start, so an earlier cancel cannot block the next lock.
                isProgressAnimatorCancelled = false
                setLoadingLockedMode()
            }

        })
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (!isProgressAnimatorCancelled) setPreLockedMode()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                isProgressAnimatorCancelled = true
                progressBar.progress = 0
                setUnlockedMode()
            }

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    private fun initSensorManager() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without an accelerometer no listener is registered and the flame is never rotated.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also { accelerometer ->
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI)
        }
    }

    private fun initViews() {
        // Posted so the stored x and y are the laid-out positions rather than the zeros that exist
        // before layout.
        binding.leftDotView.post {
            originalLeftDotX = binding.leftDotView.x
            originalLeftDotY = binding.leftDotView.y
        }
        binding.rightDotView.post {
            originalRightDotX = binding.rightDotView.x
            originalRightDotY = binding.rightDotView.y
        }
        binding.glSurfaceView.setRenderer(glRenderer)
        val tintRes: Int
        val bottomToTop: Int
        // Private mode hides the circles, uses the accent tint and anchors the dots above the lock
        // bar. Shared mode uses orange and removes that constraint.
        if (prayingExperienceMode == PRIVATE) {
            binding.leftCircleView.visibility = View.GONE
            binding.rightCircleView.visibility = View.GONE
            tintRes = R.color.colorAccent
            bottomToTop = binding.lockPrayingView.lockPB.id
        } else {
            tintRes = R.color.orange
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
        }
        binding.leftDotView.background.setTint(ContextCompat.getColor(context, tintRes))
        binding.rightDotView.background.setTint(ContextCompat.getColor(context, tintRes))
        binding.pulseLeftDotView.background.setTint(ContextCompat.getColor(context, tintRes))
        binding.pulseRightDotView.background.setTint(ContextCompat.getColor(context, tintRes))
        // Reassigning layoutParams makes the changed constraint take effect.
        binding.leftDotView.layoutParams = (binding.leftDotView.layoutParams as LayoutParams).also { it.bottomToTop = bottomToTop }
        binding.rightDotView.layoutParams = (binding.rightDotView.layoutParams as LayoutParams).also { it.bottomToTop = bottomToTop }
        // Slides the lock panel down by its own height after layout, so it starts hidden. A
        // private-mode lock cannot start until setDragToLockVisibility(true) brings translationY
        // back to 0.
        binding.lockPrayingView.root.post {
            binding.lockPrayingView.root.animate().translationY(binding.lockPrayingView.root.height.toFloat())
        }
    }

    /**
     * A zero duration makes the dot follow the finger directly; releases pass 400 ms for the snap
     * back.
     */
    private fun moveDot(view: View, x: Float, y: Float, duration: Long = 0L) {
        view.animate().x(x).y(y).setDuration(duration).start()
    }

    private fun setLoadingLockedMode() {
        binding.lockPrayingView.lockTV.text = context.getString(R.string.others_locking)
        binding.lockPrayingView.lockTV.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.lockPrayingView.lockIconIV.setImageResource(R.drawable.ic_lock_white)
    }

    /**
     * Launches on a fresh MainScope each call. It hides the dots, waits 1.5 s, lowers the flame
     * for custom praylists and hides the lock panel. After another 0.5 s it fades in the complete
     * and edit buttons.
     */
    private fun setLockedMode() = MainScope().launch {
        binding.dotsGroup.visibility = View.GONE
        delay(ENTER_IN_FULL_LOCK_MODE_DELAY)
        if (isCustomPraylist) {
            binding.glSurfaceView.animate().translationY(resources.getDimensionPixelSize(R.dimen.flame_translation_y).toFloat())
        }
        binding.lockPrayingView.root.animate().translationY(binding.lockPrayingView.root.height.toFloat())
        delay(500L)
        binding.completePrayerBtn.visibility = View.VISIBLE
        binding.completePrayerBtn.animate().alpha(1f)
        binding.editIB.visibility = View.VISIBLE
        binding.editIB.animate().alpha(1f)
    }

    /**
     * Runs from the progress animation's end or from forceLockMode. It marks the prayer locked
     * before notifying the listener, so the listener already sees isPrayingLocked true.
     */
    private fun setPreLockedMode() {
        isPrayingLocked = true
        onPrayerLock?.invoke()
        binding.lockPrayingView.lockIconIV.setImageResource(R.drawable.ic_lock_checkmark)
        binding.lockPrayingView.lockTV.text = context.getString(R.string.others_locked)
        vibrationController.vibrate(50)
        setLockedMode()
    }

    private fun startAnimation() {
        progressAnimator.start()
    }

    /**
     * Does nothing while unlocked. Each call cancels the pending job and starts a new one that can
     * wait 5 s. A show schedules a delayed hide by calling itself, which replaces
     * hideLockedStateButtonsJob. The rest of this block has no suspension point, so it still runs
     * after that self-cancel. The clickable flags set here are what the root touch listener reads
     * to choose between show and hide.
     */
    internal fun toggleLockedStateButtonsVisibility(shouldShow: Boolean, shouldDelay: Boolean) {
        if (!isPrayingLocked) return
        hideLockedStateButtonsJob?.cancel()
        hideLockedStateButtonsJob = MainScope().launch {
            if (shouldDelay) delay(HIDE_LOCKED_STATE_BUTTONS_DELAY)
            if (shouldShow) {
                hideLockedStateButtonsJob?.cancel()
                toggleLockedStateButtonsVisibility(shouldShow = false, shouldDelay = true)
            }
            val alphaValue = if (shouldShow) 1f else 0f
            binding.completePrayerBtn.animate().alpha(alphaValue).start()
            binding.editIB.animate().alpha(alphaValue).start()
            binding.labelTV.animate().alpha(alphaValue).start()
            binding.completePrayerBtn.isClickable = shouldShow
            binding.editIB.isClickable = shouldShow
        }
    }

    /**
     * Locks without a drag, then queues a hide 5 s later. The buttons fade in after about 2 s, so
     * they stay visible for roughly 3 s.
     */
    fun forceLockMode() {
        setPreLockedMode()
        toggleLockedStateButtonsVisibility(shouldShow = false, shouldDelay = true)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Stops the accelerometer updates and any pending flame rotation ticks.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sensorManager.unregisterListener(this)
        flameRotationHandler.removeCallbacksAndMessages(null)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val x = event?.values?.get(0) ?: 0f
        val y = event?.values?.get(1) ?: 0f
        // Tilt angle in degrees; the flame is rotated towards it one degree per step
        val angle = atan2(x, y) / (Math.PI / STRAIGHT_ANGLE)
        if (abs(angle) > FLAME_ROTATION_MAX_ALLOWED_ANGLE) return
        // Restarts the stepping only on a change larger than 5 degrees, so small jitter leaves the
        // flame still.
        if (abs(angle - flameRotationOldAngle) > FLAME_ROTATION_DELTA_ANGLE) {
            // Each tick applies the negated current angle, steps it one degree toward the target,
            // reposts itself, then stops once within 5 degrees. From 0 toward 20, ticks apply 0,
            // -1 … -15 and stop with the stored angle at 16.
            val rotateRunnable = object : Runnable {
                override fun run() {
                    glRenderer.setRotation(-flameRotationOldAngle.toFloat())
                    flameRotationOldAngle += if (flameRotationOldAngle > angle) -1 else 1
                    flameRotationHandler.postDelayed(this, FLAME_ROTATION_SET_VALUE_INTERVAL)
                    if (abs(flameRotationOldAngle - angle) < FLAME_ROTATION_DELTA_ANGLE) flameRotationHandler.removeCallbacksAndMessages(null)
                }
            }
            flameRotationHandler.removeCallbacksAndMessages(null)
            flameRotationHandler.post(rotateRunnable)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Other actions are not consumed and skip the mode handlers, so the pressed flags change
        // only on down, up and cancel.
        when (event.action) {
            // Any view other than the left dot is treated as the right dot.
            MotionEvent.ACTION_DOWN -> {
                if (view.id == binding.leftDotView.id) {
                    leftDotPressed = true
                    leftDX = view.x - event.rawX
                    leftDY = view.y - event.rawY
                } else {
                    rightDotPressed = true
                    rightDX = view.x - event.rawX
                    rightDY = view.y - event.rawY
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (view.id == binding.leftDotView.id) {
                    moveDot(view, event.rawX + leftDX, event.rawY + leftDY)
                    moveDot(binding.pulseLeftDotView, event.rawX + leftDX, event.rawY + leftDY)
                } else {
                    moveDot(view, event.rawX + rightDX, event.rawY + rightDY)
                    moveDot(binding.pulseRightDotView, event.rawX + rightDX, event.rawY + rightDY)
                }
            }

            // Queues a delayed hide of the locked-state buttons, which does nothing unless locked.
            // The released dot and its pulse then return to their laid-out spot over 400 ms.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                toggleLockedStateButtonsVisibility(shouldShow = false, shouldDelay = true)
                if (view.id == binding.leftDotView.id) {
                    leftDotPressed = false
                    moveDot(view, originalLeftDotX, originalLeftDotY, 400L)
                    moveDot(binding.pulseLeftDotView, originalLeftDotX, originalLeftDotY, 400L)
                } else {
                    rightDotPressed = false
                    moveDot(view, originalRightDotX, originalRightDotY, 400L)
                    moveDot(binding.pulseRightDotView, originalRightDotX, originalRightDotY, 400L)
                }
            }

            else -> return false
        }
        // Runs after every down, move, up or cancel, so praying and lock state follow each change.
        when (prayingExperienceMode) {
            PRIVATE -> handlePrivateModeOnTouchStates()
            SHARED -> handleSharedModeOnTouchStates()
        }
        return true
    }

    fun pauseIdlePulse() {
        leftDotIdleAnimator.pause()
        rightDotIdleAnimator.pause()
    }

    /**
     * Cancelling the job also drops a shared-mode praying pulse that is still waiting out its 1.5
     * s delay.
     */
    fun pausePrayingPulse() {
        if (isCustomPraylist) return
        startPrayingPulseJob?.cancel()
        binding.pulseLeftDotView.visibility = View.GONE
        binding.pulseRightDotView.visibility = View.GONE
        leftDotPrayingAnimator.pause()
        rightDotPrayingAnimator.pause()
    }

    fun setDotsBackgroundResource(resId: Int) {
        binding.leftDotView.setBackgroundResource(resId)
        binding.rightDotView.setBackgroundResource(resId)
    }

    fun setDotsOpaque() {
        if (isCustomPraylist) return
        binding.leftDotView.alpha = 1.0f
        binding.rightDotView.alpha = 1.0f
    }

    /**
     * Ignored while locked. Showing is instant, which lets a private-mode lock start; hiding is
     * animated.
     */
    fun setDragToLockVisibility(isVisible: Boolean) {
        if (isPrayingLocked) return
        if (isVisible) binding.lockPrayingView.root.translationY = 0f
        else binding.lockPrayingView.root.animate().translationY(binding.lockPrayingView.root.height.toFloat())
    }

    fun setLabelText(text: String) {
        binding.labelTV.text = text
    }

    fun setOnEditNotesClickListener(onEditNotesClick: OnEditNotesClick) {
        this.onEditNotesClick = onEditNotesClick
    }

    fun setOnOnPrayerLockListener(onPrayerLock: OnPrayerLock) {
        this.onPrayerLock = onPrayerLock
    }

    /**
     * Also run by the progress animator's cancel listener. It restores the drag-to-lock text and
     * icon, shows both dots, hides the locked-state buttons and returns the flame to translationY
     * 0.
     */
    fun setUnlockedMode() {
        isPrayingLocked = false
        binding.lockPrayingView.lockIconIV.setImageResource(R.drawable.ic_lock_transparent)
        binding.lockPrayingView.lockTV.text = context.getString(R.string.others_drag_to_lock)
        binding.lockPrayingView.lockTV.setTextColor(ContextCompat.getColor(context, R.color.transparent_white_30))
        binding.leftDotView.visibility = View.VISIBLE
        binding.rightDotView.visibility = View.VISIBLE
        binding.completePrayerBtn.visibility = View.GONE
        binding.editIB.visibility = View.GONE
        binding.labelTV.alpha = 1f
        binding.glSurfaceView.translationY = 0f
    }

    fun showGLSurfaceView() {
        binding.glSurfaceView.animate().alpha(1f).setDuration(500L).start()
    }

    /**
     * Makes the pulse views visible, because the boom animators run on them.
     */
    fun startBoomAnimation() {
        if (isCustomPraylist) return
        binding.pulseLeftDotView.visibility = View.VISIBLE
        binding.pulseRightDotView.visibility = View.VISIBLE
        leftBoomAnimator.start()
        rightBoomAnimator.start()
    }

    fun startIdlePulse() {
        if (isCustomPraylist) return
        leftDotIdleAnimator.start()
        rightDotIdleAnimator.start()
    }

    /**
     * The job is kept so pausePrayingPulse can cancel a start that is still waiting out the
     * shared-mode delay.
     */
    fun startPrayingPulse() {
        if (isCustomPraylist) return
        startPrayingPulseJob = MainScope().launch {
            if (prayingExperienceMode == SHARED) delay(PRAYING_PULSE_DELAY)
            binding.pulseLeftDotView.visibility = View.VISIBLE
            binding.pulseRightDotView.visibility = View.VISIBLE
            leftDotPrayingAnimator.start()
            rightDotPrayingAnimator.start()
        }
    }

    /**
     * Uses the same offset that setLockedMode applies for custom praylists; setUnlockedMode sets
     * it back to 0.
     */
    fun translateFlameToExpandedPosition() {
        binding.glSurfaceView.animate().translationY(resources.getDimensionPixelSize(R.dimen.flame_translation_y).toFloat())
    }

}
