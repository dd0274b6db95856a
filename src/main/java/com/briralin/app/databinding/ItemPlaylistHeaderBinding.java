/*
 * Wraps the playlist header, binding artist, description and title text views and a
 * SongCollageImageView under a ConstraintLayout root. inflate builds item_playlist_header and
 * delegates to bind. bind resolves the four children in order before the private constructor
 * stores them.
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
import com.briralin.app.feature.music.SongCollageImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of item_playlist_header, each looked up once by id.
 */
public final class ItemPlaylistHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistTv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * A custom image class from the music feature package. bind assigns the found view to this type,
   * so any other view class under imageIv throws ClassCastException at that point rather than
   * yielding null.
   */
  @NonNull
  public final SongCollageImageView imageIv;

  @NonNull
  public final TextView titleTv;

  private ItemPlaylistHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artistTv,
      @NonNull TextView descriptionTv, @NonNull SongCollageImageView imageIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.artistTv = artistTv;
    this.descriptionTv = descriptionTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params, while the explicit add
    // below stays conditional. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_playlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistHeaderBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.artistTv;
      TextView artistTv = ViewBindings.findChildViewById(rootView, id);
      if (artistTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // Runs only after artistTv and descriptionTv are found. If both imageIv and titleTv are
      // absent, the exception names imageIv.
      id = R.id.imageIv;
      SongCollageImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check and throws ClassCastException for
      // other root types.
      return new ItemPlaylistHeaderBinding((ConstraintLayout) rootView, artistTv, descriptionTv, imageIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
