/*
 * Binds the fragment_rebrand_announcement layout, which exposes a single positive button besides
 * its root; bind throws naming that button's id if it is missing.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the views of fragment_rebrand_announcement, each looked up once by id.
 */
public final class FragmentRebrandAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view looked up; it is non-null in every instance because the constructor is reached
   * solely from bind after the null check.
   */
  @NonNull
  public final Button rebrandAnnouncementPositiveBtn;

  private FragmentRebrandAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button rebrandAnnouncementPositiveBtn) {
    this.rootView = rootView;
    this.rebrandAnnouncementPositiveBtn = rebrandAnnouncementPositiveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebrandAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container is used for the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebrandAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attaching, if requested,
    // happens just below.
    View root = inflater.inflate(R.layout.fragment_rebrand_announcement, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebrandAnnouncementBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // With one lookup, breaking out of this block can only mean rebrandAnnouncementPositiveBtn was
    // missing.
    missingId: {
      id = R.id.rebrandAnnouncementPositiveBtn;
      Button rebrandAnnouncementPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (rebrandAnnouncementPositiveBtn == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout.
      return new FragmentRebrandAnnouncementBinding((ConstraintLayout) rootView,
          rebrandAnnouncementPositiveBtn);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
