/*
 * Shows a retail promotion screen and records that it was seen. On view creation it wires the
 * close and shop buttons and stores the current time as the last promo view date, and each onStart
 * reports a screen view through RetailPromoViewModel. Closing tells TodayViewModel that
 * RETAIL_PROMO is closed before navigating up. The shop button opens the promo URL string in
 * whichever app handles ACTION_VIEW.
 */
package com.briralin.app.feature.retail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentRetailPromoBinding
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RetailPromoFragment : Fragment(R.layout.fragment_retail_promo) {

    private val binding: FragmentRetailPromoBinding by viewBinding(
        viewBindingFactory = FragmentRetailPromoBinding::bind
    )
    private val viewModel: RetailPromoViewModel by viewModel()
    /**
     * Activity scope shares the same TodayViewModel instance with other fragments, so the close
     * state reaches them.
     */
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val dateTimeService: DateTimeService by inject()
    private val storageManager: StorageManager by inject()

    private fun initListeners() {
        binding.closeIb.setOnClickListener {
            todayViewModel.closeScreen(todayScreen = TodayScreen.RETAIL_PROMO)
            findNavController().navigateUp()
        }
        binding.shopBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.retail_promo_url)))
            startActivity(intent)
        }
    }

    private fun setHasSeenScreen() {
        storageManager.lastRetailPromoViewedDate = dateTimeService.now()
    }

    override fun onStart() {
        super.onStart()
        viewModel.sendScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Runs on every view creation, so the stored date is refreshed whenever the view is
        // recreated.
        setHasSeenScreen()
    }
}
