/*
 * Binds the item_shared_prayer_update layout to typed final fields. Its ConstraintLayout root
 * holds two ImageViews, a PrayerPlayerView and an update title TextView. The inflate overloads
 * create the root without attaching it, add it to the parent only when asked, and hand it to bind.
 * bind looks up each child by ID in declaration order and throws NullPointerException naming the
 * first one it cannot find.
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
import com.briralin.app.views.PrayerPlayerView;

public final class ItemSharedPrayerUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final PrayerPlayerView prayerPlayerView;

  @NonNull
  public final ImageView updateIv;

  @NonNull
  public final TextView updateTitleTv;

  private ItemSharedPrayerUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationIv, @NonNull PrayerPlayerView prayerPlayerView,
      @NonNull ImageView updateIv, @NonNull TextView updateTitleTv) {
    this.rootView = rootView;
    this.notificationIv = notificationIv;
    this.prayerPlayerView = prayerPlayerView;
    this.updateIv = updateIv;
    this.updateTitleTv = updateTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedPrayerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedPrayerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. If it attached, inflate would return
    // parent instead, and bind would search from that view.
    View root = inflater.inflate(R.layout.item_shared_prayer_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedPrayerUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If only updateTitleTv is missing, the first three lookups succeed, id ends as
    // R.id.updateTitleTv, and that is the name reported.
    missingId: {
      id = R.id.notificationIv;
      ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      id = R.id.prayerPlayerView;
      PrayerPlayerView prayerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (prayerPlayerView == null) {
        break missingId;
      }

      id = R.id.updateIv;
      ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      id = R.id.updateTitleTv;
      TextView updateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemSharedPrayerUpdateBinding((ConstraintLayout) rootView, notificationIv,
          prayerPlayerView, updateIv, updateTitleTv);
    }
    // This line is reached only through a break, so id always holds the ID of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
