/*
 * Helpers that tie fragment navigation to the soft keyboard, keep a list item in view when the
 * keyboard opens, and show a sign-in prompt. closeKeyboardAndFragment holds back navigation until
 * a KeyboardVisibilityManager reports the keyboard closed, or navigates at once if it is already
 * closed. scrollToPositionOnKeyboardOpen adds a global layout listener on the content view and
 * ties its removal to a lifecycle owner. navigateBackSafe gets the nav controller inside the
 * fragment's lifecycle scope before navigating up.
 */
package com.briralin.app.extensions

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.util.KeyboardStatus
import com.briralin.core_ui.common_ui.util.KeyboardVisibilityManager
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.util.extension.findNavControllerAsync
import kotlinx.coroutines.launch

/**
 * Navigates to direction, or up when direction is null, but only once the keyboard is gone. The
 * controller is captured first, so the delayed callback uses the same controller as the immediate
 * path.
 */
fun Fragment.closeKeyboardAndFragment(view: View, direction: NavDirections? = null) {
    val navController = findNavController()
    // The callback reacts only to CLOSED and ignores every other status.
    val keyboardVisibilityManager = KeyboardVisibilityManager(requireActivity(),
        true,
        { status ->
            if (status == KeyboardStatus.CLOSED) {
                //respond to softKeyboard events
                if (direction != null) {
                    navController.navigateSafe(direction)
                } else {
                    navController.navigateUp()
                }
            }
        })
    // The manager is registered before the keyboard is closed, so it can observe the CLOSED change
    // that closeKeyboard triggers.
    if (keyboardVisibilityManager.isKeyboardOpened()) {
        keyboardVisibilityManager.register()
        view.closeKeyboard()
    } else {
        // The keyboard is already closed, so no CLOSED event will come and navigation must happen
        // here.
        if (direction != null) {
            navController.navigateSafe(direction)
        } else {
            navController.navigateUp()
        }
    }
}

/**
 * The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment's
 * lifecycle is destroyed before it finishes.
 */
fun Fragment.navigateBackSafe() {
    lifecycleScope.launch {
        findNavControllerAsync().navigateUpSafe()
    }
}

/**
 * Scrolls to position each time the keyboard goes from closed to open, judged by how much of the
 * window the visible frame loses.
 */
fun RecyclerView.scrollToPositionOnKeyboardOpen(activity: Activity, lifecycleOwner: LifecycleOwner, position: Int) {
    val rootView = activity.window.decorView.requireViewById<View>(android.R.id.content)
    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var lastKeyboardState: Boolean = false

        override fun onGlobalLayout() {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height

            // Calculate the height difference
            val heightDiff = screenHeight - rect.bottom

            // Check if the keyboard is opened based on the height difference
            val isKeyboardOpen = heightDiff > screenHeight * 0.15

            // Only the closed-to-open edge scrolls. With a 2000 px root and a visible bottom of
            // 1200, the difference is 800, above the 300 threshold, so the keyboard counts as
            // open. A bottom of 1950 gives 50, so it counts as closed. Later layouts while the
            // keyboard stays open do not scroll again.
            if (isKeyboardOpen && !lastKeyboardState) {
                // The keyboard is opened
                post {
                    // Posting waits until the current layout pass ends, so the scroll uses the
                    // list's resized bounds.
                    this@scrollToPositionOnKeyboardOpen.scrollToPosition(position)
                }
            }

            // The state is stored for the next callback's edge check.
            lastKeyboardState = isKeyboardOpen
        }
    }

    // Register the layout listener
    rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

    // On destroy the listener is removed, so the decor view stops calling into this list once the
    // owner is gone.
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    })
}

/**
 * Back key and outside touches are disabled, so the dialog closes only through a button. The
 * positive button runs onClickSignIn, and the negative button keeps its default configuration
 * apart from its text.
 */
fun Fragment.showGooglePlaySignInDialog(
    dialogService: DialogService,
    onClickSignIn: () -> Unit,
) {
    dialogService.showAlertDialog(
        context = requireContext(),
        message = getString(R.string.paywall_google_play_login),
        positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(requireContext()).copy(
            text = getString(R.string.sign_in_toolbar_title),
            action = onClickSignIn,
        ),
        negativeButtonConfiguration = dialogService.defaultRebrandedNegativeButtonConfiguration(requireContext()).copy(text = getString(R.string.not_now)),
        isDismissWithBackKey = false,
        isDismissOnTouchOutside = false,
    )
}
