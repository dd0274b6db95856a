/*
 * Paging adapter that shows annotations with their extras and compares items using
 * BibleAnnotationDiffUtilCallback. Each new view holder gets a freshly inflated item binding whose
 * root carries the given lifecycle owner. The holder also receives the shared like-loading flow
 * and the three click callbacks. Binding passes the item at a given position to the holder.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemBibleHubAnnotationBinding
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import kotlinx.coroutines.flow.Flow

class BibleHubAnnotationRecyclerAdapter(
  private val lifecycleOwner: LifecycleOwner,
  private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
  private val onClickAnnotation: (BibleAnnotationWithExtras) -> Unit,
  private val onClickMoreIcon: (BibleAnnotationWithExtras) -> Unit,
  private val onClickLike: (BibleAnnotationWithExtras) -> Unit
) : PagingDataAdapter<BibleAnnotationWithExtras, BibleHubAnnotationViewHolder>(
  BibleAnnotationDiffUtilCallback()
) {
  override fun onBindViewHolder(holder: BibleHubAnnotationViewHolder, position: Int) {
    // A null item, such as a paging placeholder, is skipped, so the holder keeps whatever it
    // showed before.
    getItem(position)?.also(holder::bind)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BibleHubAnnotationViewHolder {
    // The view is not attached to the parent here because RecyclerView attaches item views itself.
    return ItemBibleHubAnnotationBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    ).apply {
      // Code in the item that looks up a lifecycle owner through the view tree finds the adapter's
      // owner.
      root.setViewTreeLifecycleOwner(lifecycleOwner)
    }.run {
      BibleHubAnnotationViewHolder(
        this,
        isUpdatingLike,
        onClickAnnotation,
        onClickMoreIcon,
        onClickLike
      )
    }
  }
}
