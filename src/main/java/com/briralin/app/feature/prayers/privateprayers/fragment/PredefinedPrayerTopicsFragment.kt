/*
 * Shows the predefined prayer topics in a RecyclerView and turns a tapped topic into a navigation
 * to private praying. The view model supplies the topic list and a loading flag through LiveData,
 * which the fragment forwards to the adapter and the Lottie indicator. A click hands
 * PrivatePrayingArguments and a navigation lambda to the view model. Navigation requests come back
 * through navigateAway and run in the fragment.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPredefinedPrayerTopicsBinding
import com.briralin.app.feature.prayers.privateprayers.adapter.PrayerTopicsAdapter
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerTopicsViewModel
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.PrivatePrayingArguments
import com.briralin.model.prayers.PrayerTopic
import com.briralin.util.extension.isDarkThemeOn
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PredefinedPrayerTopicsFragment :
    Fragment(R.layout.fragment_predefined_prayer_topics) {

    private val viewModel: PrayerTopicsViewModel by viewModel()
    private val binding: FragmentPredefinedPrayerTopicsBinding by viewBinding(
        FragmentPredefinedPrayerTopicsBinding::bind
    )
    private val internalStorageManager: StorageManager by inject()
    private lateinit var prayerTopicsAdapter: PrayerTopicsAdapter

    private fun initObservers() {
        // Each navigateAway value is a function. It is logged by class name and then invoked here,
        // so it runs against this fragment's NavController.
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            viewModel.logNavigationMessage(navigation.javaClass.name)
            navigation()
        }
        viewModel.prayerTopics.observe(viewLifecycleOwner) {
            prayerTopicsAdapter.submitList(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingIndicatorLottie.setIsLoading(isLoading)
        }
    }

    private fun initRecyclerView() {
        // The dark-mode flag is read only once, when the adapter is built. A later theme change
        // reaches the adapter only after the view is recreated.
        prayerTopicsAdapter = PrayerTopicsAdapter(::onTopicClick, isDarkModeOn())
        binding.prayerTopicsRV.adapter = prayerTopicsAdapter
    }
    
    /**
     * The stored setting wins over the system theme: UI_MODE_NIGHT_NO gives false and
     * UI_MODE_NIGHT_YES gives true. Any other stored value falls back to the current resources
     * configuration.
     */
    private fun isDarkModeOn() = when (internalStorageManager.darkMode) {
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> resources.isDarkThemeOn
    }

    /**
     * The arguments are saved under the key "Id_Private_Praying_Arguments", so the destination
     * must read them back with that same key. The view model decides when the lambda runs.
     */
    private fun onTopicClick(prayerTopic: PrayerTopic) =
        viewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Private_Praying_Arguments",
            PrivatePrayingArguments(prayerTopic)
        ) {
            findNavController()
                .navigateSafe(PrayerTopicsBottomSheetDialogDirections.actionPrayerTopicsDialogToPrivatePrayingFragment())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers are attached. The prayerTopics observer
        // calls submitList on the lateinit adapter and would throw if initObservers ran first.
        initRecyclerView()
        initObservers()
    }
}
