/*
 * Gives typed access to the views of the fragment_create_reminder layout. The inflate overloads
 * create the tree from that layout, and bind then checks 31 child ids one at a time before
 * constructing the object. The views are the time picker, weekday views, radio buttons and groups,
 * buttons, toolbar parts and plain background views. The first missing id stops binding with a
 * NullPointerException, so an instance never has a null field. The root CoordinatorLayout is cast
 * only when the object is built, after every lookup has passed.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.profile.reminder.create.RepeatWeekDay;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCreateReminderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final RadioButton dailyWorshipWakeUpBtn;

  @NonNull
  public final RadioButton dailyWorshipWindDownBtn;

  /**
   * The seven RepeatWeekDay fields are mondayView through sundayView. They are kept as separate
   * fields rather than a collection, so code that treats every day alike must name each one.
   */
  @NonNull
  public final RepeatWeekDay fridayView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RadioButton meditationBtn;

  @NonNull
  public final RepeatWeekDay mondayView;

  @NonNull
  public final RadioButton musicBtn;

  @NonNull
  public final Button notNowButton;

  /**
   * repeatBg, sleepGroupBg, wakeUpGroupBg and viewUnderMonday are typed as plain View, so their
   * lookups accept a view of any class with the matching id.
   */
  @NonNull
  public final View repeatBg;

  @NonNull
  public final TextView repeatLabel;

  @NonNull
  public final RepeatWeekDay saturdayView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View sleepGroupBg;

  @NonNull
  public final RadioButton sleepMeditationBtn;

  @NonNull
  public final RadioButton sleepMusicBtn;

  /**
   * Only the two RadioGroup fields and the six RadioButton fields are stored. Which button belongs
   * to which group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup sleepReminderTypeGroup;

  @NonNull
  public final RepeatWeekDay sundayView;

  @NonNull
  public final RepeatWeekDay thursdayView;

  @NonNull
  public final TimePicker timePicker;

  /**
   * This is the androidx.appcompat Toolbar. A platform android.widget.Toolbar carrying this id
   * would fail the implicit cast in bind with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RepeatWeekDay tuesdayView;

  @NonNull
  public final View viewUnderMonday;

  @NonNull
  public final View wakeUpGroupBg;

  @NonNull
  public final ImageView wakeUpIcon;

  @NonNull
  public final TextView wakeUpLabel;

  @NonNull
  public final RadioGroup wakeUpReminderTypeGroup;

  @NonNull
  public final RepeatWeekDay wednesdayView;

  /**
   * Private and only called from bind. The argument order must match the order of the fields
   * assigned below, because most arguments share a type and a swap would still compile.
   */
  private FragmentCreateReminderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull NestedScrollView container,
      @NonNull RadioButton dailyWorshipWakeUpBtn, @NonNull RadioButton dailyWorshipWindDownBtn,
      @NonNull RepeatWeekDay fridayView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RadioButton meditationBtn,
      @NonNull RepeatWeekDay mondayView, @NonNull RadioButton musicBtn,
      @NonNull Button notNowButton, @NonNull View repeatBg, @NonNull TextView repeatLabel,
      @NonNull RepeatWeekDay saturdayView, @NonNull Button saveButton, @NonNull View sleepGroupBg,
      @NonNull RadioButton sleepMeditationBtn, @NonNull RadioButton sleepMusicBtn,
      @NonNull RadioGroup sleepReminderTypeGroup, @NonNull RepeatWeekDay sundayView,
      @NonNull RepeatWeekDay thursdayView, @NonNull TimePicker timePicker, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull RepeatWeekDay tuesdayView,
      @NonNull View viewUnderMonday, @NonNull View wakeUpGroupBg, @NonNull ImageView wakeUpIcon,
      @NonNull TextView wakeUpLabel, @NonNull RadioGroup wakeUpReminderTypeGroup,
      @NonNull RepeatWeekDay wednesdayView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.dailyWorshipWakeUpBtn = dailyWorshipWakeUpBtn;
    this.dailyWorshipWindDownBtn = dailyWorshipWindDownBtn;
    this.fridayView = fridayView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.meditationBtn = meditationBtn;
    this.mondayView = mondayView;
    this.musicBtn = musicBtn;
    this.notNowButton = notNowButton;
    this.repeatBg = repeatBg;
    this.repeatLabel = repeatLabel;
    this.saturdayView = saturdayView;
    this.saveButton = saveButton;
    this.sleepGroupBg = sleepGroupBg;
    this.sleepMeditationBtn = sleepMeditationBtn;
    this.sleepMusicBtn = sleepMusicBtn;
    this.sleepReminderTypeGroup = sleepReminderTypeGroup;
    this.sundayView = sundayView;
    this.thursdayView = thursdayView;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tuesdayView = tuesdayView;
    this.viewUnderMonday = viewUnderMonday;
    this.wakeUpGroupBg = wakeUpGroupBg;
    this.wakeUpIcon = wakeUpIcon;
    this.wakeUpLabel = wakeUpLabel;
    this.wakeUpReminderTypeGroup = wakeUpReminderTypeGroup;
    this.wednesdayView = wednesdayView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout parameters. Attaching is left
    // to the following lines, so the tree is added before bind runs.
    View root = inflater.inflate(R.layout.fragment_create_reminder, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup below sets id before the call. Whichever check breaks out leaves id pointing at
    // the view that was not found.
    missingId: {
      // Lookups follow alphabetical order of the field names, not the order of the views in the
      // layout. If several views are missing, only the alphabetically first one is reported.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById searches the descendants of rootView but not rootView itself. It returns
      // null for every id if rootView is not a ViewGroup, in which case appBar is reported missing
      // first.
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dailyWorshipWakeUpBtn;
      RadioButton dailyWorshipWakeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipWakeUpBtn == null) {
        break missingId;
      }

      id = R.id.dailyWorshipWindDownBtn;
      RadioButton dailyWorshipWindDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipWindDownBtn == null) {
        break missingId;
      }

      id = R.id.fridayView;
      RepeatWeekDay fridayView = ViewBindings.findChildViewById(rootView, id);
      if (fridayView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.meditationBtn;
      RadioButton meditationBtn = ViewBindings.findChildViewById(rootView, id);
      if (meditationBtn == null) {
        break missingId;
      }

      id = R.id.mondayView;
      RepeatWeekDay mondayView = ViewBindings.findChildViewById(rootView, id);
      if (mondayView == null) {
        break missingId;
      }

      id = R.id.musicBtn;
      RadioButton musicBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicBtn == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      Button notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.repeatBg;
      View repeatBg = ViewBindings.findChildViewById(rootView, id);
      if (repeatBg == null) {
        break missingId;
      }

      id = R.id.repeatLabel;
      TextView repeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatLabel == null) {
        break missingId;
      }

      id = R.id.saturdayView;
      RepeatWeekDay saturdayView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sleepGroupBg;
      View sleepGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (sleepGroupBg == null) {
        break missingId;
      }

      id = R.id.sleepMeditationBtn;
      RadioButton sleepMeditationBtn = ViewBindings.findChildViewById(rootView, id);
      if (sleepMeditationBtn == null) {
        break missingId;
      }

      id = R.id.sleepMusicBtn;
      RadioButton sleepMusicBtn = ViewBindings.findChildViewById(rootView, id);
      if (sleepMusicBtn == null) {
        break missingId;
      }

      id = R.id.sleepReminderTypeGroup;
      RadioGroup sleepReminderTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (sleepReminderTypeGroup == null) {
        break missingId;
      }

      id = R.id.sundayView;
      RepeatWeekDay sundayView = ViewBindings.findChildViewById(rootView, id);
      if (sundayView == null) {
        break missingId;
      }

      id = R.id.thursdayView;
      RepeatWeekDay thursdayView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayView == null) {
        break missingId;
      }

      id = R.id.timePicker;
      // The lookup is generic and casts to TimePicker. A view with this id but a different class
      // fails with ClassCastException instead of reaching the missing-view message.
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id uses the underscore form toolbar_title while the field is toolbarTitle.
      // The error message shows the id form, so search the layout for toolbar_title when it
      // appears.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tuesdayView;
      RepeatWeekDay tuesdayView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayView == null) {
        break missingId;
      }

      id = R.id.viewUnderMonday;
      View viewUnderMonday = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderMonday == null) {
        break missingId;
      }

      id = R.id.wakeUpGroupBg;
      View wakeUpGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpGroupBg == null) {
        break missingId;
      }

      id = R.id.wakeUpIcon;
      ImageView wakeUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpIcon == null) {
        break missingId;
      }

      id = R.id.wakeUpLabel;
      TextView wakeUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpLabel == null) {
        break missingId;
      }

      id = R.id.wakeUpReminderTypeGroup;
      RadioGroup wakeUpReminderTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpReminderTypeGroup == null) {
        break missingId;
      }

      // This is the last of the 31 checks. Reaching the return below means every child was found
      // and none of the constructor's view arguments is null.
      id = R.id.wednesdayView;
      RepeatWeekDay wednesdayView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayView == null) {
        break missingId;
      }

      // The cast of the root is deferred to this point. A root that is not a CoordinatorLayout is
      // therefore only detected when every child lookup has succeeded.
      return new FragmentCreateReminderBinding((CoordinatorLayout) rootView, appBar, container,
          dailyWorshipWakeUpBtn, dailyWorshipWindDownBtn, fridayView, guidelineEnd,
          guidelineStart, meditationBtn, mondayView, musicBtn, notNowButton, repeatBg, repeatLabel,
          saturdayView, saveButton, sleepGroupBg, sleepMeditationBtn, sleepMusicBtn,
          sleepReminderTypeGroup, sundayView, thursdayView, timePicker, toolbar, toolbarTitle,
          tuesdayView, viewUnderMonday, wakeUpGroupBg, wakeUpIcon, wakeUpLabel,
          wakeUpReminderTypeGroup, wednesdayView);
    }
    // Example: if every view from appBar through timePicker exists but toolbar is absent, id holds
    // R.id.toolbar. getResourceName turns it into a package:id/toolbar name, and the thrown
    // message ends with that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
