/*
 * Reports that the public groups promo was shown, so its wait restarts from now.
 */
package com.briralin.app.feature.groupspromo.publicgroups

import androidx.lifecycle.ViewModel

class DailyWorshipCompletePublicGroupsPromoViewModel(
    private val showPublicGroupsPromoDeterminator: ShowPublicGroupsPromoDeterminator,
) : ViewModel() {
    fun onShow() {
        showPublicGroupsPromoDeterminator.onShowGroupsPromo()
    }
}
