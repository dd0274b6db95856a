/*
 * Drives an InternetConnectionRibbon from the connectivity LiveData, placing it below a toolbar
 * while offline or connecting and sliding it away two seconds after reconnecting. A single map
 * holds one shared state for all five screens, so a screen initialized later starts from whatever
 * state an earlier one left. initialize must run first to bind the views; until then the layout
 * methods do nothing. It also publishes shouldShowMarginFromTabs, true only while connected and
 * the ribbon is shown.
 */
package com.briralin.app.util.internetconnection

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.briralin.app.R
import com.briralin.app.extensions.combineNonNull
import com.briralin.core_ui.common_ui.InternetConnectionRibbon
import com.briralin.model.InternetConnectionState
import com.briralin.util.controller.InternetConnectionDetectionController

class InternetConnectionRibbonController(
    private val internetConnectionDetectionController: InternetConnectionDetectionController
) {

    /**
     * Every write sets all keys to the same value, so the entries always agree; all start as
     * online and hidden.
     */
    private val screenMap: MutableMap<InternetConnectionRibbonScreen, InternetConnectionState?> = mutableMapOf(
        InternetConnectionRibbonScreen.LISTEN to InternetConnectionState.ONLINE_NOT_SHOWING,
        InternetConnectionRibbonScreen.BIBLE to InternetConnectionState.ONLINE_NOT_SHOWING,
        InternetConnectionRibbonScreen.TODAY to InternetConnectionState.ONLINE_NOT_SHOWING,
        InternetConnectionRibbonScreen.PRAYER to InternetConnectionState.ONLINE_NOT_SHOWING,
        InternetConnectionRibbonScreen.JOURNAL to InternetConnectionState.ONLINE_NOT_SHOWING,
    )

    /**
     * Last connectivity value the observer acted on; null means none yet, so the first emission is
     * always applied.
     */
    private var oldRequestState: Boolean? = null
    private var isRetrying = false

    /**
     * Kept so a later offline or connecting state can cancel a slide-out that is still waiting to
     * run.
     */
    private var pendingDismiss: Runnable? = null
    private var pendingDismissHost: View? = null

    private var parentToolbar: View? = null
    private var internetConnectionRibbon: InternetConnectionRibbon? = null
    private var container: ConstraintLayout? = null

    /**
     * Top offset in pixels between toolbar and ribbon, chosen per screen in initialize.
     */
    private var margin = NO_MARGIN

    private val _shouldShowMarginFromTabs = MediatorLiveData<Boolean>()

    private val _isRibbonVisible = MutableLiveData<Boolean>()

    init {
        // The lambda yields true only when both inputs are true; connected with the ribbon hidden
        // gives false.
        _shouldShowMarginFromTabs.combineNonNull(
            internetConnectionDetectionController.isConnected,
            _isRibbonVisible
        ) { isConnected, isRibbonVisible ->
            isConnected && isRibbonVisible
        }
    }

    val shouldShowMarginFromTabs: LiveData<Boolean>
        get() = _shouldShowMarginFromTabs

    /**
     * Views and margin are stored before the stored state is applied, because the layout methods
     * read them.
     */
    fun initialize(
        viewLifecycleOwner: LifecycleOwner,
        screen: InternetConnectionRibbonScreen,
        container: ConstraintLayout,
        internetConnectionRibbon: InternetConnectionRibbon,
        parentToolbar: View,
    ) {
        this.internetConnectionRibbon = internetConnectionRibbon
        this.parentToolbar = parentToolbar
        this.container = container
        // Screens without a toolbar gap get no top margin for the ribbon
        this.margin = when (screen) {
            InternetConnectionRibbonScreen.TODAY, InternetConnectionRibbonScreen.PRAYER, InternetConnectionRibbonScreen.JOURNAL -> {
                NO_MARGIN
            }
            else -> {
                // LISTEN and BIBLE get the spacing_delta dimension as their top margin.
                parentToolbar.context.resources.getDimensionPixelSize(R.dimen.spacing_delta)
            }
        }

        // Reapplies the shared state to the newly bound ribbon, since the observer skips a
        // connectivity value it has already acted on.
        screenMap[screen]?.let { setViewForScreen(screen, it) }

        initRetryListener(screen)
        initObservers(viewLifecycleOwner, screen)
    }

    /**
     * Shows CONNECTING on the ribbon only, leaving the map unchanged, then rechecks after
     * RETRY_DELAY. Example: the map holds OFFLINE; still offline after three seconds, OFFLINE is
     * applied again and the ribbon is placed without animation; online, setIsConnected picks
     * ONLINE_SHOWING and the dismissal runs.
     */
    fun retry(screen: InternetConnectionRibbonScreen) {
        internetConnectionRibbon?.apply {
            setState(InternetConnectionState.CONNECTING)
            postDelayed(
                {
                    internetConnectionDetectionController.isConnected.value?.let {
                        setIsConnected(it, screen)
                    }
                },
                RETRY_DELAY
            )
        }
    }

    /**
     * Attaches the ribbon's top to the toolbar's bottom with the margin and frees its bottom. The
     * ChangeBounds transition targets only the ribbon, so other views move without animation.
     */
    private fun animateOffline() {
        internetConnectionRibbon?.let { ribbon ->
            parentToolbar?.let { anchor ->
                container?.let { host ->
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(host)
                    constraintSet.connect(
                        ribbon.id,
                        ConstraintSet.TOP,
                        anchor.id,
                        ConstraintSet.BOTTOM,
                        margin
                    )
                    constraintSet.clear(ribbon.id, ConstraintSet.BOTTOM)

                    val transition = ChangeBounds()
                    transition.addTarget(ribbon)
                    transition.interpolator = AccelerateDecelerateInterpolator()
                    // The delayed transition must start before applyTo so the constraint change is
                    // captured and animated.
                    TransitionManager.beginDelayedTransition(host, transition)
                    constraintSet.applyTo(host)
                    _isRibbonVisible.value = true
                }
            }
        }
    }

    /**
     * Acts only when the value differs from the last one acted on. oldRequestState survives
     * re-initialization, so a repeated value after a new initialize is ignored.
     */
    private fun initObservers(
        viewLifecycleOwner: LifecycleOwner,
        currentScreen: InternetConnectionRibbonScreen
    ) = internetConnectionDetectionController.isConnected.observe(viewLifecycleOwner) {
        it ?: return@observe
        val requestState = oldRequestState
        if ((requestState == null || requestState != it) && !isRetrying) {
            oldRequestState = it
            setIsConnected(it, currentScreen)
        }
    }

    private fun initRetryListener(currentScreen: InternetConnectionRibbonScreen) {
        internetConnectionRibbon?.apply {
            setOnRetry { retry(currentScreen) }
        }
    }

    /**
     * Connected maps to ONLINE_SHOWING unless the screen is already online and hidden. A reconnect
     * after OFFLINE shows the online state briefly, while a repeated online signal keeps it
     * hidden.
     */
    private fun setIsConnected(isConnected: Boolean, currentScreen: InternetConnectionRibbonScreen) {
        val screenState = screenMap[currentScreen]
        setViewForScreen(
            currentScreen,
            if (isConnected) {
                if (screenState != InternetConnectionState.ONLINE_NOT_SHOWING) {
                    InternetConnectionState.ONLINE_SHOWING
                } else {
                    InternetConnectionState.ONLINE_NOT_SHOWING
                }
            } else {
                InternetConnectionState.OFFLINE
            }
        )
    }

    /**
     * Resets every screen to online and hidden at once, while the ribbon keeps showing its online
     * state until the delayed slide-out.
     */
    private fun setOnlineAndAnimateDismiss() {
        internetConnectionRibbon?.let { ribbon ->
            parentToolbar?.let { anchor ->
                container?.let { host ->
                    for (key in screenMap.keys) {
                        screenMap[key] = InternetConnectionState.ONLINE_NOT_SHOWING
                    }

                    // Leaves at most one dismissal pending.
                    cancelPendingDismiss()
                    val dismiss = Runnable {
                         val constraintSet = ConstraintSet()
                         constraintSet.clone(host)
                         // Pinning the ribbon's bottom to the toolbar's bottom and clearing its
                         // top moves it from below the toolbar to the toolbar's area.
                         constraintSet.connect(ribbon.id, ConstraintSet.BOTTOM, anchor.id, ConstraintSet.BOTTOM)
                         constraintSet.clear(ribbon.id, ConstraintSet.TOP)

                         val transition = ChangeBounds()
                         transition.addTarget(ribbon)
                         transition.interpolator = AccelerateDecelerateInterpolator()
                         TransitionManager.beginDelayedTransition(host, transition)
                         constraintSet.applyTo(host)
                         _isRibbonVisible.value = false
                    }
                    pendingDismiss = dismiss
                    pendingDismissHost = host
                    // Runs after ONLINE_DISAPPEAR_DURATION, 2000 ms, on the container's queue.
                    host.postDelayed(dismiss, ONLINE_DISAPPEAR_DURATION)
                }
            }
        }
    }

    /**
     * Sets the view/layout for connectivity changes for a particular screen.
     * It will update all the other screens as well
     *
     * @param currentScreen
     */
    private fun setViewForScreen(currentScreen: InternetConnectionRibbonScreen, state: InternetConnectionState) {
        // The old state is read before the loop below overwrites it, because it decides whether to
        // animate or dismiss.
        val oldState = screenMap[currentScreen]
        internetConnectionRibbon?.setState(state)

        when (state) {
            InternetConnectionState.ONLINE_SHOWING -> {
                if (oldState == InternetConnectionState.OFFLINE || oldState == InternetConnectionState.CONNECTING) {
                    setOnlineAndAnimateDismiss()
                    // Returning skips the loop below, so the map keeps the online-and-hidden state
                    // that the dismissal set.
                    return
                }
            }
            InternetConnectionState.CONNECTING -> {
                cancelPendingDismiss()
                showRibbonWithoutAnimation()
            }
            InternetConnectionState.OFFLINE -> {
                cancelPendingDismiss()
                // Slides in only when the ribbon was hidden; from CONNECTING or a pending
                // dismissal it is already in view and is placed directly.
                if (oldState == InternetConnectionState.ONLINE_NOT_SHOWING) {
                    animateOffline()
                } else {
                    showRibbonWithoutAnimation()
                }
            }
            else -> {}
        }
        // All screens take the new state, so switching screens shows the same ribbon state.
        for (key in screenMap.keys) {
            screenMap[key] = state
        }
    }

    /**
     * Uses the same constraints as animateOffline but applies them immediately, with no
     * transition.
     */
    private fun showRibbonWithoutAnimation() {
        internetConnectionRibbon?.let { ribbon ->
            parentToolbar?.let { anchor ->
                container?.let { host ->
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(host)
                    constraintSet.connect(ribbon.id, ConstraintSet.TOP, anchor.id, ConstraintSet.BOTTOM, margin)
                    constraintSet.clear(ribbon.id, ConstraintSet.BOTTOM)
                    constraintSet.applyTo(host)
                    _isRibbonVisible.value = true
                }
            }
        }
    }

    private fun cancelPendingDismiss() {
        // Removes the callback from the view it was posted to, so the slide-out never runs after a
        // newer state.
        pendingDismiss?.let { pendingDismissHost?.removeCallbacks(it) }
        pendingDismiss = null
        pendingDismissHost = null
    }

    companion object {
        private const val NO_MARGIN = 0
        private const val ONLINE_DISAPPEAR_DURATION = 2_000L
        /**
         * Delay in milliseconds between showing CONNECTING and rechecking connectivity.
         */
        const val RETRY_DELAY = 3_000L
    }
}
