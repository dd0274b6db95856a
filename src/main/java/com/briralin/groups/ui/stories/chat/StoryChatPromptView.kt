package com.briralin.groups.ui.stories.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briralin.groups.databinding.ViewStoryChatPromptBinding

/**
 * The header of a chat space: its name, the prompt the chat answers and the message count. The
 * embedded content of the prompt story goes into [binding].
 */
class StoryChatPromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewStoryChatPromptBinding =
        ViewStoryChatPromptBinding.inflate(LayoutInflater.from(context), this)

    fun setSpaceName(name: String) {
        binding.storyChatSpaceName.text = name
    }

    /**
     * A null prompt hides the prompt line.
     */
    fun setPrompt(prompt: String?) {
        binding.storyChatPromptMessage.text = prompt
        binding.storyChatPromptMessage.isVisible = !prompt.isNullOrEmpty()
    }

    /**
     * A null count hides the count and its icon.
     */
    fun setSpaceMessageCount(count: String?) {
        binding.storyChatMessageCount.text = count
        binding.storyChatMessageCount.isVisible = count != null
        binding.storyChatMessageIcon.isVisible = count != null
    }
}
