/*
 * Binds the view_benefits_check_list layout, which holds four benefit rows, each made of an icon
 * ImageView and a title TextView. The inflate overloads build the tree and pass its root to bind,
 * which checks all eight children and throws on the first absent one. Fields, constructor
 * arguments and lookups all follow the same order: first, fourth, second, third. Within that
 * sequence, a row's icon and title always sit next to each other. A finished binding keeps these
 * eight references fixed for the lifetime of the instance.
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

public final class ViewBenefitsCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstBenefitIconIv;

  @NonNull
  public final TextView firstBenefitTitleTv;

  @NonNull
  public final ImageView fourthBenefitIconIv;

  @NonNull
  public final TextView fourthBenefitTitleTv;

  @NonNull
  public final ImageView secondBenefitIconIv;

  @NonNull
  public final TextView secondBenefitTitleTv;

  @NonNull
  public final ImageView thirdBenefitIconIv;

  @NonNull
  public final TextView thirdBenefitTitleTv;

  /**
   * Arguments must arrive in the same first, fourth, second, third order as the fields. Swapping
   * two of the same type would compile but bind the wrong rows.
   */
  private ViewBenefitsCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstBenefitIconIv, @NonNull TextView firstBenefitTitleTv,
      @NonNull ImageView fourthBenefitIconIv, @NonNull TextView fourthBenefitTitleTv,
      @NonNull ImageView secondBenefitIconIv, @NonNull TextView secondBenefitTitleTv,
      @NonNull ImageView thirdBenefitIconIv, @NonNull TextView thirdBenefitTitleTv) {
    this.rootView = rootView;
    this.firstBenefitIconIv = firstBenefitIconIv;
    this.firstBenefitTitleTv = firstBenefitTitleTv;
    this.fourthBenefitIconIv = fourthBenefitIconIv;
    this.fourthBenefitTitleTv = fourthBenefitTitleTv;
    this.secondBenefitIconIv = secondBenefitIconIv;
    this.secondBenefitTitleTv = secondBenefitTitleTv;
    this.thirdBenefitIconIv = thirdBenefitIconIv;
    this.thirdBenefitTitleTv = thirdBenefitTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitsCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached and
    // without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBenefitsCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape layout params while the caller decides
    // on attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_benefits_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBenefitsCheckListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, which names its ID.
    int id;
    missingId: {
      id = R.id.firstBenefitIconIv;
      ImageView firstBenefitIconIv = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitIconIv == null) {
        break missingId;
      }

      id = R.id.firstBenefitTitleTv;
      TextView firstBenefitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitTitleTv == null) {
        break missingId;
      }

      id = R.id.fourthBenefitIconIv;
      ImageView fourthBenefitIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fourthBenefitIconIv == null) {
        break missingId;
      }

      id = R.id.fourthBenefitTitleTv;
      TextView fourthBenefitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fourthBenefitTitleTv == null) {
        break missingId;
      }

      // The second row is checked only after both parts of the fourth row are found, so lookup
      // order, not row number, decides which missing view gets reported.
      id = R.id.secondBenefitIconIv;
      ImageView secondBenefitIconIv = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitIconIv == null) {
        break missingId;
      }

      id = R.id.secondBenefitTitleTv;
      TextView secondBenefitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitTitleTv == null) {
        break missingId;
      }

      id = R.id.thirdBenefitIconIv;
      ImageView thirdBenefitIconIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdBenefitIconIv == null) {
        break missingId;
      }

      id = R.id.thirdBenefitTitleTv;
      TextView thirdBenefitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdBenefitTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ViewBenefitsCheckListBinding((ConstraintLayout) rootView, firstBenefitIconIv,
          firstBenefitTitleTv, fourthBenefitIconIv, fourthBenefitTitleTv, secondBenefitIconIv,
          secondBenefitTitleTv, thirdBenefitIconIv, thirdBenefitTitleTv);
    }
    // For example, if secondBenefitIconIv and thirdBenefitTitleTv are both absent, the first four
    // lookups succeed and the fifth breaks out with id set to R.id.secondBenefitIconIv. Only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
