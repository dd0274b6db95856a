/*
 * Binds the item_shared_prayer_header layout, a ConstraintLayout root with a PrayerPlayerView and
 * a title TextView, to two typed final fields. Both inflate overloads inflate without attaching,
 * add the root to the parent only when asked, and pass it to bind. bind finds the two children by
 * ID or throws NullPointerException naming the first one that is missing.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.PrayerPlayerView;

public final class ItemSharedPrayerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrayerPlayerView prayerPlayerView;

  @NonNull
  public final TextView prayerTitleTv;

  private ItemSharedPrayerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrayerPlayerView prayerPlayerView, @NonNull TextView prayerTitleTv) {
    this.rootView = rootView;
    this.prayerPlayerView = prayerPlayerView;
    this.prayerTitleTv = prayerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedPrayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedPrayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind always receives the inflated layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_shared_prayer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedPrayerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If prayerPlayerView is found but prayerTitleTv is not, id is R.id.prayerTitleTv at the break
    // and the exception names that view.
    missingId: {
      id = R.id.prayerPlayerView;
      PrayerPlayerView prayerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (prayerPlayerView == null) {
        break missingId;
      }

      id = R.id.prayerTitleTv;
      TextView prayerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (prayerTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemSharedPrayerHeaderBinding((ConstraintLayout) rootView, prayerPlayerView,
          prayerTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
