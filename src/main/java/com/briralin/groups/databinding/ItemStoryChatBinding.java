/*
 * Binds the item_story_chat layout to typed references for its ConstraintLayout root and ten
 * children. These include two Guidelines, a SocialTextView, a SocialContentItemInteractionsView, a
 * RecyclerView, a FrameLayout and a LinearLayout, besides two TextViews and a profile picture
 * view. Callers get an instance from either inflate overload, both ending in bind, or by calling
 * bind on a view they inflated themselves. bind looks up each id in order and throws on the first
 * one missing, so every reference in a returned binding is set and never reassigned.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;
import com.briralin.core_ui.social.SocialContentItemInteractionsView;
import com.briralin.groups.R;
import com.hendraanggrian.appcompat.socialview.widget.SocialTextView;

public final class ItemStoryChatBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named guidelineEnd while its resource id is guideline_end; bind maps the
   * snake_case id onto this camelCase name.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView storyChatAuthorName;

  @NonNull
  public final ProfilePictureWithPlaceholderView storyChatAuthorPicture;

  @NonNull
  public final FrameLayout storyChatBottomEmbeddableArea;

  @NonNull
  public final LinearLayout storyChatExtraContentContainer;

  @NonNull
  public final SocialTextView storyChatMessage;

  @NonNull
  public final SocialContentItemInteractionsView storyChatSocialInteractions;

  @NonNull
  public final TextView storyChatTimestamp;

  /**
   * Only looked up here; this class sets no adapter or layout manager on the RecyclerView, so the
   * holder of the binding must supply them.
   */
  @NonNull
  public final RecyclerView storyInlineComments;

  /**
   * Private, so bind is the sole creator and every argument has already passed its null check.
   */
  private ItemStoryChatBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView storyChatAuthorName,
      @NonNull ProfilePictureWithPlaceholderView storyChatAuthorPicture,
      @NonNull FrameLayout storyChatBottomEmbeddableArea,
      @NonNull LinearLayout storyChatExtraContentContainer,
      @NonNull SocialTextView storyChatMessage,
      @NonNull SocialContentItemInteractionsView storyChatSocialInteractions,
      @NonNull TextView storyChatTimestamp, @NonNull RecyclerView storyInlineComments) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.storyChatAuthorName = storyChatAuthorName;
    this.storyChatAuthorPicture = storyChatAuthorPicture;
    this.storyChatBottomEmbeddableArea = storyChatBottomEmbeddableArea;
    this.storyChatExtraContentContainer = storyChatExtraContentContainer;
    this.storyChatMessage = storyChatMessage;
    this.storyChatSocialInteractions = storyChatSocialInteractions;
    this.storyChatTimestamp = storyChatTimestamp;
    this.storyInlineComments = storyInlineComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays unattached and gets no parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here; the parent serves only to shape layout
    // parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_story_chat, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which id is reported when several
      // are absent.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.storyChatAuthorName;
      TextView storyChatAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (storyChatAuthorName == null) {
        break missingId;
      }

      id = R.id.storyChatAuthorPicture;
      ProfilePictureWithPlaceholderView storyChatAuthorPicture = ViewBindings.findChildViewById(rootView, id);
      if (storyChatAuthorPicture == null) {
        break missingId;
      }

      id = R.id.storyChatBottomEmbeddableArea;
      FrameLayout storyChatBottomEmbeddableArea = ViewBindings.findChildViewById(rootView, id);
      if (storyChatBottomEmbeddableArea == null) {
        break missingId;
      }

      id = R.id.storyChatExtraContentContainer;
      LinearLayout storyChatExtraContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyChatExtraContentContainer == null) {
        break missingId;
      }

      id = R.id.storyChatMessage;
      SocialTextView storyChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (storyChatMessage == null) {
        break missingId;
      }

      id = R.id.storyChatSocialInteractions;
      SocialContentItemInteractionsView storyChatSocialInteractions = ViewBindings.findChildViewById(rootView, id);
      if (storyChatSocialInteractions == null) {
        break missingId;
      }

      id = R.id.storyChatTimestamp;
      TextView storyChatTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (storyChatTimestamp == null) {
        break missingId;
      }

      id = R.id.storyInlineComments;
      RecyclerView storyInlineComments = ViewBindings.findChildViewById(rootView, id);
      if (storyInlineComments == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemStoryChatBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          storyChatAuthorName, storyChatAuthorPicture, storyChatBottomEmbeddableArea,
          storyChatExtraContentContainer, storyChatMessage, storyChatSocialInteractions,
          storyChatTimestamp, storyInlineComments);
    }
    // If, say, guideline_start is missing, the guideline_end lookup passes, id then holds
    // R.id.guideline_start, and the message uses its resource name, spelled with the underscore as
    // in the layout rather than as the field.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract on every field instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
