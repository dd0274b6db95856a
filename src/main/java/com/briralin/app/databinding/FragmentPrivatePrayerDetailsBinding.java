/*
 * Binds the private prayer details layout: two buttons, a notes RecyclerView, a title TextView and
 * an included toolbar. Every path goes through bind, which finds each child by ID in order and
 * throws a NullPointerException with the resource name of the first one missing. The toolbar is
 * not kept as a plain view. bind passes it to ToolbarSharedPrayerDetailsBinding.bind and stores
 * the nested binding it returns, so the toolbar's own children are reached through that object.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentPrivatePrayerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editNotesBtn;

  @NonNull
  public final Button prayAgainBtn;

  @NonNull
  public final RecyclerView prayerNotesRV;

  @NonNull
  public final TextView prayerTitleTv;

  /**
   * Nested binding built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarSharedPrayerDetailsBinding toolbar;

  private FragmentPrivatePrayerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editNotesBtn, @NonNull Button prayAgainBtn,
      @NonNull RecyclerView prayerNotesRV, @NonNull TextView prayerTitleTv,
      @NonNull ToolbarSharedPrayerDetailsBinding toolbar) {
    this.rootView = rootView;
    this.editNotesBtn = editNotesBtn;
    this.prayAgainBtn = prayAgainBtn;
    this.prayerNotesRV = prayerNotesRV;
    this.prayerTitleTv = prayerTitleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivatePrayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivatePrayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned. Attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_private_prayer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivatePrayerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if editNotesBtn and prayAgainBtn are present but prayerNotesRV is missing, id is
    // R.id.prayerNotesRV at the break, and the message names that ID.
    missingId: {
      id = R.id.editNotesBtn;
      Button editNotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNotesBtn == null) {
        break missingId;
      }

      id = R.id.prayAgainBtn;
      Button prayAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (prayAgainBtn == null) {
        break missingId;
      }

      id = R.id.prayerNotesRV;
      RecyclerView prayerNotesRV = ViewBindings.findChildViewById(rootView, id);
      if (prayerNotesRV == null) {
        break missingId;
      }

      id = R.id.prayerTitleTv;
      TextView prayerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (prayerTitleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been found, so it is never handed null. Its result
      // takes the place of the raw view in the binding.
      ToolbarSharedPrayerDetailsBinding binding_toolbar = ToolbarSharedPrayerDetailsBinding.bind(toolbar);

      return new FragmentPrivatePrayerDetailsBinding((ConstraintLayout) rootView, editNotesBtn,
          prayAgainBtn, prayerNotesRV, prayerTitleTv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
