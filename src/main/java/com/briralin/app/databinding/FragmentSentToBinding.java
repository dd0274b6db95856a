/*
 * Binds the sent-to screen layout. inflate builds the view tree and passes its root to bind, which
 * finds the loading indicator and member list by id and wraps the included toolbar view in a
 * ToolbarSentToBinding. If any of the three ids is missing, bind throws with that id's resource
 * name.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;

public final class FragmentSentToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView loadingIndicator;

  @NonNull
  public final RecyclerView membersRv;

  /**
   * A nested binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarSentToBinding sentToToolbar;

  private FragmentSentToBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView loadingIndicator, @NonNull RecyclerView membersRv,
      @NonNull ToolbarSentToBinding sentToToolbar) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.membersRv = membersRv;
    this.sentToToolbar = sentToToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. parent, if given, only provides layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sent_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentToBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      SpinKitView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.membersRv;
      RecyclerView membersRv = ViewBindings.findChildViewById(rootView, id);
      if (membersRv == null) {
        break missingId;
      }

      id = R.id.sentToToolbar;
      // Looked up as a plain View because the included layout's own binding, not this class, types
      // its contents.
      View sentToToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sentToToolbar == null) {
        break missingId;
      }
      // The wrapped binding is built only after the null check above, so ToolbarSentToBinding.bind
      // always receives a found view.
      ToolbarSentToBinding binding_sentToToolbar = ToolbarSentToBinding.bind(sentToToolbar);

      return new FragmentSentToBinding((ConstraintLayout) rootView, loadingIndicator, membersRv,
          binding_sentToToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
