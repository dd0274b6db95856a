/*
 * Sends the activity view model to the Listen tab with the same fixed string argument on every
 * invocation.
 */
package com.briralin.app.feature.home.dailyworship.cards

internal class ListenTabNavigation(private val content: CardsDailyWorshipContent) {
        operator fun invoke() {
            content.activityViewModel.navigateToListenTab("faithEssentialsViewAllButton")
        }
    }
