/*
 * Helpers for the devotional reading screen. initBaseDevotionalListeners wires the font-size
 * button, the close and complete buttons, and a scroll listener that drives a progress bar.
 * checkIfProgressShouldBeMaxAndSetIt fills that bar when nothing needs scrolling.
 * setUpBaseDevotionalViews fills the text views from a possibly null Devotional.
 * navigateBackFromDevotional records a "read" completion event and then navigates up.
 */
package com.briralin.app.feature.dailyworship.habit_helpers

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView
import com.briralin.app.R
import com.briralin.app.data.model.setFontSizeForLongFormText
import com.briralin.app.databinding.FragmentDevotionalReadingBinding
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.model.dailyworship.Devotional

fun initBaseDevotionalListeners(
    binding: FragmentDevotionalReadingBinding,
    textSizeSeekBar: TextSizeSeekBar,
    onCompleteClicked: () -> Unit
) {
    binding.increaseFontIv.setOnClickListener {
        textSizeSeekBar.display(
            binding.root,
            textView = binding.devotionalTextTv
        )
    }

    // The bar's range is the scrollable distance. For example, content 2000 px tall in an 800 px
    // view gives max 1200, and scrollY 600 shows half progress.
    binding.containerSv.setOnScrollChangeListener { _, _, scrollY, _, _ ->
        val max = binding.containerSv.getChildAt(0).height - binding.containerSv.height
        binding.scrollPb.apply {
            this.max = max
            progress = scrollY
        }
    }

    // Close and complete both call onCompleteClicked, so leaving the screen by either route is
    // handled the same way.
    binding.closeIv.setOnClickListener { onCompleteClicked() }
    binding.completeDevotionButton.setSafeGuardOnClickListener(onSafeGuardClick = { onCompleteClicked() })
}

fun checkIfProgressShouldBeMaxAndSetIt(
    containerSv: ScrollView,
    scrollPb: ProgressBar
) {
    val contentHeight = containerSv.getChildAt(0).height
    // The content fits without scrolling, so the progress is full
    if (containerSv.height < contentHeight + containerSv.paddingTop + containerSv.paddingBottom) {
        return
    }
    scrollPb.progress = scrollPb.max
}

fun setUpBaseDevotionalViews(
    binding: FragmentDevotionalReadingBinding,
    devotional: Devotional?,
    fontSizeAccessor: FontSizeAccessor,
    context: Context
) {
    binding.titleTv.text = devotional?.verses
    binding.devotionalTitleTv.text = devotional?.title
    binding.devotionalTextTv.apply {
        text = devotional?.content
        setFontSizeForLongFormText(fontSizeAccessor.getCurrentFontSizeStyleForLongFormText())
    }
    binding.devotionalAuthorNameTv.apply {
        setFontSizeForLongFormText(fontSizeAccessor.getCurrentFontSizeStyleForLongFormText())
        text = context.getString(R.string.daily_worship_by_author_format, devotional?.author)
        // A null or blank author hides this line, so the formatted text built with a missing
        // author is never shown.
        visibility = if (devotional?.author.orEmpty().isNotBlank()) View.VISIBLE else View.GONE
    }
}

fun navigateBackFromDevotional(
    devotionalId: String,
    dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor,
    dailyWorshipViewModel: DailyWorshipViewModel,
    todayViewModel: TodayViewModel,
    navigateUpCallback: () -> Unit,
    appSection: String? = null
) {
    // The completion event is sent before navigateUpCallback runs, and its type is always "read"
    // in this path.
    dailyWorshipAnalyticsInteractor.sendDevotionalDone(
        id = devotionalId,
        type = "read",
        isDailyWorshipComplete = dailyWorshipViewModel.isDailyWorshipComplete(),
        currentDailyWorshipDate = todayViewModel.currentDailyWorshipDate.value,
        appSection = appSection
    )
    navigateUpCallback()
}
