/*
 * Binds the 21-day challenge announcement layout to typed references: containers, call-to-action
 * and dismiss buttons, streak and number texts, bolt, circle and wave images, and three groups of
 * devotional, passage and quote views. bind resolves the views in one pass. Fifteen views are
 * required and stop binding with an exception when absent. The nine devotional, passage and quote
 * views are looked up without that check and may stay null. The inflate overloads only create the
 * root and pass it to bind, so both ways of building an instance follow the same rules.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentTwentyOneDayChallengeAnnouncementScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final TextView dayStreakTv;

  /**
   * This field is nullable because its lookup may find nothing; callers must null-check it and the
   * other devotional, passage and quote fields before use.
   */
  @Nullable
  public final ImageView devotionalCheckIv;

  @Nullable
  public final ImageView devotionalIv;

  @Nullable
  public final TextView devotionalTv;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final ConstraintLayout habitsContainer;

  @NonNull
  public final ImageView largeBoltLeft;

  @NonNull
  public final ImageView largeBoltRight;

  @NonNull
  public final TextView numberTv;

  @Nullable
  public final ImageView passageCheckIv;

  @Nullable
  public final ImageView passageIv;

  @Nullable
  public final TextView passageTv;

  @Nullable
  public final ImageView quoteCheckIv;

  @Nullable
  public final ImageView quoteIv;

  @Nullable
  public final TextView quoteTv;

  @NonNull
  public final ImageView smallBoltLeft;

  @NonNull
  public final ImageView smallBoltRight;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView wave;

  private FragmentTwentyOneDayChallengeAnnouncementScreenBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout buttonContainer,
      @NonNull ImageView circle, @NonNull ConstraintLayout container, @NonNull Button ctaBtn,
      @NonNull TextView dayStreakTv, @Nullable ImageView devotionalCheckIv,
      @Nullable ImageView devotionalIv, @Nullable TextView devotionalTv,
      @NonNull Button dismissBtn, @NonNull ConstraintLayout habitsContainer,
      @NonNull ImageView largeBoltLeft, @NonNull ImageView largeBoltRight,
      @NonNull TextView numberTv, @Nullable ImageView passageCheckIv,
      @Nullable ImageView passageIv, @Nullable TextView passageTv,
      @Nullable ImageView quoteCheckIv, @Nullable ImageView quoteIv, @Nullable TextView quoteTv,
      @NonNull ImageView smallBoltLeft, @NonNull ImageView smallBoltRight,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv, @NonNull ImageView wave) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.circle = circle;
    this.container = container;
    this.ctaBtn = ctaBtn;
    this.dayStreakTv = dayStreakTv;
    this.devotionalCheckIv = devotionalCheckIv;
    this.devotionalIv = devotionalIv;
    this.devotionalTv = devotionalTv;
    this.dismissBtn = dismissBtn;
    this.habitsContainer = habitsContainer;
    this.largeBoltLeft = largeBoltLeft;
    this.largeBoltRight = largeBoltRight;
    this.numberTv = numberTv;
    this.passageCheckIv = passageCheckIv;
    this.passageIv = passageIv;
    this.passageTv = passageTv;
    this.quoteCheckIv = quoteCheckIv;
    this.quoteIv = quoteIv;
    this.quoteTv = quoteTv;
    this.smallBoltLeft = smallBoltLeft;
    this.smallBoltRight = smallBoltRight;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.wave = wave;
  }

  /**
   * Returns the view that bind received, so its type matches the ConstraintLayout cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwentyOneDayChallengeAnnouncementScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwentyOneDayChallengeAnnouncementScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is a separate addView call, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_twenty_one_day_challenge_announcement_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwentyOneDayChallengeAnnouncementScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID of the required view being looked up. A null result breaks out with id
    // still naming that view. For example, if buttonContainer and circle are found but container
    // is not, the message names container.
    missingId: {
      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ctaBtn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.dayStreakTv;
      TextView dayStreakTv = ViewBindings.findChildViewById(rootView, id);
      if (dayStreakTv == null) {
        break missingId;
      }

      // These views exist only in some layout variants and may be absent.
      ImageView devotionalCheckIv = ViewBindings.findChildViewById(rootView, R.id.devotionalCheckIv);

      // Like devotionalCheckIv, this lookup passes its ID directly instead of through id. A null
      // result is simply stored, and id keeps the last required ID.
      ImageView devotionalIv = ViewBindings.findChildViewById(rootView, R.id.devotionalIv);

      TextView devotionalTv = ViewBindings.findChildViewById(rootView, R.id.devotionalTv);

      id = R.id.dismissBtn;
      Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.habitsContainer;
      ConstraintLayout habitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitsContainer == null) {
        break missingId;
      }

      id = R.id.largeBoltLeft;
      ImageView largeBoltLeft = ViewBindings.findChildViewById(rootView, id);
      if (largeBoltLeft == null) {
        break missingId;
      }

      id = R.id.largeBoltRight;
      ImageView largeBoltRight = ViewBindings.findChildViewById(rootView, id);
      if (largeBoltRight == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      // The passage and quote views follow the same optional pattern: each may be null, and
      // binding continues to the remaining required views.
      ImageView passageCheckIv = ViewBindings.findChildViewById(rootView, R.id.passageCheckIv);

      ImageView passageIv = ViewBindings.findChildViewById(rootView, R.id.passageIv);

      TextView passageTv = ViewBindings.findChildViewById(rootView, R.id.passageTv);

      ImageView quoteCheckIv = ViewBindings.findChildViewById(rootView, R.id.quoteCheckIv);

      ImageView quoteIv = ViewBindings.findChildViewById(rootView, R.id.quoteIv);

      TextView quoteTv = ViewBindings.findChildViewById(rootView, R.id.quoteTv);

      // Required checks resume here. A missing view from this point still names itself in the
      // exception, because id is reassigned before each lookup.
      id = R.id.smallBoltLeft;
      ImageView smallBoltLeft = ViewBindings.findChildViewById(rootView, id);
      if (smallBoltLeft == null) {
        break missingId;
      }

      id = R.id.smallBoltRight;
      ImageView smallBoltRight = ViewBindings.findChildViewById(rootView, id);
      if (smallBoltRight == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // This line is reached only when all fifteen required views were found. The nine optional
      // ones may be null here, and the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentTwentyOneDayChallengeAnnouncementScreenBinding((ConstraintLayout) rootView, buttonContainer,
          circle, container, ctaBtn, dayStreakTv, devotionalCheckIv, devotionalIv, devotionalTv,
          dismissBtn, habitsContainer, largeBoltLeft, largeBoltRight, numberTv, passageCheckIv,
          passageIv, passageTv, quoteCheckIv, quoteIv, quoteTv, smallBoltLeft, smallBoltRight,
          subtitleTv, titleTv, wave);
    }
    // Only a failed required lookup reaches this point, so the name is always that of a required
    // view. An absent optional view never raises this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
