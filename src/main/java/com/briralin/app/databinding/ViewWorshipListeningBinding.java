/*
 * Binds the views of the view_worship_listening layout to typed fields so callers reach them
 * without repeated lookups. inflate adds the layout to a given parent and then calls bind on that
 * parent. bind looks up each of the eleven required views by ID and builds the binding only when
 * every one is found. A missing view stops the lookup and throws with the resource name of that
 * view's ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerControlView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.highlightedbg.HighlightedBgTextView;
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class ViewWorshipListeningBinding implements ViewBinding {
  /**
   * The view passed to bind. When the binding is built through inflate, this is the parent itself
   * rather than a separately inflated root, so getRoot returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ScrollView containerSv;

  @NonNull
  public final HighlightedBgTextView contentContainerTv;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final Group playbackSpeedGroup;

  @NonNull
  public final ImageButton playbackSpeedIb;

  @NonNull
  public final TextView playbackSpeedTv;

  @NonNull
  public final PlayerControlView playerControlV;

  @NonNull
  public final Group playerControlsGroup;

  @NonNull
  public final ProgressBar scrollPb;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton volumeControlIb;

  /**
   * Private so that instances come only from bind, which reaches this call only after every lookup
   * has returned a non-null view.
   */
  private ViewWorshipListeningBinding(@NonNull View rootView, @NonNull ScrollView containerSv,
      @NonNull HighlightedBgTextView contentContainerTv,
      @NonNull LottieLoaderView loadingIndicator, @NonNull Group playbackSpeedGroup,
      @NonNull ImageButton playbackSpeedIb, @NonNull TextView playbackSpeedTv,
      @NonNull PlayerControlView playerControlV, @NonNull Group playerControlsGroup,
      @NonNull ProgressBar scrollPb, @NonNull ImageButton shareButton,
      @NonNull ImageButton volumeControlIb) {
    this.rootView = rootView;
    this.containerSv = containerSv;
    this.contentContainerTv = contentContainerTv;
    this.loadingIndicator = loadingIndicator;
    this.playbackSpeedGroup = playbackSpeedGroup;
    this.playbackSpeedIb = playbackSpeedIb;
    this.playbackSpeedTv = playbackSpeedTv;
    this.playerControlV = playerControlV;
    this.playerControlsGroup = playerControlsGroup;
    this.scrollPb = scrollPb;
    this.shareButton = shareButton;
    this.volumeControlIb = volumeControlIb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorshipListeningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // NullPointerException naming the parameter before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and its return value is not
    // used, so the lookups that follow run against parent.
    inflater.inflate(R.layout.view_worship_listening, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWorshipListeningBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the block is left early, it still holds the ID of the
    // view that was not found.
    int id;
    // Lookups run in field order, and the first failure breaks out of this labeled block. Only if
    // all eleven succeed does the return inside it run. For example, if containerSv and
    // contentContainerTv are found but loadingIndicator is not, id equals R.id.loadingIndicator
    // when control reaches the code below.
    missingId: {
      id = R.id.containerSv;
      ScrollView containerSv = ViewBindings.findChildViewById(rootView, id);
      if (containerSv == null) {
        break missingId;
      }

      id = R.id.contentContainerTv;
      HighlightedBgTextView contentContainerTv = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerTv == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.playbackSpeedGroup;
      Group playbackSpeedGroup = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedGroup == null) {
        break missingId;
      }

      id = R.id.playbackSpeedIb;
      ImageButton playbackSpeedIb = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedIb == null) {
        break missingId;
      }

      id = R.id.playbackSpeedTv;
      TextView playbackSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedTv == null) {
        break missingId;
      }

      id = R.id.playerControlV;
      PlayerControlView playerControlV = ViewBindings.findChildViewById(rootView, id);
      if (playerControlV == null) {
        break missingId;
      }

      id = R.id.playerControlsGroup;
      Group playerControlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsGroup == null) {
        break missingId;
      }

      id = R.id.scrollPb;
      ProgressBar scrollPb = ViewBindings.findChildViewById(rootView, id);
      if (scrollPb == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.volumeControlIb;
      ImageButton volumeControlIb = ViewBindings.findChildViewById(rootView, id);
      if (volumeControlIb == null) {
        break missingId;
      }

      return new ViewWorshipListeningBinding(rootView, containerSv, contentContainerTv,
          loadingIndicator, playbackSpeedGroup, playbackSpeedIb, playbackSpeedTv, playerControlV,
          playerControlsGroup, scrollPb, shareButton, volumeControlIb);
    }
    // getResourceName yields a package:type/entry string, so the error reads like "Missing
    // required view with ID: com.briralin.app:id/loadingIndicator" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
