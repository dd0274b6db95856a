/*
 * A screen where the user writes a gratitude message and then submits it or skips. Submitting
 * passes the typed text to the view model. Its submitMessageSuccess flow then drives a toast on
 * success and a navigation back in every case. While the view exists the window's soft input mode
 * is pan, and it is set back to resize when the view is destroyed. The input's line limit is sized
 * once from its first layout, and submit is enabled or disabled as the text changes.
 */
package com.briralin.app.feature.hybrid.sponsorship

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentHybridSponsorshipGratitudeBinding
import com.briralin.core_ui.extensions.getDp
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HybridSponsorshipGratitudeFragment : Fragment(R.layout.fragment_hybrid_sponsorship_gratitude) {

    private val binding by viewBinding(FragmentHybridSponsorshipGratitudeBinding::bind)
    private val announcementService by inject<AnnouncementService>()
    private val viewModel by viewModel<HybridSponsorshipGratitudeViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the pan mode set in onViewCreated so the window does not keep it after this view
        // is gone.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart() {
        super.onStart()
        viewModel.sendScreenView("sponsorship_gratitude", "sponsorship_redeem")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initUi()
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.apply {
            submitBtn.setOnClickListener {
                viewModel.submitGratitudeMessage(inputField.inputEditText.text.toString())
            }
            skipBtn.setOnClickListener {
                navigateBack()
            }
        }
    }

    private fun initObservers() {
        // Collected only while the view lifecycle is started and cancelled with the view's scope,
        // so a result never reaches a destroyed binding.
        viewModel.submitMessageSuccess
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onGratitudeMessageSent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initUi() {
        binding.inputField.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Fit the number of visible lines to the field's laid-out height
                    val availableViewHeight = (this@apply.height - MARGIN_TOP_OFFSET.getDp())
                    val availableLinesCount = availableViewHeight / this@apply.inputEditText.lineHeight
                    // At least one line is kept even when the field is shorter than the offset or
                    // a single line.
                    this@apply.inputEditText.maxLines = availableLinesCount.coerceAtLeast(1)
                    // Removed after the first layout, so later layouts do not resize the field
                    // again.
                    this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            this.inputEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Re-evaluated only when the text changes, so clearing the text disables
                        // submit again.
                        this@HybridSponsorshipGratitudeFragment.binding.submitBtn.isEnabled = !s.isNullOrEmpty()
                    }
                }
            )
        }
    }

    /**
     * Pops the current entry and then also navigates up from the new top, so this can leave more
     * than one screen.
     */
    private fun navigateBack(): NavController {
        return findNavController().apply {
            popBackStack()
            navigateUp()
        }
    }

    /**
     * Navigates back whether or not the send succeeded, and shows the toast only on success while
     * an activity is attached.
     */
    private fun onGratitudeMessageSent(onSuccess: Boolean) {
        if (onSuccess) {
             activity?.also {
                 announcementService.showToastMessage(
                     it,
                     getString(R.string.hybrid_sponsorship_gratitude_success)
                 )
             }
        }
        navigateBack()
    }

    companion object {
        const val MARGIN_TOP_OFFSET = 16
    }
}
