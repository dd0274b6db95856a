/*
 * Maps the new space layout to typed fields, so callers can reach its app bar, close and post
 * controls, image and change-image button, name input with its layout, labels and loading
 * indicator. inflate builds the tree and calls bind. bind resolves ten children by id in a fixed
 * order, abandons the attempt at the first one missing, and otherwise passes them all to the
 * private constructor. Every field is therefore non-null and fixed for the life of the binding.
 */
package com.briralin.groups.databinding;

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

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentNewSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button changeImageBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final MaterialButton postBtn;

  @NonNull
  public final TextInputEditText spaceEt;

  @NonNull
  public final ShapeableImageView spaceIv;

  @NonNull
  public final TextView spaceLabelTv;

  @NonNull
  public final BriralinTextInputLayout spaceNameTil;

  @NonNull
  public final TextView titleTv;

  /**
   * No parent is given, so the root is inflated without container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentNewSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as attachToRoot, the inflater returns the new root rather than the parent while
    // still using the parent's layout params. Attaching is a separate step below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentNewSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button changeImageBtn, @NonNull ImageView closeIv,
      @NonNull LottieLoaderView loadingIndicator, @NonNull MaterialButton postBtn,
      @NonNull TextInputEditText spaceEt, @NonNull ShapeableImageView spaceIv,
      @NonNull TextView spaceLabelTv, @NonNull BriralinTextInputLayout spaceNameTil,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.changeImageBtn = changeImageBtn;
    this.closeIv = closeIv;
    this.loadingIndicator = loadingIndicator;
    this.postBtn = postBtn;
    this.spaceEt = spaceEt;
    this.spaceIv = spaceIv;
    this.spaceLabelTv = spaceLabelTv;
    this.spaceNameTil = spaceNameTil;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentNewSpaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup searches every level below rootView, not only its direct children, so views
    // nested in containers are still found by id alone. The search never matches rootView itself.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.changeImageBtn;
      Button changeImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeImageBtn == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.postBtn;
      // The found view is cast to MaterialButton when it is assigned, through the generic return
      // of findChildViewById. A view of another class under R.id.postBtn fails with a
      // ClassCastException, not the missing-view exception.
      MaterialButton postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.spaceEt;
      TextInputEditText spaceEt = ViewBindings.findChildViewById(rootView, id);
      if (spaceEt == null) {
        break missingId;
      }

      id = R.id.spaceIv;
      ShapeableImageView spaceIv = ViewBindings.findChildViewById(rootView, id);
      if (spaceIv == null) {
        break missingId;
      }

      id = R.id.spaceLabelTv;
      TextView spaceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceLabelTv == null) {
        break missingId;
      }

      id = R.id.spaceNameTil;
      BriralinTextInputLayout spaceNameTil = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTil == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentNewSpaceBinding((ConstraintLayout) rootView, appBar, changeImageBtn,
          closeIv, loadingIndicator, postBtn, spaceEt, spaceIv, spaceLabelTv, spaceNameTil,
          titleTv);
    }
    // id holds only the first failed lookup. If spaceIv and titleTv are both absent, the loop
    // breaks at spaceIv and the message names spaceIv alone, by its full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
