/*
 * Binds the item_offline_downloads layout, whose root ConstraintLayout is also exposed as
 * categoryCl, with downloadedIv and downloadedTv found as its children. inflate builds the tree,
 * and bind casts the root, looks up the two children by id in order, and throws naming the first
 * one missing.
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

public final class ItemOfflineDownloadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryCl;

  @NonNull
  public final ImageView downloadedIv;

  @NonNull
  public final TextView downloadedTv;

  private ItemOfflineDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryCl, @NonNull ImageView downloadedIv,
      @NonNull TextView downloadedTv) {
    this.rootView = rootView;
    this.categoryCl = categoryCl;
    this.downloadedIv = downloadedIv;
    this.downloadedTv = downloadedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root itself; attaching happens below only when requested,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offline_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineDownloadsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // categoryCl is the root itself, not a lookup, so it can never be missing; categoryCl and
      // rootView end up as the same object, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout categoryCl = (ConstraintLayout) rootView;

      // id is first assigned here, before any break can run, so the throw below always has a
      // defined id.
      id = R.id.downloadedIv;
      ImageView downloadedIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIv == null) {
        break missingId;
      }

      id = R.id.downloadedTv;
      TextView downloadedTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadedTv == null) {
        break missingId;
      }

      return new ItemOfflineDownloadsBinding((ConstraintLayout) rootView, categoryCl, downloadedIv,
          downloadedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
