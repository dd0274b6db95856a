/*
 * Inflates view_offline into a caller's ViewGroup and binds that ViewGroup with one TextView and
 * two Buttons found under it. getRoot therefore returns parent itself, not a view created by the
 * inflater. bind checks offlineSubtitleTv, openBibleBtn and retryBtn and throws a
 * NullPointerException unless all three are present.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of view_offline, each looked up once by id.
 */
public final class ViewOfflineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView offlineSubtitleTv;

  @NonNull
  public final Button openBibleBtn;

  @NonNull
  public final Button retryBtn;

  private ViewOfflineBinding(@NonNull View rootView, @NonNull TextView offlineSubtitleTv,
      @NonNull Button openBibleBtn, @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.offlineSubtitleTv = offlineSubtitleTv;
    this.openBibleBtn = openBibleBtn;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This check is needed because @NonNull does not stop a null at run time. The throw comes
    // before inflation, so nothing is added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_offline, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOfflineBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.offlineSubtitleTv;
      TextView offlineSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineSubtitleTv == null) {
        break missingId;
      }

      id = R.id.openBibleBtn;
      // Button is the required type; a view under this id that is not a Button makes this
      // assignment throw a ClassCastException.
      Button openBibleBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBibleBtn == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      return new ViewOfflineBinding(rootView, offlineSubtitleTv, openBibleBtn, retryBtn);
    }
    // If openBibleBtn is the first absent view, offlineSubtitleTv was found, id is
    // R.id.openBibleBtn, and retryBtn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
