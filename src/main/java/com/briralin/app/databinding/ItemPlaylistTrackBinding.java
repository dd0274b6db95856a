/*
 * Wraps one playlist track row under a ConstraintLayout root. It binds duration and title text
 * views plus three image views: favoriteIcon, imageIv and lockIv. Both inflate overloads build
 * item_playlist_track and call bind. bind requires all five children and throws on the first
 * absent one, so a returned binding has no null fields.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of item_playlist_track, each looked up once by id.
 */
public final class ItemPlaylistTrackBinding implements ViewBinding {
  /**
   * getRoot returns this, which is the view passed to bind after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView titleTv;

  private ItemPlaylistTrackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView durationTv,
      @NonNull ImageView favoriteIcon, @NonNull ImageView imageIv, @NonNull ImageView lockIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.favoriteIcon = favoriteIcon;
    this.imageIv = imageIv;
    this.lockIv = lockIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the add below is separate. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistTrackBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      // The three ImageView fields are told apart only by id. Swapping their ids in the layout
      // would bind the wrong image without any error.
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemPlaylistTrackBinding((ConstraintLayout) rootView, durationTv, favoriteIcon, imageIv,
          lockIv, titleTv);
    }
    // A row with every view except lockIv reaches this with id equal to R.id.lockIv, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
