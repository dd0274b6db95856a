/*
 * Renders one system chat message as a vertical stack of views. The raw content is split by
 * CompanionMessageHelper.parseMessage into parts: plain parts become styled TextViews, and
 * formatted parts become BibleHubVerseQuoteView quotes. All parts are added to messageContainer,
 * which is cleared first on every bind. Every part except the last gets a bottom gap.
 */
package com.briralin.app.feature.ai_companion

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemMessageSystemBinding
import com.briralin.app.feature.bible_hub.BibleHubVerseQuoteView
import com.briralin.app.util.helper.CompanionMessage
import com.briralin.app.util.helper.CompanionMessageHelper
import com.briralin.core_ui.extensions.getDp
import com.briralin.domain.model.ai_companion.Message

class SystemMessageViewHolder (
    private val binding: ItemMessageSystemBinding,
): RecyclerView.ViewHolder(binding.root) {
    
    /**
     * Rebuilds the whole container from the message content on each bind, with no reuse of the
     * child views from the last bind.
     */
    fun bind(message: Message) {
        val messages = CompanionMessageHelper.parseMessage(message.content)
        // Spacing between parts is 16dp, converted with getDp.
        val normalParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            bottomMargin = 16.getDp()
        }
        // The last part has no bottom margin, so the bubble ends flush. With three parts, indices
        // 0 and 1 get the 16dp margin and index 2 gets none.
        val normalLastItemParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Clearing is needed because holders are recycled, and stale parts would otherwise pile
        // up.
        binding.messageContainer.removeAllViews()
        messages.forEachIndexed { index, msg ->
            val layoutParams = if (index == messages.lastIndex) {
                normalLastItemParams
            } else {
                normalParams
            }
            when (msg) {
                is CompanionMessage.Normal -> {
                    binding.messageContainer.addView(getNormalText(msg.text), layoutParams)
                }
                is CompanionMessage.Formatted -> {
                    binding.messageContainer.addView(
                        getFormattedText(
                            quoteReference = msg.title,
                            content = msg.caption,
                            body = msg.body
                        ),
                        layoutParams
                    )
                }
            }
        }
    }

    private fun getNormalText(content: String) = TextView(binding.root.context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.TextContent_Dark))
        text = content
        TextViewCompat.setTextAppearance(this, R.style.Body_Regular)
    }

    private fun getFormattedText(
        quoteReference: String,
        content: String?,
        body: String?
    ) : BibleHubVerseQuoteView {
        val context = binding.root.context
        // A non-empty caption is shown as the passage. Otherwise the body is used, or an empty
        // string if the body is null.
        return if (!content.isNullOrEmpty()) {
            BibleHubVerseQuoteView(context).apply {
                setBiblePassage(
                    passageText = content,
                    passageReference = quoteReference
                )
            }
        } else {
            BibleHubVerseQuoteView(context).apply {
                setBiblePassage(
                    passageText = body ?: "",
                    passageReference = quoteReference
                )
                // Only the body branch restyles the reference text to Body_Regular. The caption
                // branch keeps the view's own style.
                setVerseQuoteReferenceTextAppearance(R.style.Body_Regular)
            }
        }
    }
}
