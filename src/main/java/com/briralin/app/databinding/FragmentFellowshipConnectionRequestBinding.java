/*
 * Gives typed access to the connection-request layout: its root ConstraintLayout, twelve child
 * views and one nested binding over the included request-sent button. The inflate overloads build
 * the view tree and pass it to bind. bind resolves all thirteen children by ID in a fixed order
 * and binds the nested part from the view it found. It returns an instance only when every child
 * is present; otherwise it throws an exception naming the first missing ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.ProgressButton;

import soup.neumorphism.NeumorphCardView;

public final class FragmentFellowshipConnectionRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final Button alreadyConnectedBtn;

  @NonNull
  public final ProgressButton connectBtn;

  /**
   * Declared as a plain View, so any view class under this ID satisfies the lookup; only its
   * absence can make bind fail here.
   */
  @NonNull
  public final View loadingIndicatorBg;

  /**
   * A SpinKitView from the spinkit library, so the view under this ID must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SpinKitView loadingIndicatorFellowshipConnection;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ImageView prayerImageIv;

  /**
   * A NeumorphCardView, which, like the ImageView and letter TextView beside it, is required by
   * bind even though the three are separate lookups.
   */
  @NonNull
  public final NeumorphCardView prayerImageNcv;

  @NonNull
  public final TextView prayerTitleLetterTv;

  @NonNull
  public final Button rejectBtn;

  /**
   * A binding rather than a view, so the request-sent button's inner views are reached through its
   * fields and its top view through requestSentBtn.getRoot().
   */
  @NonNull
  public final LayoutConnectionRequestSentButtonBinding requestSentBtn;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView wantsToConnectTv;

  /**
   * Parameters follow field order. Four are Button and three are TextView, so swapping two
   * arguments of the same type would compile but would bind the wrong views.
   */
  private FragmentFellowshipConnectionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptBtn, @NonNull Button alreadyConnectedBtn,
      @NonNull ProgressButton connectBtn, @NonNull View loadingIndicatorBg,
      @NonNull SpinKitView loadingIndicatorFellowshipConnection, @NonNull Button okBtn,
      @NonNull ImageView prayerImageIv, @NonNull NeumorphCardView prayerImageNcv,
      @NonNull TextView prayerTitleLetterTv, @NonNull Button rejectBtn,
      @NonNull LayoutConnectionRequestSentButtonBinding requestSentBtn,
      @NonNull TextView usernameTv, @NonNull TextView wantsToConnectTv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.alreadyConnectedBtn = alreadyConnectedBtn;
    this.connectBtn = connectBtn;
    this.loadingIndicatorBg = loadingIndicatorBg;
    this.loadingIndicatorFellowshipConnection = loadingIndicatorFellowshipConnection;
    this.okBtn = okBtn;
    this.prayerImageIv = prayerImageIv;
    this.prayerImageNcv = prayerImageNcv;
    this.prayerTitleLetterTv = prayerTitleLetterTv;
    this.rejectBtn = rejectBtn;
    this.requestSentBtn = requestSentBtn;
    this.usernameTv = usernameTv;
    this.wantsToConnectTv = wantsToConnectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFellowshipConnectionRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFellowshipConnectionRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root itself; with true and a
    // parent it would return the parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.fragment_fellowship_connection_request, parent, false);
    // When the flag is true, the parent must be non-null, because the root is added to it by hand
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFellowshipConnectionRequestBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after an early exit it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks to just after this block; falling off the end of the block is
    // impossible because it ends in a return.
    missingId: {
      id = R.id.acceptBtn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.alreadyConnectedBtn;
      Button alreadyConnectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (alreadyConnectedBtn == null) {
        break missingId;
      }

      id = R.id.connectBtn;
      ProgressButton connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.loadingIndicatorBg;
      View loadingIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorBg == null) {
        break missingId;
      }

      id = R.id.loadingIndicatorFellowshipConnection;
      // The lookup yields null when the ID is absent, which breaks out of the block. A view of
      // another class under the ID instead throws ClassCastException at this assignment.
      SpinKitView loadingIndicatorFellowshipConnection = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorFellowshipConnection == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.prayerImageIv;
      ImageView prayerImageIv = ViewBindings.findChildViewById(rootView, id);
      if (prayerImageIv == null) {
        break missingId;
      }

      id = R.id.prayerImageNcv;
      NeumorphCardView prayerImageNcv = ViewBindings.findChildViewById(rootView, id);
      if (prayerImageNcv == null) {
        break missingId;
      }

      id = R.id.prayerTitleLetterTv;
      TextView prayerTitleLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (prayerTitleLetterTv == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.requestSentBtn;
      // Fetched as a plain View first so the null check can run before the nested binding is built
      // from it.
      View requestSentBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestSentBtn == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from this call rather than through the
      // missing-ID path at the end of this method.
      LayoutConnectionRequestSentButtonBinding binding_requestSentBtn = LayoutConnectionRequestSentButtonBinding.bind(requestSentBtn);

      id = R.id.usernameTv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.wantsToConnectTv;
      TextView wantsToConnectTv = ViewBindings.findChildViewById(rootView, id);
      if (wantsToConnectTv == null) {
        break missingId;
      }

      // The root is cast here, so a top element other than ConstraintLayout fails with
      // ClassCastException even when all thirteen lookups succeeded.
      return new FragmentFellowshipConnectionRequestBinding((ConstraintLayout) rootView, acceptBtn,
          alreadyConnectedBtn, connectBtn, loadingIndicatorBg, loadingIndicatorFellowshipConnection,
          okBtn, prayerImageIv, prayerImageNcv, prayerTitleLetterTv, rejectBtn,
          binding_requestSentBtn, usernameTv, wantsToConnectTv);
    }
    // Turns the numeric ID into "package:type/entry" form; if the reject button were the first
    // missing view, the message would end in "id/rejectBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first gap in lookup order, because views later in the list are never
    // checked after a failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
