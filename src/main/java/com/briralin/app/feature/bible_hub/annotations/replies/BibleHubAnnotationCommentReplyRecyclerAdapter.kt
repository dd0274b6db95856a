/*
 * Paged RecyclerView adapter that turns BibleAnnotationCommentReply items into reply rows and
 * diffs them with BibleAnnotationCommentReplyDiffUtilCallback. Every view holder is built with the
 * same like-loading flow and click callbacks given to the adapter, so all rows report back to one
 * owner. Binding only passes the current item to its holder.
 */
package com.briralin.app.feature.bible_hub.annotations.replies

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemBibleHubAnnotationCommentReplyBinding
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply
import kotlinx.coroutines.flow.Flow

class BibleHubAnnotationCommentReplyRecyclerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
    private val onClickMoreIcon: (BibleAnnotationCommentReply) -> Unit,
    private val onClickLike: (BibleAnnotationCommentReply) -> Unit,
) : PagingDataAdapter<BibleAnnotationCommentReply, BibleHubAnnotationCommentReplyViewHolder>(
    BibleAnnotationCommentReplyDiffUtilCallback()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BibleHubAnnotationCommentReplyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemBibleHubAnnotationCommentReplyBinding =
            ItemBibleHubAnnotationCommentReplyBinding.inflate(
                layoutInflater,
                parent,
                false
            )

        val view: View = binding.root
        // Setting the owner on each row's root lets child views that look up the view tree
        // lifecycle owner find this one.
        view.setViewTreeLifecycleOwner(lifecycleOwner)

        return BibleHubAnnotationCommentReplyViewHolder(
            binding = binding,
            isUpdatingLike = isUpdatingLike,
            onClickMoreIcon = onClickMoreIcon,
            onClickLike = onClickLike,
        )
    }

    override fun onBindViewHolder(holder: BibleHubAnnotationCommentReplyViewHolder, position: Int) {
        // PagingDataAdapter returns null here for a placeholder whose page is not yet loaded; such
        // a row is not bound and keeps whatever it showed before.
        val reply: BibleAnnotationCommentReply? = getItem(position)
        reply?.let {
            holder.bind(reply = it)
        }
    }
}
