/*
 * Binds the plus benefits panel: a ConstraintLayout root holding four benefit groups, each with an
 * icon, a ConstraintLayout, a title and a subtitle, plus a divider and a bottom tag text. inflate
 * creates the view tree detached from any parent, optionally adds it, then hands the root to bind.
 * bind resolves all eighteen child IDs one by one and builds the binding only when every one is
 * present. Otherwise it throws an exception naming the first missing ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewPlusBenefitsBinding implements ViewBinding {
  /**
   * Holds the inflated root, kept typed as ConstraintLayout; bind casts to this type only after
   * all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitsBottomTag;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView firstBenefitIcon;

  @NonNull
  public final ConstraintLayout firstBenefitLayout;

  @NonNull
  public final TextView firstBenefitSubtitle;

  @NonNull
  public final TextView firstBenefitTitle;

  /**
   * Declared before the second and third groups because the fields follow alphabetical order,
   * which the constructor and bind also follow.
   */
  @NonNull
  public final ImageView fourthBenefitIcon;

  @NonNull
  public final ConstraintLayout fourthBenefitLayout;

  @NonNull
  public final TextView fourthBenefitSubtitle;

  @NonNull
  public final TextView fourthBenefitTitle;

  @NonNull
  public final ImageView secondBenefitIcon;

  @NonNull
  public final ConstraintLayout secondBenefitLayout;

  @NonNull
  public final TextView secondBenefitSubtitle;

  @NonNull
  public final TextView secondBenefitTitle;

  @NonNull
  public final ImageView thirdBenefitIcon;

  @NonNull
  public final ConstraintLayout thirdBenefitLayout;

  @NonNull
  public final TextView thirdBenefitSubtitle;

  @NonNull
  public final TextView thirdBenefitTitle;

  /**
   * Only stores references. Every argument has already been checked non-null by bind, the one
   * caller of this private constructor.
   */
  private ViewPlusBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitsBottomTag, @NonNull View divider,
      @NonNull ImageView firstBenefitIcon, @NonNull ConstraintLayout firstBenefitLayout,
      @NonNull TextView firstBenefitSubtitle, @NonNull TextView firstBenefitTitle,
      @NonNull ImageView fourthBenefitIcon, @NonNull ConstraintLayout fourthBenefitLayout,
      @NonNull TextView fourthBenefitSubtitle, @NonNull TextView fourthBenefitTitle,
      @NonNull ImageView secondBenefitIcon, @NonNull ConstraintLayout secondBenefitLayout,
      @NonNull TextView secondBenefitSubtitle, @NonNull TextView secondBenefitTitle,
      @NonNull ImageView thirdBenefitIcon, @NonNull ConstraintLayout thirdBenefitLayout,
      @NonNull TextView thirdBenefitSubtitle, @NonNull TextView thirdBenefitTitle) {
    this.rootView = rootView;
    this.benefitsBottomTag = benefitsBottomTag;
    this.divider = divider;
    this.firstBenefitIcon = firstBenefitIcon;
    this.firstBenefitLayout = firstBenefitLayout;
    this.firstBenefitSubtitle = firstBenefitSubtitle;
    this.firstBenefitTitle = firstBenefitTitle;
    this.fourthBenefitIcon = fourthBenefitIcon;
    this.fourthBenefitLayout = fourthBenefitLayout;
    this.fourthBenefitSubtitle = fourthBenefitSubtitle;
    this.fourthBenefitTitle = fourthBenefitTitle;
    this.secondBenefitIcon = secondBenefitIcon;
    this.secondBenefitLayout = secondBenefitLayout;
    this.secondBenefitSubtitle = secondBenefitSubtitle;
    this.secondBenefitTitle = secondBenefitTitle;
    this.thirdBenefitIcon = thirdBenefitIcon;
    this.thirdBenefitLayout = thirdBenefitLayout;
    this.thirdBenefitSubtitle = thirdBenefitSubtitle;
    this.thirdBenefitTitle = thirdBenefitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlusBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. parent, if given, only
    // supplies layout parameters, and addView below performs the attach, so bind always receives
    // the new root.
    View root = inflater.inflate(R.layout.view_plus_benefits, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusBenefitsBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress, so the code after the labeled block can report it.
    int id;
    // Each check below breaks out of this block on the first null lookup. Example: with
    // benefitsBottomTag, divider and firstBenefitIcon present but firstBenefitLayout absent,
    // control leaves with id equal to R.id.firstBenefitLayout, and the other fourteen IDs are
    // never looked up.
    missingId: {
      id = R.id.benefitsBottomTag;
      TextView benefitsBottomTag = ViewBindings.findChildViewById(rootView, id);
      if (benefitsBottomTag == null) {
        break missingId;
      }

      // divider is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // For typed fields such as this ImageView, a view with the right ID but a different class
      // fails with a ClassCastException at the assignment rather than at the null check.
      id = R.id.firstBenefitIcon;
      ImageView firstBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitIcon == null) {
        break missingId;
      }

      id = R.id.firstBenefitLayout;
      ConstraintLayout firstBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitLayout == null) {
        break missingId;
      }

      id = R.id.firstBenefitSubtitle;
      TextView firstBenefitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitSubtitle == null) {
        break missingId;
      }

      id = R.id.firstBenefitTitle;
      TextView firstBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitTitle == null) {
        break missingId;
      }

      id = R.id.fourthBenefitIcon;
      ImageView fourthBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthBenefitIcon == null) {
        break missingId;
      }

      id = R.id.fourthBenefitLayout;
      ConstraintLayout fourthBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthBenefitLayout == null) {
        break missingId;
      }

      id = R.id.fourthBenefitSubtitle;
      TextView fourthBenefitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthBenefitSubtitle == null) {
        break missingId;
      }

      id = R.id.fourthBenefitTitle;
      TextView fourthBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthBenefitTitle == null) {
        break missingId;
      }

      id = R.id.secondBenefitIcon;
      ImageView secondBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitIcon == null) {
        break missingId;
      }

      id = R.id.secondBenefitLayout;
      ConstraintLayout secondBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitLayout == null) {
        break missingId;
      }

      id = R.id.secondBenefitSubtitle;
      TextView secondBenefitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitSubtitle == null) {
        break missingId;
      }

      id = R.id.secondBenefitTitle;
      TextView secondBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitTitle == null) {
        break missingId;
      }

      id = R.id.thirdBenefitIcon;
      ImageView thirdBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdBenefitIcon == null) {
        break missingId;
      }

      id = R.id.thirdBenefitLayout;
      ConstraintLayout thirdBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdBenefitLayout == null) {
        break missingId;
      }

      id = R.id.thirdBenefitSubtitle;
      TextView thirdBenefitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdBenefitSubtitle == null) {
        break missingId;
      }

      id = R.id.thirdBenefitTitle;
      TextView thirdBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdBenefitTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all eighteen lookups succeed, so a missing child is
      // reported before a root of the wrong type would raise ClassCastException.
      return new ViewPlusBenefitsBinding((ConstraintLayout) rootView, benefitsBottomTag, divider,
          firstBenefitIcon, firstBenefitLayout, firstBenefitSubtitle, firstBenefitTitle,
          fourthBenefitIcon, fourthBenefitLayout, fourthBenefitSubtitle, fourthBenefitTitle,
          secondBenefitIcon, secondBenefitLayout, secondBenefitSubtitle, secondBenefitTitle,
          thirdBenefitIcon, thirdBenefitLayout, thirdBenefitSubtitle, thirdBenefitTitle);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
