/*
 * Binds the fragment_public_groups_announcement layout, whose only looked-up views are a close
 * image and a positive button. inflate hands the inflated root to bind, which builds the binding
 * only when both views are present and otherwise throws naming the missing id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Holds the views of fragment_public_groups_announcement, each looked up once by id.
 */
public final class FragmentPublicGroupsAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Button positiveBtn;

  /**
   * Private; bind supplies both views only after checking each for null.
   */
  private FragmentPublicGroupsAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull Button positiveBtn) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicGroupsAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicGroupsAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_public_groups_announcement, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicGroupsAnnouncementBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // closeIv is checked first, so if both views are missing the message names closeIv.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and runs only after both
      // lookups succeed.
      return new FragmentPublicGroupsAnnouncementBinding((ConstraintLayout) rootView, closeIv,
          positiveBtn);
    }
    // Converts the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
