/*
 * Shows who a feed item replies to: the author's profile picture, plus a line of text that differs
 * when the author is the current user. Callers set the click action and the author after
 * construction.
 */
package com.briralin.app.feature.feed.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewFeedItemReplyBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.domain.model.social.ContentAuthor
import com.briralin.model.user.User

class FeedItemReplyView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated into this view on first access, which is the first call to either setter.
     */
    private val binding by lazy {
        ViewFeedItemReplyBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setRootClickListener(onClick: () -> Unit) {
        binding.root.setSafeGuardOnClickListener {
            onClick()
        }
    }

    /**
     * Uses the self-reply string when the author's userId equals the current user's. With a null
     * currentUser, the comparison is made against null.
     */
    fun setContentAuthor(author: ContentAuthor, currentUser: User?) {
        with(binding) {
            with(root.context) {
                feedItemReplyAuthorPicture.loadProfilePicture(
                    profilePictureUrl = author.profileImageUrl ?: "",
                    nickname = author.name,
                )
                feedItemReplyDescription.text = if(author.userId == currentUser?.userId) {
                    getString(R.string.feed_reply_to_self_description)
                } else {
                    getString(R.string.feed_reply_to_author_description, author.name)
                }
            }
        }
    }
}
