/*
 * Defines typed navigation actions that leave the Bible journey content screen. The passage
 * reading action carries a required id and an optional app section. Its `arguments` builds these
 * into a new Bundle on each read. The companion's factory functions are the entry points for
 * callers, and the upgrade offer factory hands off to the Today graph's directions.
 */
package com.briralin.app.feature.dailyworship.bible_journey

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

class BibleJourneyContentFragmentDirections private constructor() {
  data class ActionBibleJourneyContentFragmentToPassageReadingFragment(
    val id: String,
    val appSection: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_bibleJourneyContentFragment_to_passageReadingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "id" and "appSection" are the names the bundle carries to the destination; a
        // null appSection is still stored under its key.
        result.putString("id", this.id)
        result.putString("appSection", this.appSection)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionBibleJourneyContentFragmentToPassageReadingFragment(id: String,
        appSection: String? = null): NavDirections =
        ActionBibleJourneyContentFragmentToPassageReadingFragment(id, appSection)

    /**
     * Delegates to the Today graph's action, so this screen reaches the upgrade offer with the
     * given subscription.
     */
    @CheckResult
    fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
        NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
