/*
 * Turns one stored object into a view click listener. Each tap calls one static handler, chosen by
 * kind, with that object and the tapped view. The object is cast only when the click arrives, so
 * the kind given at construction must name a handler whose first parameter accepts it. onClick is
 * void, so no handler's result is passed on, and each handler runs on every tap with no state kept
 * between clicks.
 */
package clicklisteners;

import android.view.View;

// Forwards a click to the handler selected by kind, passing the stored target.
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Kinds 0 to 28 map one to one onto the cases. Every other value goes to the default branch.
     */
    public final int kind;
    /**
     * Usually the view holder or fragment that owns the handler. For some kinds it is instead a
     * data item, a navigation direction or a player control view.
     */
    public final Object target;

    /**
     * Stores the pair without checks. A target of the wrong type for its kind is caught only by
     * the cast in onClick, as ClassCastException.
     */
    public ViewClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // In every branch the target is the first argument and the clicked view the second.
        switch (kind) {
            case 0:
                com.briralin.app.feature.bible.viewholders.BibleBookViewHolder.onItemClick(
                        (com.briralin.app.feature.bible.viewholders.BibleBookViewHolder) target, view);
                break;
            case 1:
                com.briralin.app.feature.bible.viewholders.BibleChapterViewHolder.onItemClick(
                        (com.briralin.app.feature.bible.viewholders.BibleChapterViewHolder) target, view);
                break;
            case 2:
                com.briralin.app.feature.bible.viewholders.BibleSearchResultViewHolder.onItemClick(
                        (com.briralin.app.feature.bible.viewholders.BibleSearchResultViewHolder) target, view);
                break;
            case 3:
                com.briralin.app.feature.bible.viewholders.BibleVersionViewHolder.onItemClick(
                        (com.briralin.app.feature.bible.viewholders.BibleVersionViewHolder) target, view);
                break;
            case 4:
                com.briralin.app.feature.home.header.TodayHeaderViewHolder.onCalendarButtonClick(
                        (com.briralin.app.feature.home.header.TodayHeaderViewHolder) target, view);
                break;
            case 5:
                com.briralin.app.feature.journal.JournalQuickActionViewHolder.onQuickActionClick(
                        (com.briralin.app.feature.journal.JournalQuickActionViewHolder) target, view);
                break;
            case 6:
                com.briralin.app.feature.journal.viewholder.JournalItemViewHolder.onItemClick(
                        (com.briralin.app.feature.journal.viewholder.JournalItemViewHolder) target, view);
                break;
            case 7:
                // Cases 7 to 11 pass the same pair to library static methods on the target's own
                // class. Case 8 is the exception: there the target is a navigation direction
                // handed to a Navigation method.
                androidx.mediarouter.app.MediaRouteChooserDialog.e(
                        (androidx.mediarouter.app.MediaRouteChooserDialog) target, view);
                break;
            case 8:
                androidx.navigation.Navigation.c((androidx.navigation.NavDirections) target, view);
                break;
            case 9:
                com.facebook.internal.WebDialog.c((com.facebook.internal.WebDialog) target, view);
                break;
            case 10:
                com.facebook.login.DeviceAuthDialog.d((com.facebook.login.DeviceAuthDialog) target, view);
                break;
            case 11:
                com.facebook.login.widget.ToolTipPopup.b((com.facebook.login.widget.ToolTipPopup) target, view);
                break;
            case 12:
                com.briralin.app.feature.auth.signin.ForgotPasswordFragment.navigateUpOnClick(
                        (com.briralin.app.feature.auth.signin.ForgotPasswordFragment) target, view);
                break;
            case 13:
                com.briralin.app.feature.auth.signin.SignInFragment.onContinueClicked(
                        (com.briralin.app.feature.auth.signin.SignInFragment) target, view);
                break;
            case 14:
                com.briralin.app.feature.calendar.CalendarFragment.onBackTodayClicked(
                        (com.briralin.app.feature.calendar.CalendarFragment) target, view);
                break;
            case 15:
                com.briralin.app.feature.countryselection.CountryCodeSelectionFragment.onCloseClick(
                        (com.briralin.app.feature.countryselection.CountryCodeSelectionFragment) target, view);
                break;
            case 16:
                com.briralin.app.feature.countryselection.CountryViewHolder.onItemClick(
                        (com.briralin.app.feature.countryselection.CountryViewHolder) target, view);
                break;
            case 17:
                com.briralin.app.feature.course.CourseFragment.onViewAllClicked(
                        (com.briralin.app.feature.course.CourseFragment) target, view);
                break;
            case 18:
                // The handler belongs to the fragment class, but the stored target is the player's
                // control view, not the fragment.
                com.briralin.app.feature.dailyworship.reflection.ReflectionVideoFragment.toggleControls(
                        (androidx.media3.ui.PlayerControlView) target, view);
                break;
            case 19:
                com.briralin.app.feature.fellowship.fragment.AddPhoneAuthenticationCodeFragment.onResendClicked(
                        (com.briralin.app.feature.fellowship.fragment.AddPhoneAuthenticationCodeFragment) target, view);
                break;
            case 20:
                com.briralin.app.feature.fellowship.fragment.ContentNotAvailableFragment.onOkClick(
                        (com.briralin.app.feature.fellowship.fragment.ContentNotAvailableFragment) target, view);
                break;
            case 21:
                com.briralin.app.feature.fellowship.fragment.MyFellowshipFragment.onBackClick(
                        (com.briralin.app.feature.fellowship.fragment.MyFellowshipFragment) target, view);
                break;
            case 22:
                com.briralin.app.feature.fellowship.viewholder.FellowshipMyFellowshipViewHolder.handleOptionsClick(
                        (com.briralin.app.feature.fellowship.viewholder.FellowshipMyFellowshipViewHolder) target, view);
                break;
            case 23:
                com.briralin.app.feature.gamification.loststreak.LostStreakTreeFragment.onCloseClick(
                        (com.briralin.app.feature.gamification.loststreak.LostStreakTreeFragment) target, view);
                break;
            case 24:
                com.briralin.app.feature.groups.AcceptGroupInviteFragment.onRejectClicked(
                        (com.briralin.app.feature.groups.AcceptGroupInviteFragment) target, view);
                break;
            case 25:
                // Cases 25 to 28 use four different promo fragment classes, so each screen must
                // use its own kind, or the cast fails.
                com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoMemberMultipleGroupsFragment.handleCloseClick(
                        (com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoMemberMultipleGroupsFragment) target, view);
                break;
            case 26:
                com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoMemberSingleGroupFragment.onCloseClicked(
                        (com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoMemberSingleGroupFragment) target, view);
                break;
            case 27:
                com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoNotMemberFragment.onSecondaryButtonClick(
                        (com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoNotMemberFragment) target, view);
                break;
            case 28:
                com.briralin.app.feature.groupspromo.publicgroups.DailyWorshipCompletePublicGroupsPromoFragment.onCloseClicked(
                        (com.briralin.app.feature.groupspromo.publicgroups.DailyWorshipCompletePublicGroupsPromoFragment) target, view);
                break;
            default:
                // Reached for kind 29 and every out-of-range kind. The target must be a course
                // list item, not the view holder named by the handler's class.
                com.briralin.app.feature.home.dailyworship.cards.ui.DailyWorshipCarouselCourseItemViewHolder.onCourseItemClick(
                        (com.briralin.app.feature.home.dailyworship.DailyWorshipListItem.CourseItem) target, view);
                break;
        }
    }
}
