package com.briralin.app.feature.calendar

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain.model.favorites.UserFavoriteObject

/**
 * Favorites are the same row when their ids match; the row is rebound when title or date changed.
 */
class DailyWorshipFavoritesDiffUtilCallback : DiffUtil.ItemCallback<UserFavoriteObject>() {
    override fun areItemsTheSame(oldItem: UserFavoriteObject, newItem: UserFavoriteObject): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserFavoriteObject, newItem: UserFavoriteObject): Boolean =
        oldItem == newItem
}
