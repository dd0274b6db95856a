/*
 * Splits companion reply text into formatted and plain parts, and builds fixed system, user and
 * loading Message objects. parseMessage scans for tagged title blocks. Any text before, between or
 * after those blocks becomes trimmed plain messages, in source order.
 */
package com.briralin.app.util.helper

import com.briralin.data.service.ai_companion.dto.Sender
import com.briralin.domain.model.ai_companion.Message
import java.time.OffsetDateTime

object CompanionMessageHelper {
    fun parseMessage(text: String): List<CompanionMessage> {
        // A title may be followed by a caption or a body, not both. The lazy groups take the
        // nearest closing tag. With the default flags, "." does not match line breaks, so a tag
        // whose text spans lines is not matched.
        val regex = Regex("<title>(.*?)</title>\\s*(<caption>(.*?)</caption>|<body>(.*?)</body>)?")
        val result = mutableListOf<CompanionMessage>()
        // Marks the end of the last formatted match, so the text between matches can become plain
        // messages.
        var lastIndex = 0

        // Skips empty ranges and whitespace-only gaps, so adjacent tags produce no empty Normal
        // entries.
        fun addNormalMessage(start: Int, end: Int) {
            if (start < end) {
                val trimmed = text.substring(start, end).trim()
                if (trimmed.isNotBlank()) {
                    result.add(CompanionMessage.Normal(trimmed))
                }
            }
        }

        regex.findAll(text).forEach { matchResult ->
            // Add normal message before the formatted message
            addNormalMessage(lastIndex, matchResult.range.first)

            // Process formatted message
            val title = matchResult.groups[1]?.value?.trim().orEmpty()
            // Groups 3 and 4 sit in alternate branches, so at most one of caption and body is
            // non-null, and both are null when neither tag follows the title. For example,
            // "Hi<title>T</title><body>B</body>Bye" gives Normal("Hi"), Formatted("T", null, "B")
            // and Normal("Bye").
            val caption = matchResult.groups[3]?.value?.trim()
            val body = matchResult.groups[4]?.value?.trim()

            result.add(CompanionMessage.Formatted(title, caption, body))
            // The range end is inclusive, so adding one gives the first index after the match.
            lastIndex = matchResult.range.last + 1
        }

        // Add fallback normal message if any text remains
        addNormalMessage(lastIndex, text.length)
        return result
    }

    /**
     * Uses the fixed id "loading" and empty content, with both timestamps set to the current time.
     */
    fun getLoadingMessage(): Message {
        return Message(
            "loading",
            "loading",
            Sender.SYSTEM,
            "",
            false,
            false,
            OffsetDateTime.now(),
            OffsetDateTime.now(),
            true
        )
    }

    /**
     * A null conversation id becomes an empty string. Every system placeholder shares the fixed id
     * "placeholder_system".
     */
    fun getPlaceholderSystemMessage(conversationId: String?, content: String): Message {
        return Message(
            "placeholder_system",
            conversationId.orEmpty(),
            Sender.SYSTEM,
            content,
            false,
            false,
            OffsetDateTime.now(),
            OffsetDateTime.now()
        )
    }

    fun getPlaceholderUserMessage(conversationId: String?, content: String): Message {
        return Message(
            "placeholder_user",
            conversationId.orEmpty(),
            Sender.USER,
            content,
            false,
            false,
            OffsetDateTime.now(),
            OffsetDateTime.now()
        )
    }
}
