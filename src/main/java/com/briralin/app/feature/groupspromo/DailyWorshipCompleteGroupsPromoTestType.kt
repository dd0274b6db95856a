/*
 * Three parcelable object variants that can be stored in saved state; the view model below reads
 * one back as its optional test type.
 */
package com.briralin.app.feature.groupspromo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface DailyWorshipCompleteGroupsPromoTestType : Parcelable {
    @Parcelize
    data object NonMember : DailyWorshipCompleteGroupsPromoTestType
    @Parcelize
    data object SingleMember : DailyWorshipCompleteGroupsPromoTestType
    @Parcelize
    data object MultipleMember : DailyWorshipCompleteGroupsPromoTestType
}
