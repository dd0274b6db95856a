/*
 * Binds one saved daily worship favorite into a list row. The title and a localized date go into
 * the text views, and a click on the row passes the favorite's date and the hybrid-basic flag to
 * the supplied callback. The plus label is shown only when that flag is true.
 */
package com.briralin.app.feature.calendar

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemDailyWorshipFavoritesBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.domain.model.favorites.UserFavoriteObject
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

class DailyWorshipFavoritesViewHolder(
    private val binding: ItemDailyWorshipFavoritesBinding,
    private val dateTimeService: DateTimeService,
    private val onClickDailyWorshipFavorite: (OffsetDateTime, Boolean) -> Unit,
    private val isHybridBasicUser: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    private fun bindSmallGroupWrapper(favorite: UserFavoriteObject) = with(binding) {
        val title = favorite.dailyWorshipTitle
        val date = favorite.dailyWorshipDate

        dailyWorshipFavoritesTitleTv.text = title
        dailyWorshipFavoritesDateTv.text = dateTimeService.formatCurrentDateForCurrentLanguage(date)
    }

    fun bind(userFavoriteObject: UserFavoriteObject) {
        bindSmallGroupWrapper(userFavoriteObject)
        // The flag is fixed per holder at construction, so every row bound by this holder reports
        // the same value.
        binding.root.setSafeGuardOnClickListener { onClickDailyWorshipFavorite(userFavoriteObject.dailyWorshipDate, isHybridBasicUser) }
        binding.plusLabel.isVisible = isHybridBasicUser
    }
}
