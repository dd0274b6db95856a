/*
 * Shows the screen reached after a first daily worship, with the user's candle balance and a
 * subtitle worded for the configured reward amount. onViewCreated applies insets, fills the views,
 * then wires listeners. Back press and the continue button both close FIRST_DAILY_WORSHIP on the
 * shared TodayViewModel, passing the two level-navigation flags from
 * CompleteDailyWorshipViewModel. The close icon closes DAILY_WORSHIP_FLOW_COMPLETION instead.
 */
package com.briralin.app.feature.dailyworship.completion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentFirstDropsBinding
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.domain.usecase.gamification.CandleManager
import com.briralin.util.accessor.CandlesConfigAccessor
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FirstDropsFragment : Fragment(R.layout.fragment_first_drops) {
    private val binding by viewBinding(FragmentFirstDropsBinding::bind)
    private val candleManager: CandleManager by inject()
    /**
     * Activity-scoped, so screen-close requests reach the same instance the Today flow observes.
     */
    private val todayViewModel: TodayViewModel by activityViewModel()
    /**
     * Activity-scoped so it keeps the level state computed earlier in the completion flow.
     */
    private val completeDWViewModel: CompleteDailyWorshipViewModel by activityViewModel()
    private val candlesConfigAccess: CandlesConfigAccessor by inject()

    private fun initListeners() = with(binding) {
        addOnBackPressedCallback { navigateBack() }

        continueBtn.setOnClickListener { navigateBack() }

        closeIV.setOnClickListener {
            todayViewModel.closeScreen(TodayScreen.DAILY_WORSHIP_FLOW_COMPLETION)
            findNavController().navigateUp()
        }
    }

    private fun initViews() = with(binding) {
        candleWalletCard.setQuantity(candleManager.getCandleQuantity())
        val text = when {
            // Plural text only when the amount exceeds one; 1, 0 or a negative value gets the
            // singular string.
            candlesConfigAccess.getFirstDailyWorshipAmount() > 1 -> R.string.gamification_currency_mechanics_subtitle
            else -> R.string.gamification_currency_mechanics_subtitle_singular
        }

        titleTV.text = getString(R.string.gamification_currency_mechanics_title)
        descriptionTv.text = getString(text)
    }

    private fun navigateBack() {
        todayViewModel.closeScreen(TodayScreen.FIRST_DAILY_WORSHIP)
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        initViews()
        initListeners()
    }
}
