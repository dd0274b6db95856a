/*
 * Hides or shows the activity's system bars from an observable immersive state, and shows them
 * whenever the on-screen keyboard is visible. The init block makes the window draw edge to edge
 * and into display cutouts, listens for keyboard insets on the root view, and observes both
 * sources with the host as lifecycle owner. Each change schedules a delayed hide or show. Because
 * it observes and sets LiveData directly, construction and state writes belong on the main thread.
 */
package com.briralin.app.util.immersivemode

import android.os.Build
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.briralin.app.databinding.ActivityBriralinBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class ImmersiveModeControllerImpl(private val host: FragmentActivity, binding: ActivityBriralinBinding) :
    ImmersiveModeController {
    override val liveImmersiveModeState = MutableLiveData<ImmersiveModeState>()
    private val isKeyboardVisible = MutableLiveData(false)

    private val insetsController = WindowInsetsControllerCompat(host.window, binding.root)

    /**
     * Returns the default non-immersive state until a value has been set.
     */
    override var immersiveModeState: ImmersiveModeState
        get() = liveImmersiveModeState.value ?: ImmersiveModeState()
        set(value) {
            liveImmersiveModeState.value = value
        }

    init {
        initWindowAttributes()
        // Posts rather than sets the value and returns the insets unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            isKeyboardVisible.postValue(insets.isVisible(WindowInsetsCompat.Type.ime()))
            insets
        }
        liveImmersiveModeState.getDistinct { it.isImmersive }.onChanged(::updateImmersivity)
        // A visible keyboard forces the bars to show, and hiding the keyboard brings back whatever
        // the state asks for.
        isKeyboardVisible.distinctUntilChanged().map {
            !it && immersiveModeState.isImmersive
        }.observe(host) { updateImmersivity(it) }
    }

    /**
     * Hides the bars again on each resume while the state is immersive.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (immersiveModeState.isImmersive) {
            updateImmersivity(immersiveModeState.isImmersive)
        }
    }

    private fun initWindowAttributes() = host.window.apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes = attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            }
        }
        WindowCompat.setDecorFitsSystemWindows(this, false)
    }

    /**
     * Every call starts a new coroutine, 150 ms delayed, and none cancels earlier ones, so the
     * action launched last wins. The swipe behavior lets hidden bars appear only briefly.
     */
    private fun updateImmersivity(isImmersive: Boolean) {
        val action = if (isImmersive) insetsController::hide else insetsController::show
        host.lifecycleScope.launch {
            delay(SYSTEM_BARS_DELAY)
            action(WindowInsetsCompat.Type.systemBars())
        }
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun <T> LiveData<T>.onChanged(block: (T) -> Unit) = distinctUntilChanged().observe(host) {
        block(it)
    }

    private fun <T> LiveData<ImmersiveModeState>.getDistinct(selector: (ImmersiveModeState) -> T): LiveData<T> =
        map { selector(it) }.distinctUntilChanged()

    companion object {
        private const val SYSTEM_BARS_DELAY = 150L
    }
}
