/*
 * Binds one NavigationEvent to the step that acts on it, so the fragment can pass it along as a
 * one-argument callback. Cases 0, 1 and 3 receive a NavController and navigate to invite friends,
 * the leaderboard or a track detail. Case 2 and any other index receive a Uri.Builder instead and
 * append playlist or course detail parameters to it.
 */
package com.briralin.app.feature.evangelism_center;

import android.net.Uri;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class NavigationEventHandler implements Function1 {
    // Selects which navigation step invoke forwards to.
    public final int $caseIndex;
    public final EvangelismCenterViewModel.NavigationEvent event;

    public NavigationEventHandler(EvangelismCenterViewModel.NavigationEvent event, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.event = event;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$caseIndex) {
            case 0:
                return EvangelismCenterFragment.navigateToInviteFriends(this.event, (NavController) value);
            case 1:
                return EvangelismCenterFragment.navigateToLeaderboard(this.event, (NavController) value);
            case 2:
                // A NavController passed to this branch fails the Uri.Builder cast.
                return EvangelismCenterFragment.appendPlaylistDetailParams(this.event, (Uri.Builder) value);
            case 3:
                return EvangelismCenterFragment.navigateToTrackDetail(this.event, (NavController) value);
            default:
                return EvangelismCenterFragment.appendCourseDetailParams(this.event, (Uri.Builder) value);
        }
    }
}
