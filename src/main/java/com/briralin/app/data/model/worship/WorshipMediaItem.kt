/*
 * Carries worship items with their user session, weekly theme and reward transaction type as one
 * Parcelable value.
 */
package com.briralin.app.data.model.worship

import android.os.Parcelable

import com.briralin.model.dailyworship.RewardTransactionType
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession

import kotlinx.parcelize.Parcelize

@Parcelize
data class WorshipMediaItem(
    val worshipItems : List<WorshipItem>,
    val currentDailyWorshipUserSession : DailyWorshipUserSession?,
    val weeklyTheme :String?,
    val  isDownload : Boolean = false,
    val downloadId :String = "",
    val transactionType : RewardTransactionType?,
    val appSection: String? = null
) : Parcelable
