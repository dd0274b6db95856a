/*
 * Extension helpers for Android fragments. They toggle screen-capture blocking on the host window,
 * tie back-press callbacks to the view lifecycle, guard view access, add dialogs without
 * state-loss checks, and reach a NavController or the view lifecycle owner from coroutines. The
 * non-suspending wrappers launch the suspending helpers in lifecycleScope, so pending work ends
 * when that scope is cancelled.
 */
package com.briralin.util.extension

import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.briralin.util.lifecycle.doOnceOnLifecycleResumedAsync
import com.briralin.util.lifecycle.doOnceOnLifecycleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

fun Fragment.setSecureFlag(enabled: Boolean) {
    // requireActivity throws IllegalStateException if the fragment is not attached to an activity.
    val window = requireActivity().window
    if (enabled)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    else
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Fragment.addOnBackPressedCallback(block: () -> Unit): OnBackPressedCallback =
    requireActivity().onBackPressedDispatcher
        .addCallback(viewLifecycleOwner) { block.invoke() }

val Fragment.isSafeToAccessBinding: Boolean
    get() = isAdded && view != null

fun Fragment.doIfSafeToAccessBinding(action: () -> Unit) {
    // Check if the fragment is added and the view is not null
    if (isSafeToAccessBinding) {
        action()
    }
}

fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String?) {
    // Committing this way skips the saved-state check, so the dialog may be dropped if state was
    // already saved.
    manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
}

suspend fun Fragment.findNavControllerAsync(): NavController =
    lifecycle.doOnceOnLifecycleState(
        Lifecycle.State.RESUMED,
        { findNavController() }
    )

suspend fun Fragment.findNavControllerAsyncAndPerformAction(action: (NavController) -> Unit) {
    val navController = findNavControllerAsync()
    // Switches to Main so the action runs on the main thread even when the caller is on another
    // dispatcher.
    withContext(Dispatchers.Main) {
        action.invoke(navController)
    }
}

fun Fragment.findNavControllerSafe(action: (NavController) -> Unit) {
    lifecycleScope.launch { action.invoke(findNavControllerAsync()) }
}

suspend fun Fragment.getViewLifecycleOwnerAsync(): LifecycleOwner? =
    viewLifecycleOwnerLiveData.asFlow().firstOrNull()

/**
 * Runs [block] once on the main dispatcher after the view lifecycle is resumed.
 *
 * @param block A suspending lambda to be executed once the view lifecycle is resumed.
 */
inline fun <T> Fragment.doOnceOnViewLifecycleResumed(crossinline block: suspend () -> T) {
    lifecycleScope.launch {
        // With a null owner, block never runs.
        getViewLifecycleOwnerAsync()?.let {
            it.doOnceOnLifecycleResumedAsync {
                withContext(Dispatchers.Main) { block.invoke() }
            }
        }
    }
}
