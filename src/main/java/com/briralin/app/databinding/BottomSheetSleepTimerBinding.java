/*
 * Inflates or wraps the bottom_sheet_sleep_timer layout and exposes fourteen children. These are a
 * divider, two guidelines, an inner ConstraintLayout, a RadioGroup, a title and eight radio
 * buttons for 5, 10, 15, 30, 45 and 60 minutes, cancel and end of track. All creation funnels
 * through bind, which checks each id in a fixed order and throws at the first absent one. Only
 * when all fourteen are found does bind call the private constructor, so every public field of a
 * returned binding is non-null.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class BottomSheetSleepTimerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; distinct from sleepTimerContainer, which is a ConstraintLayout
   * looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View cancelTimerDivider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Field names drop the underscore of their ids, e.g. sleepTimer_10Minutes becomes
   * sleepTimer10Minutes; declaration order follows the ids' names, not the durations.
   */
  @NonNull
  public final RadioButton sleepTimer10Minutes;

  @NonNull
  public final RadioButton sleepTimer15Minutes;

  @NonNull
  public final RadioButton sleepTimer30Minutes;

  @NonNull
  public final RadioButton sleepTimer45Minutes;

  @NonNull
  public final RadioButton sleepTimer5Minutes;

  @NonNull
  public final RadioButton sleepTimer60Minutes;

  /**
   * Cancel and end-of-track are radio buttons like the durations, each with its own field and id.
   */
  @NonNull
  public final RadioButton sleepTimerCancelTimer;

  @NonNull
  public final ConstraintLayout sleepTimerContainer;

  @NonNull
  public final RadioButton sleepTimerEndOfTrack;

  @NonNull
  public final RadioGroup sleepTimerRadioGroup;

  @NonNull
  public final TextView titleTv;

  /**
   * Private and reached only from bind. There are fifteen parameters of mostly the same type, so
   * swapping two RadioButton arguments in the call below would compile but bind the wrong views.
   */
  private BottomSheetSleepTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cancelTimerDivider, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RadioButton sleepTimer10Minutes,
      @NonNull RadioButton sleepTimer15Minutes, @NonNull RadioButton sleepTimer30Minutes,
      @NonNull RadioButton sleepTimer45Minutes, @NonNull RadioButton sleepTimer5Minutes,
      @NonNull RadioButton sleepTimer60Minutes, @NonNull RadioButton sleepTimerCancelTimer,
      @NonNull ConstraintLayout sleepTimerContainer, @NonNull RadioButton sleepTimerEndOfTrack,
      @NonNull RadioGroup sleepTimerRadioGroup, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTimerDivider = cancelTimerDivider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.sleepTimer10Minutes = sleepTimer10Minutes;
    this.sleepTimer15Minutes = sleepTimer15Minutes;
    this.sleepTimer30Minutes = sleepTimer30Minutes;
    this.sleepTimer45Minutes = sleepTimer45Minutes;
    this.sleepTimer5Minutes = sleepTimer5Minutes;
    this.sleepTimer60Minutes = sleepTimer60Minutes;
    this.sleepTimerCancelTimer = sleepTimerCancelTimer;
    this.sleepTimerContainer = sleepTimerContainer;
    this.sleepTimerEndOfTrack = sleepTimerEndOfTrack;
    this.sleepTimerRadioGroup = sleepTimerRadioGroup;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSleepTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSleepTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. When
    // attachToParent is true, parent must be non-null before addView is reached.
    View root = inflater.inflate(R.layout.bottom_sheet_sleep_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSleepTimerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups go in the order shown; each sets id first so a break leaves the failing id in
      // place.
      id = R.id.cancelTimerDivider;
      View cancelTimerDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelTimerDivider == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Check order decides which id is reported when several are missing. If both
      // sleepTimer_5Minutes and sleepTimer_10Minutes were absent, this 10-minute check fails first
      // and its id is named, even though 5 is the smaller duration.
      id = R.id.sleepTimer_10Minutes;
      RadioButton sleepTimer10Minutes = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimer10Minutes == null) {
        break missingId;
      }

      id = R.id.sleepTimer_15Minutes;
      RadioButton sleepTimer15Minutes = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimer15Minutes == null) {
        break missingId;
      }

      id = R.id.sleepTimer_30Minutes;
      RadioButton sleepTimer30Minutes = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimer30Minutes == null) {
        break missingId;
      }

      id = R.id.sleepTimer_45Minutes;
      RadioButton sleepTimer45Minutes = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimer45Minutes == null) {
        break missingId;
      }

      id = R.id.sleepTimer_5Minutes;
      RadioButton sleepTimer5Minutes = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimer5Minutes == null) {
        break missingId;
      }

      id = R.id.sleepTimer_60Minutes;
      RadioButton sleepTimer60Minutes = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimer60Minutes == null) {
        break missingId;
      }

      id = R.id.sleepTimer_cancelTimer;
      RadioButton sleepTimerCancelTimer = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerCancelTimer == null) {
        break missingId;
      }

      id = R.id.sleepTimerContainer;
      // Looked up by id like any other child and must be a ConstraintLayout; a different view
      // class here fails the assignment with ClassCastException.
      ConstraintLayout sleepTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerContainer == null) {
        break missingId;
      }

      id = R.id.sleepTimer_EndOfTrack;
      RadioButton sleepTimerEndOfTrack = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerEndOfTrack == null) {
        break missingId;
      }

      id = R.id.sleepTimerRadioGroup;
      // The group is required alongside every radio button; each is resolved by its own id, not
      // through the group.
      RadioGroup sleepTimerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerRadioGroup == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The positional order must line up with the constructor parameters. The root cast requires
      // the layout's top element to be a ConstraintLayout, and any other type throws
      // ClassCastException after all lookups passed.
      return new BottomSheetSleepTimerBinding((ConstraintLayout) rootView, cancelTimerDivider,
          guidelineEnd, guidelineStart, sleepTimer10Minutes, sleepTimer15Minutes,
          sleepTimer30Minutes, sleepTimer45Minutes, sleepTimer5Minutes, sleepTimer60Minutes,
          sleepTimerCancelTimer, sleepTimerContainer, sleepTimerEndOfTrack, sleepTimerRadioGroup,
          titleTv);
    }
    // id still holds the first view not found, so the message names exactly one id, e.g.
    // "com.briralin.app:id/sleepTimer_5Minutes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
