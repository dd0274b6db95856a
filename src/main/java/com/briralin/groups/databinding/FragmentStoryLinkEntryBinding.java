/*
 * Holds typed references to the widgets of the fragment_story_link_entry layout: a title, a URL
 * input and a sticker text input, each with its label, description and input layout, plus a submit
 * button and two guidelines. inflate builds the tree and passes its root to bind. bind resolves
 * all twelve children by id and constructs the binding only when every one is present; otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.briralin.groups.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentStoryLinkEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView storyLinkEntryStickerTextDescription;

  /**
   * The sticker text and URL inputs are looked up independently by id. Both the TextInputEditText
   * and its BriralinTextInputLayout must therefore carry their own ids in the layout, and both are
   * required.
   */
  @NonNull
  public final TextInputEditText storyLinkEntryStickerTextInput;

  @NonNull
  public final BriralinTextInputLayout storyLinkEntryStickerTextInputLayout;

  @NonNull
  public final TextView storyLinkEntryStickerTextLabel;

  @NonNull
  public final Button storyLinkEntrySubmit;

  @NonNull
  public final TextView storyLinkEntryTitle;

  @NonNull
  public final TextView storyLinkEntryUrlDescription;

  @NonNull
  public final TextInputEditText storyLinkEntryUrlInput;

  @NonNull
  public final BriralinTextInputLayout storyLinkEntryUrlInputLayout;

  @NonNull
  public final TextView storyLinkEntryUrlLabel;

  /**
   * Reached only from bind once all twelve lookups have succeeded, so no argument arriving here is
   * null.
   */
  private FragmentStoryLinkEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView storyLinkEntryStickerTextDescription,
      @NonNull TextInputEditText storyLinkEntryStickerTextInput,
      @NonNull BriralinTextInputLayout storyLinkEntryStickerTextInputLayout,
      @NonNull TextView storyLinkEntryStickerTextLabel, @NonNull Button storyLinkEntrySubmit,
      @NonNull TextView storyLinkEntryTitle, @NonNull TextView storyLinkEntryUrlDescription,
      @NonNull TextInputEditText storyLinkEntryUrlInput,
      @NonNull BriralinTextInputLayout storyLinkEntryUrlInputLayout,
      @NonNull TextView storyLinkEntryUrlLabel) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.storyLinkEntryStickerTextDescription = storyLinkEntryStickerTextDescription;
    this.storyLinkEntryStickerTextInput = storyLinkEntryStickerTextInput;
    this.storyLinkEntryStickerTextInputLayout = storyLinkEntryStickerTextInputLayout;
    this.storyLinkEntryStickerTextLabel = storyLinkEntryStickerTextLabel;
    this.storyLinkEntrySubmit = storyLinkEntrySubmit;
    this.storyLinkEntryTitle = storyLinkEntryTitle;
    this.storyLinkEntryUrlDescription = storyLinkEntryUrlDescription;
    this.storyLinkEntryUrlInput = storyLinkEntryUrlInput;
    this.storyLinkEntryUrlInputLayout = storyLinkEntryUrlInputLayout;
    this.storyLinkEntryUrlLabel = storyLinkEntryUrlLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryLinkEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is responsible for
    // placing getRoot into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryLinkEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, when given, only supplies LayoutParams for the
    // root, and false makes the inflater return the layout root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_story_link_entry, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true fails with a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's root. A view that is not a ConstraintLayout passes every lookup yet fails
   * the cast at construction.
   */
  @NonNull
  public static FragmentStoryLinkEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and only the first absence is reported. If both
    // storyLinkEntryTitle and storyLinkEntryUrlLabel are missing, the break at the title check
    // ends the block and the exception names storyLinkEntryTitle alone.
    missingId: {
      id = R.id.guideline_end;
      // Searches below rootView only, so a rootView whose own id matches is not returned, and null
      // comes back when nothing matches.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.storyLinkEntryStickerTextDescription;
      TextView storyLinkEntryStickerTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyLinkEntryStickerTextDescription == null) {
        break missingId;
      }

      id = R.id.storyLinkEntryStickerTextInput;
      TextInputEditText storyLinkEntryStickerTextInput = ViewBindings.findChildViewById(rootView, id);
      if (storyLinkEntryStickerTextInput == null) {
        break missingId;
      }

      id = R.id.storyLinkEntryStickerTextInputLayout;
      BriralinTextInputLayout storyLinkEntryStickerTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyLinkEntryStickerTextInputLayout == null) {
        break missingId;
      }

      id = R.id.storyLinkEntryStickerTextLabel;
      TextView storyLinkEntryStickerTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyLinkEntryStickerTextLabel == null) {
        break missingId;
      }

      id = R.id.storyLinkEntrySubmit;
      Button storyLinkEntrySubmit = ViewBindings.findChildViewById(rootView, id);
      if (storyLinkEntrySubmit == null) {
        break missingId;
      }

      id = R.id.storyLinkEntryTitle;
      TextView storyLinkEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyLinkEntryTitle == null) {
        break missingId;
      }

      id = R.id.storyLinkEntryUrlDescription;
      TextView storyLinkEntryUrlDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyLinkEntryUrlDescription == null) {
        break missingId;
      }

      id = R.id.storyLinkEntryUrlInput;
      TextInputEditText storyLinkEntryUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (storyLinkEntryUrlInput == null) {
        break missingId;
      }

      id = R.id.storyLinkEntryUrlInputLayout;
      BriralinTextInputLayout storyLinkEntryUrlInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyLinkEntryUrlInputLayout == null) {
        break missingId;
      }

      id = R.id.storyLinkEntryUrlLabel;
      TextView storyLinkEntryUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyLinkEntryUrlLabel == null) {
        break missingId;
      }

      return new FragmentStoryLinkEntryBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, storyLinkEntryStickerTextDescription, storyLinkEntryStickerTextInput,
          storyLinkEntryStickerTextInputLayout, storyLinkEntryStickerTextLabel, storyLinkEntrySubmit,
          storyLinkEntryTitle, storyLinkEntryUrlDescription, storyLinkEntryUrlInput,
          storyLinkEntryUrlInputLayout, storyLinkEntryUrlLabel);
    }
    // Reachable only through a break, so id names the failed lookup. The resulting message is the
    // text Missing required view with ID: followed by a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
