/*
 * Wraps a UserRoleUIState into a one-argument predicate that decides, for a single item, whether
 * it is locked or restricted for that role. The type code selects which screen's rule applies and
 * what the argument is cast to: an Episode for case 0, a ListenDisplayItem for cases 1 to 4 and a
 * Track for every other value. The boolean result is boxed into a Boolean on return, as Function1
 * yields an Object.
 */
package com.briralin.app.feature.course.detail;

import com.briralin.app.feature.listen.MindFragment;
import com.briralin.app.feature.listen.MusicFragment;
import com.briralin.app.feature.listen.seeall.story.SeeAllStoriesFragment;
import com.briralin.app.feature.music.playlist.PlaylistDetailFragment;
import com.briralin.model.listen.ListenDisplayItem;
import com.briralin.model.listen.Track;
import com.briralin.model.listen.course.Episode;
import com.briralin.model.user.UserRoleUIState;

import kotlin.jvm.functions.Function1;

public final class CourseDetailFilterFunction1 implements Function1 {
    // Selects which predicate invoke() runs.
    public final int type;
    /**
     * Role state captured once at construction; every invocation tests against this same value.
     */
    public final UserRoleUIState state;

    public CourseDetailFilterFunction1(UserRoleUIState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param) {
        boolean result;
        switch (type) {
            case 0:
                result = CourseDetailFragment.isEpisodeLocked(state, (Episode) param);
                break;
            case 1:
                result = MindFragment.isLockedForBasicUser(state, (ListenDisplayItem) param);
                break;
            case 2:
                result = MusicFragment.isLockedItem(state, (ListenDisplayItem) param);
                break;
            case 3:
                result = SeeAllStoriesFragment.isRestrictedPaginatedItem(state, (ListenDisplayItem) param);
                break;
            case 4:
                result = SeeAllStoriesFragment.isRestrictedDownloadItem(state, (ListenDisplayItem) param);
                break;
            default:
                result = PlaylistDetailFragment.isTrackLockedForBasic(state, (Track) param);
                break;
        }
        return result;
    }
}
