/*
 * Holds typed references to the thirteen named child views of the companion chat layout and to its
 * ConstraintLayout root, so callers reach them without repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves every id in a fixed order and only
 * then calls the private constructor. An instance therefore exists only when every view was found,
 * which is why each public field can carry @NonNull. A layout that lacks any of these ids fails at
 * bind with a NullPointerException naming the first absent id, so no field is ever null.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentCompanionChatBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RecyclerView messagesRv;

  @NonNull
  public final RecyclerView promptsRv;

  /**
   * Typed as ImageView rather than a button, so the view with this id must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Found by its own id under the root, so it is a separate ConstraintLayout from rootView even
   * though both share that type.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView unlockCompanionSubtitleTv;

  @NonNull
  public final TextView unlockCompanionTitleTv;

  @NonNull
  public final ConstraintLayout unlockContentContainer;

  @NonNull
  public final Button unlockContentCtaBtn;

  /**
   * Private, so bind is the only way to get an instance; it only stores references, because every
   * check has already passed by the time it runs.
   */
  private FragmentCompanionChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTv, @NonNull ImageButton closeBtn,
      @NonNull LinearLayout inputContainer, @NonNull EditText inputEt,
      @NonNull RecyclerView messagesRv, @NonNull RecyclerView promptsRv,
      @NonNull ImageView sendBtn, @NonNull TextView titleTv, @NonNull ConstraintLayout toolbar,
      @NonNull TextView unlockCompanionSubtitleTv, @NonNull TextView unlockCompanionTitleTv,
      @NonNull ConstraintLayout unlockContentContainer, @NonNull Button unlockContentCtaBtn) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.closeBtn = closeBtn;
    this.inputContainer = inputContainer;
    this.inputEt = inputEt;
    this.messagesRv = messagesRv;
    this.promptsRv = promptsRv;
    this.sendBtn = sendBtn;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.unlockCompanionSubtitleTv = unlockCompanionSubtitleTv;
    this.unlockCompanionTitleTv = unlockCompanionTitleTv;
    this.unlockContentContainer = unlockContentContainer;
    this.unlockContentCtaBtn = unlockContentCtaBtn;
  }

  /**
   * Narrows ViewBinding's View return type so callers get the ConstraintLayout without a cast; it
   * returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentCompanionChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // parent, while parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_companion_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception comes after the root
    // has already been attached to parent.
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so a null result leaves id naming that view. For
   * example, if both inputEt and sendBtn are absent, the lookup stops at inputEt, sendBtn is never
   * searched, and the message names inputEt.
   */
  @NonNull
  public static FragmentCompanionChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.captionTv;
      // The lookup is typed by the assignment, so a view of another class under this id throws
      // ClassCastException here instead of returning null.
      TextView captionTv = ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.messagesRv;
      RecyclerView messagesRv = ViewBindings.findChildViewById(rootView, id);
      if (messagesRv == null) {
        break missingId;
      }

      id = R.id.promptsRv;
      RecyclerView promptsRv = ViewBindings.findChildViewById(rootView, id);
      if (promptsRv == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unlockCompanionSubtitleTv;
      TextView unlockCompanionSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockCompanionSubtitleTv == null) {
        break missingId;
      }

      id = R.id.unlockCompanionTitleTv;
      TextView unlockCompanionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockCompanionTitleTv == null) {
        break missingId;
      }

      id = R.id.unlockContentContainer;
      ConstraintLayout unlockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentContainer == null) {
        break missingId;
      }

      id = R.id.unlockContentCtaBtn;
      Button unlockContentCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentCtaBtn == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed; the cast still throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentCompanionChatBinding((ConstraintLayout) rootView, captionTv, closeBtn,
          inputContainer, inputEt, messagesRv, promptsRv, sendBtn, titleTv, toolbar,
          unlockCompanionSubtitleTv, unlockCompanionTitleTv, unlockContentContainer,
          unlockContentCtaBtn);
    }
    // getResourceName turns the numeric id into the full package:type/entry form, for example
    // com.briralin.app:id/captionTv, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
