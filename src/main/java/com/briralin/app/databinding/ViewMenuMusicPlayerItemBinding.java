/*
 * Inflates view_menu_music_player_item, or wraps an existing copy, and exposes its
 * ConstraintLayout root and three TextViews. inflate hands the new root to bind. bind checks
 * backToListenTv, playbackSpeedTv and seeItemListTv and builds the binding only when all exist. A
 * missing child ends in a NullPointerException carrying its resource name.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of view_menu_music_player_item, each looked up once by id.
 */
public final class ViewMenuMusicPlayerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backToListenTv;

  @NonNull
  public final TextView playbackSpeedTv;

  @NonNull
  public final TextView seeItemListTv;

  private ViewMenuMusicPlayerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToListenTv, @NonNull TextView playbackSpeedTv,
      @NonNull TextView seeItemListTv) {
    this.rootView = rootView;
    this.backToListenTv = backToListenTv;
    this.playbackSpeedTv = playbackSpeedTv;
    this.seeItemListTv = seeItemListTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuMusicPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A non-null parent lets the inflater
   * build layout params for the root without attaching it.
   */
  @NonNull
  public static ViewMenuMusicPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_music_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuMusicPlayerItemBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Example: with only seeItemListTv absent, two lookups succeed and id is set to
    // R.id.seeItemListTv. The third lookup returns null, and the break jumps to the message built
    // below.
    missingId: {
      id = R.id.backToListenTv;
      TextView backToListenTv = ViewBindings.findChildViewById(rootView, id);
      if (backToListenTv == null) {
        break missingId;
      }

      id = R.id.playbackSpeedTv;
      TextView playbackSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedTv == null) {
        break missingId;
      }

      id = R.id.seeItemListTv;
      TextView seeItemListTv = ViewBindings.findChildViewById(rootView, id);
      if (seeItemListTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check. It runs after all three lookups, so a root of
      // another type only fails here.
      return new ViewMenuMusicPlayerItemBinding((ConstraintLayout) rootView, backToListenTv,
          playbackSpeedTv, seeItemListTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
