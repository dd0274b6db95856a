/*
 * Holds typed references to the eight named views of the fragment_hybrid_sponsorship layout, whose
 * root is a ScrollView. inflate builds the tree and forwards it to bind, which finds each child by
 * id and passes them all to the private constructor. If any id is absent, bind throws and no
 * binding is created.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;
import com.google.android.material.button.MaterialButton;

public final class FragmentHybridSponsorshipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Button redeemBtn;

  @NonNull
  public final LinearLayout sponsorContainer;

  @NonNull
  public final ProfilePictureWithPlaceholderView sponsorIv;

  @NonNull
  public final TextView sponsorNameTv;

  @NonNull
  public final MaterialButton subscribeBtn;

  @NonNull
  public final TextView titleTv;

  private FragmentHybridSponsorshipBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backgroundIv, @NonNull TextView descriptionTv, @NonNull Button redeemBtn,
      @NonNull LinearLayout sponsorContainer, @NonNull ProfilePictureWithPlaceholderView sponsorIv,
      @NonNull TextView sponsorNameTv, @NonNull MaterialButton subscribeBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.descriptionTv = descriptionTv;
    this.redeemBtn = redeemBtn;
    this.sponsorContainer = sponsorContainer;
    this.sponsorIv = sponsorIv;
    this.sponsorNameTv = sponsorNameTv;
    this.subscribeBtn = subscribeBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHybridSponsorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params for the root, but the inflater is told not to attach; this
   * method adds the root itself only when attachToParent is true.
   */
  @NonNull
  public static FragmentHybridSponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hybrid_sponsorship, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in field order and stops at the first one missing; for example, if
   * redeemBtn is absent, descriptionTv has already been found and sponsorContainer is never
   * checked.
   */
  @NonNull
  public static FragmentHybridSponsorshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block before the return and lands on the throw below, so a binding is
    // only constructed when all eight lookups succeed.
    missingId: {
      id = R.id.backgroundIv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.redeemBtn;
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.sponsorContainer;
      LinearLayout sponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorContainer == null) {
        break missingId;
      }

      id = R.id.sponsorIv;
      ProfilePictureWithPlaceholderView sponsorIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorIv == null) {
        break missingId;
      }

      id = R.id.sponsorNameTv;
      TextView sponsorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorNameTv == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      MaterialButton subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentHybridSponsorshipBinding((ScrollView) rootView, backgroundIv, descriptionTv,
          redeemBtn, sponsorContainer, sponsorIv, sponsorNameTv, subscribeBtn, titleTv);
    }
    // id holds the resource id of the lookup that failed, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
