/*
 * Binds the item_fellowship_buttons layout, whose LinearLayout root holds a button, a nested
 * layout and two text views, to typed fields so callers skip repeated view lookups. Both inflate
 * methods end in bind, which finds each child once and builds the holder. bind also works on a
 * view that was inflated elsewhere.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemFellowshipButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allowAccessBtn;

  @NonNull
  public final LinearLayout findFriendsLl;

  @NonNull
  public final TextView findFriendsTv;

  @NonNull
  public final TextView inviteViaLinkTv;

  private ItemFellowshipButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button allowAccessBtn, @NonNull LinearLayout findFriendsLl,
      @NonNull TextView findFriendsTv, @NonNull TextView inviteViaLinkTv) {
    this.rootView = rootView;
    this.allowAccessBtn = allowAccessBtn;
    this.findFriendsLl = findFriendsLl;
    this.findFriendsTv = findFriendsTv;
    this.inviteViaLinkTv = inviteViaLinkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFellowshipButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFellowshipButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the layout params. Attaching happens
    // below, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fellowship_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFellowshipButtonsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the missing child. If
      // findFriendsLl is absent, the earlier button match is dropped and the error reports
      // findFriendsLl.
      id = R.id.allowAccessBtn;
      Button allowAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessBtn == null) {
        break missingId;
      }

      id = R.id.findFriendsLl;
      LinearLayout findFriendsLl = ViewBindings.findChildViewById(rootView, id);
      if (findFriendsLl == null) {
        break missingId;
      }

      id = R.id.findFriendsTv;
      TextView findFriendsTv = ViewBindings.findChildViewById(rootView, id);
      if (findFriendsTv == null) {
        break missingId;
      }

      id = R.id.inviteViaLinkTv;
      TextView inviteViaLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteViaLinkTv == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemFellowshipButtonsBinding((LinearLayout) rootView, allowAccessBtn,
          findFriendsLl, findFriendsTv, inviteViaLinkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
