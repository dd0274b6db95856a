/*
 * Shows a bottom sheet where the user enters a story link URL and optional sticker text, both
 * two-way bound to the view model's flows. On submit, a blank URL clears the stored link and
 * closes the sheet. An invalid URL shows an error and keeps the sheet open. A valid URL saves a
 * StoryLink and closes the sheet. Any change to the URL then clears the error.
 */
package com.briralin.groups.ui.stories.links

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentStoryLinkEntryBinding
import com.briralin.util.extension.blankToNull
import com.briralin.util.extension.toNormalizedWebUri
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class StoryLinkEntryFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentStoryLinkEntryBinding::bind)
    private val viewModel by viewModel<StoryLinkEntryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, or the transparent
        // theme does not apply.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogThemeLegacy)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_story_link_entry, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // wire WindowInsets properly.
        binding.root.applySystemWindowInsetsPadding(bottom = true, top = true)

        initViews()
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.storyLinkEntrySubmit.setOnClickListener(::onSubmitClicked)
    }

    private fun onSubmitClicked(view: View) {
        // The URL is read from the view model's flow, which the two-way binding fills, not from
        // the EditText. Blank text becomes null, so submitting a blank field removes the link.
        val url = viewModel.stickerUrl.value?.blankToNull()?.toString()

        if (url == null) {
            viewModel.setStoryLink(null)
            dismiss()
        } else if (!isUrlValid(url)) {
            binding.storyLinkEntryUrlInputLayout.error = getString(R.string.story_link_url_error_message_invalid)
        } else {
            // The text may be null, and then the StoryLink carries only the URL.
            val text = viewModel.stickerText.value?.blankToNull()?.toString()
            val current = StoryLink(url, text)
            viewModel.setStoryLink(current)
            dismiss()
        }
    }

    private fun initObservers() {
        // Collects only while the view is at least STARTED. Each URL emission clears the error, so
        // editing after a failed submit removes the message.
        viewModel.stickerUrl
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { _ ->
                binding.storyLinkEntryUrlInputLayout.error = null
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        binding.storyLinkEntryUrlInput.addTwoWayBinding(viewLifecycleOwner, viewModel.stickerUrl)
        binding.storyLinkEntryStickerTextInput.addTwoWayBinding(viewLifecycleOwner, viewModel.stickerText)
    }

    private fun isUrlValid(url: String): Boolean {
        return url.toNormalizedWebUri() != null
    }
}
