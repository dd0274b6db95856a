/*
 * Runs a chat screen with a companion. A reversed, paged message list, horizontal prompt chips and
 * a text input with a send button are driven by flows from CompanionChatViewModel. onCreate
 * registers a paywall result listener first, and onViewCreated then runs initUi, initListeners and
 * initObservers in that order. Typed and prompt messages both go through setLoadingState and then
 * viewModel.submitMessage. Each flow is collected only while the view lifecycle is at least
 * STARTED, and lockState switches the screen between the input area and the unlock overlay until a
 * successful subscription result clears the lock.
 */
package com.briralin.app.feature.ai_companion

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.FragmentCompanionChatBinding
import com.briralin.app.extensions.scrollToPositionOnKeyboardOpen
import com.briralin.core_ui.common_ui.extensions.addVerticalSpaceDivider
import com.briralin.core_ui.common_ui.extensions.applyInsets
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.colorSubstring
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain.model.ai_companion.Message
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanionChatFragment : Fragment(R.layout.fragment_companion_chat) {

    private val binding: FragmentCompanionChatBinding by viewBinding(FragmentCompanionChatBinding::bind)
    private val viewModel: CompanionChatViewModel by viewModel()
    /**
     * Both adapters are lazy fields of the fragment, so the same instances are reused when the
     * view is destroyed and recreated.
     */
    private val messageAdapter by lazy { CompanionChatAdapter() }
    private val promptAdapter by lazy { CompanionChatPromptAdapter { prompt -> onPromptClicked(prompt) } }
    private val announcementService: AnnouncementService by lazy { getKoinScope().get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate with the fragment as lifecycle owner, so it already
        // exists when navigation returns from the paywall, before any view is created.
        setFragmentResultListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initListeners()
        initObservers()
    }

    // region inits
    private fun initUi() {
        binding.root.applyInsets(statusBars = true, navigationBars = true, top = true, bottom = true)
        binding.inputContainer.applyInsets(ime = true)
        // This runs on every view creation, including when the screen comes back from the back
        // stack.
        viewModel.startConversation()

        binding.messagesRv.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                stackFromEnd = true
                // With reverseLayout, position 0 sits at the bottom, which is why every scroll in
                // this class targets position 0.
                reverseLayout = true
            }
            itemAnimator = null
            adapter = messageAdapter
            addVerticalSpaceDivider(R.dimen.spacing_xl)
        }

        binding.promptsRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            adapter = promptAdapter
        }
    }

    private fun initListeners() {
        // When the keyboard opens, the list scrolls to position 0, the bottom item.
        binding.messagesRv.scrollToPositionOnKeyboardOpen(requireActivity(), viewLifecycleOwner, 0)
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The caption appears once the text reaches the limit: 255 characters shows it and
                // 254 hides it.
                if (s != null && s.length >= LIMIT_MAX_CHARACTER) {
                    binding.captionTv.visible()
                } else {
                    binding.captionTv.gone()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Null or whitespace-only text such as "   " hides the send button.
                binding.sendBtn.isVisible = !s.isNullOrBlank()
            }
        })
        binding.sendBtn.setOnClickListener {
            // Trimming means whitespace-only input is never sent and the sent text carries no
            // surrounding spaces.
            val input = binding.inputEt.text.trim().toString()
            if (input.isNotEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    setLoadingState()
                    // The input was already copied, and clearing the field also hides the send
                    // button through afterTextChanged.
                    binding.inputEt.text.clear()
                    viewModel.submitMessage(input)
                }
            }
        }
        binding.closeBtn.setOnClickListener { findNavController().navigateUp() }
        binding.unlockContentCtaBtn.setOnClickListener {
            // The transition is reported before navigating to the paywall.
            viewModel.sendScreenTransition(
                fromScreen = "ai_companion",
                toScreen = "paywall",
                featureName = "hybrid_subscription"
            )
            findNavController()
                .navigate(CompanionChatFragmentDirections.actionChatFragmentToHybridPaywallFragment())
        }
    }

    private fun initObservers() {
        viewModel.pagedMessages
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::updatePagedMessages)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.prompts
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::updatePrompts)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.apiRequestErrorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { message -> viewModel.handleErrorMessage(message.trim()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.lockState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::toggleLockState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { message -> announcementService.showError(requireActivity(), message) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
    // endregion

    // region state setters
    private fun onPromptClicked(prompt: String) {
        setLoadingState()
        // Unlike the send button, this path leaves the input text untouched and marks the message
        // with isPrompt = true.
        viewModel.submitMessage(message = prompt, isPrompt = true)
    }

    private fun setLoadingState() {
        binding.promptsRv.gone()
        binding.root.closeKeyboard()
        // This jumps to the bottom, so the user sees the conversation's latest end.
        binding.messagesRv.scrollToPosition(0)
    }

    private fun toggleLockState(isLocked: Boolean) {
        // Toggle unlock content lock state
        val fullText = SpannableString(requireContext().getString(R.string.companion_chat_unlock_title))
        val boldText = requireContext().getString(R.string.briralin_plus)
        binding.unlockCompanionTitleTv.text = fullText.colorSubstring(boldText, requireContext().color(R.color.TextContent_Brand))

        binding.unlockContentContainer.isVisible = isLocked
        binding.inputContainer.isVisible = !isLocked
        // Unlocking shows the prompts again, even if setLoadingState had hidden them.
        binding.promptsRv.isVisible = !isLocked
        // A screen view is reported on every emission of true, not only on the first.
        if (isLocked) viewModel.sendScreenView("paywall_modal")
    }

    private suspend fun updatePagedMessages(messages: PagingData<Message>) {
        // The work runs in its own coroutine so the onEach collector in initObservers is not held
        // by this call.
        viewLifecycleOwner.lifecycleScope.launch {
            messageAdapter.submitData(messages)
            // After submitData returns, this waits for the first refresh that is NotLoading;
            // distinctUntilChangedBy ignores repeated emissions with the same refresh state.
            messageAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .first()
            // The scroll is posted so that it runs after the list has taken the new items.
            binding.messagesRv.postSafe(this@CompanionChatFragment) {
                binding.messagesRv.scrollToPosition(0)
            }
        }
    }

    private fun updatePrompts(prompts: List<String>) {
        promptAdapter.submitList(prompts)
        // Each prompt emission makes the chips visible again and resets them to the first chip.
        binding.promptsRv.visible()
        binding.promptsRv.scrollToPosition(0)
    }
    // endregion

    // region fragment result listeners
    fun setFragmentResultListener() {
        // If the activity is missing or has no NavHostFragment under nav_host_fragment, no
        // listener is registered and no error is raised.
        val navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        val childFragmentManager = navHostFragment?.childFragmentManager
        childFragmentManager?.setFragmentResultListener("paywallOfferRequestKey", this) { _, bundle ->
            val wasSubscribeSuccessful = bundle.getBoolean("wasSubscribeSuccessful", false)
            // Only an explicit true unlocks; a missing key defaults to false and the lock stays.
            if (wasSubscribeSuccessful) viewModel.setLockState(false)
        }
    }
    // endregion

    companion object {
        /**
         * This is the text length at which the caption becomes visible.
         */
        const val LIMIT_MAX_CHARACTER = 255
    }
}
