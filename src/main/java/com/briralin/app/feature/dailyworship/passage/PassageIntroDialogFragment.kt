/*
 * Shows a passage's intro full screen: its title, description and verse interval, loaded from the
 * local arguments store by the id in the fragment arguments. Taps on the button, the root or the
 * content wrapper all dismiss it. A missing intro also dismisses it at once. Whatever the cause of
 * the dismissal, onDismiss posts an empty result under REQUEST_KEY, so the waiting screen always
 * hears about the close the same way.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPassageIntroBinding
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The context of a passage, opened from passage listening. Its arguments are saved under the
 * passage id, which the navigation passes as "id". Closing it in any way reports
 * "passageIntroRequestKey" to the screen below, which then resumes the passage.
 */
class PassageIntroDialogFragment : DialogFragment(R.layout.fragment_passage_intro) {

    private val binding by viewBinding(FragmentPassageIntroBinding::bind)
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource by inject()

    /**
     * An absent id argument falls back to an empty string instead of throwing.
     */
    private val passageId: String
        get() = requireArguments().getString(ARG_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog itself is created, or the
        // full-screen theme does not apply.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogFragmentTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.instructionBtn.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }
        binding.contentWrapper.setOnClickListener { dismiss() }

        // The load runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // before the store answers.
        viewLifecycleOwner.lifecycleScope.launch {
            val intro = dailyWorshipArgumentsLocalSource.getPassageIntroArguments(passageId)
            // With no stored intro there is nothing to show, so the dialog closes itself, and that
            // close still reports the result through onDismiss.
            if (intro == null) {
                dismiss()
                return@launch
            }
            binding.passageTitleTv.text = intro.introTitle
            binding.passageDescriptionTv.text = intro.introDescription
            binding.passageBibleContextTv.text = intro.passageInterval
            // The button reads "listen" only for an intro whose type is exactly "listen"; every
            // other type, unknown ones included, gets "start".
            binding.instructionBtn.text = getString(
                if (intro.type == TYPE_LISTEN) R.string.listen else R.string.start
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is set before the superclass handles the dismissal. Its bundle is empty, so
        // the receiver reacts to the key alone.
        setFragmentResult(REQUEST_KEY, bundleOf())
        super.onDismiss(dialog)
    }

    companion object {
        private const val ARG_ID = "id"
        private const val TYPE_LISTEN = "listen"
        const val REQUEST_KEY = "passageIntroRequestKey"
    }
}
