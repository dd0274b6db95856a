/*
 * Binds announcement_download_story, whose root LinearLayout also serves as customToastContainer
 * and whose only looked-up child is downloadTv. inflate inflates the layout detached, adds it to
 * the parent on request, then runs bind, which throws NullPointerException naming the id if
 * downloadTv is absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class AnnouncementDownloadStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView downloadTv;

  private AnnouncementDownloadStoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull TextView downloadTv) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.downloadTv = downloadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementDownloadStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementDownloadStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.announcement_download_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementDownloadStoryBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root of another type fails with ClassCastException before the
    // child lookup is tried.
    LinearLayout rootView2 = (LinearLayout) rootView;

    int id = R.id.downloadTv;
    TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
    if (downloadTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and rootView2 are the same object, so getRoot and customToastContainer return one
    // view.
    return new AnnouncementDownloadStoryBinding((LinearLayout) rootView,
        rootView2, downloadTv);
  }
}
