/*
 * Runs the counter animation on the completion screen. delayAndPerformAction launches a coroutine
 * in the given scope that waits, then runs its action on the main dispatcher. setAnimationCycle
 * uses it to schedule a fixed timeline in one call: the streak rolls to streakLength at 900 ms,
 * the tree counter view fades in at 2650 ms, the old dashed indicator fades out while the tree
 * count rolls to count at 3300 ms, and startAnimation runs at 3500 ms. Every delay counts from the
 * call, not from the previous step, and cancelling the scope drops any step not yet run.
 */
package com.briralin.app.feature.dailyworship.completion

import android.widget.TextSwitcher
import android.widget.TextView
import com.briralin.app.R
import com.briralin.core_ui.common_ui.extensions.fadeInAnimation
import com.briralin.core_ui.common_ui.extensions.fadeOutAnimation
import com.briralin.core_ui.common_ui.progress.TreeProgressCounterView
import com.briralin.core_ui.common_ui.progress.dashed.DashedProgressIndicatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun delayAndPerformAction(delay: Long, coroutineScope: CoroutineScope, action: () -> Unit) {
    coroutineScope.launch {
        delay(delay)
        // The action touches views, so it switches to Main whatever dispatcher the scope uses.
        withContext(Dispatchers.Main) {
            action()
        }
    }
}

fun setAnimationCycle(
    count: Int,
    streakLength: Int,
    streakNumberInvisibleBinding: TextView,
    treeProgressInvisibleBinding: TextView,
    streakNumberTsBinding: TextSwitcher,
    treeProgressTsBinding: TextSwitcher,
    treeProgressCounterView: TreeProgressCounterView,
    dashedProgressIndicatorViewOldBinding: DashedProgressIndicatorView,
    coroutineScope: CoroutineScope,
    startAnimation: () -> Unit
) {
    // The hidden TextViews get the final values at once, ahead of the animated switchers.
    streakNumberInvisibleBinding.text = streakLength.toString()
    treeProgressInvisibleBinding.text = count.toString()

    //start streak number animation
    streakNumberTsBinding.apply {
        setOutAnimation(context, R.anim.slide_out_top)
        setInAnimation(context, R.anim.slide_up)
        // setCurrentText shows the previous value without animating, so the later setText animates
        // the change, for example from 4 to 5 when streakLength is 5.
        setCurrentText((streakLength - 1).toString())
    }
    delayAndPerformAction(
        900L,
        coroutineScope
    ) {
        streakNumberTsBinding.setText(streakLength.toString())
    }

    //start tree progress animation
    treeProgressTsBinding.apply {
        setOutAnimation(context, R.anim.slide_out_top)
        setInAnimation(context, R.anim.slide_up)
        // The same pattern applies here: count 12 shows 11 first and rolls to 12 at 3300 ms.
        setCurrentText(
            (count - 1)
                .toString()
        )
    }

    delayAndPerformAction(
        2650L,
        coroutineScope
    ) {
        treeProgressCounterView.fadeInAnimation()
    }
    delayAndPerformAction(
        3300L,
        coroutineScope
    ) {
        // The fade-out lasts 500 ms and starts together with the final tree-count change.
        dashedProgressIndicatorViewOldBinding.fadeOutAnimation(500L)
        treeProgressTsBinding.setText(count.toString())
    }

    delayAndPerformAction(
        3500L,
        coroutineScope
    ) {
        startAnimation()
    }
}
