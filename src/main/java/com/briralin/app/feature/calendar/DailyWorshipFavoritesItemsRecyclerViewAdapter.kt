/*
 * Shows a paged list of user favorites as rows of the daily worship favorites layout. Every view
 * holder receives the adapter's date service, its click callback and its basic-user flag. Changes
 * between pages are compared with DailyWorshipFavoritesDiffUtilCallback.
 */
package com.briralin.app.feature.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.briralin.app.databinding.ItemDailyWorshipFavoritesBinding
import com.briralin.domain.model.favorites.UserFavoriteObject
import com.briralin.util.service.DateTimeService

import java.time.OffsetDateTime

class DailyWorshipFavoritesItemsRecyclerViewAdapter(
  private val dateTimeService: DateTimeService,
  private val onClickDailyWorshipFavorite: (OffsetDateTime, Boolean) -> Unit,
  private val isHybridBasicUser: Boolean,
) : PagingDataAdapter<UserFavoriteObject, DailyWorshipFavoritesViewHolder>(DailyWorshipFavoritesDiffUtilCallback()) {

  override fun onBindViewHolder(holder: DailyWorshipFavoritesViewHolder, position: Int) {
    // getItem returns null for a placeholder that has not loaded yet, and such a row is left
    // unbound until its data arrives.
    getItem(position)?.also(holder::bind)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DailyWorshipFavoritesViewHolder(
      binding = ItemDailyWorshipFavoritesBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
      ),
      dateTimeService = dateTimeService,
      onClickDailyWorshipFavorite = onClickDailyWorshipFavorite,
      isHybridBasicUser = isHybridBasicUser
  )
}
