/*
 * Custom ConstraintLayout that inflates the annotation entry layout into itself and lets callers
 * show or hide the author, the passage quote and the image actions. XML attributes read during
 * init set the starting hint and whether the image actions show. Callers then supply the author
 * and the passage, where null hides the related views, and may attach a focus callback to the text
 * field.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewBibleHubAnnotationEntryBinding
import com.briralin.app.feature.bible_hub.setBiblePassage
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain.model.bible.BiblePassage
import com.briralin.model.user.User

class BibleHubAnnotationEntryView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
  /**
   * The layout is inflated with this view as its parent on first access. That access always
   * happens during init, because updateImageActionsVisibility is called there unconditionally.
   */
  private val binding: ViewBibleHubAnnotationEntryBinding by lazy {
    ViewBibleHubAnnotationEntryBinding.inflate(LayoutInflater.from(context), this)
  }

  val entryField: EditText get() = binding.bibleHubAnnotationEntryField

  /**
   * The initial true is never pushed to the field; the field's cursor setting changes only on the
   * first assignment.
   */
  var isEntryFieldCursorVisible = true
    set(value) {
      field = value
      binding.bibleHubAnnotationEntryField.isCursorVisible = value
    }

  init {
    // Both default style arguments are 0, so only attributes set on the view's tag or its style
    // are read.
    context.obtainStyledAttributes(
      attributeSet,
      R.styleable.BibleHubAnnotationEntryView,
      0,
      0
    ).run {
      getString(R.styleable.BibleHubAnnotationEntryView_annotationHint)?.also {
        setHint(it)
      }

      // The default is true, so the gallery and camera actions show unless the layout sets the
      // attribute to false.
      updateImageActionsVisibility(
        isVisible = getBoolean(R.styleable.BibleHubAnnotationEntryView_showImageActions, true)
      )

      // Recycle comes after every read, and the attributes are not used afterwards.
      recycle()
    }
  }

  /**
   * A non-null action replaces any earlier listener and runs only when the field gains focus, not
   * when it loses it. Passing null removes the listener.
   */
  fun doOnFocus(action: (() -> Unit)? = null) {
    action?.let {
      binding.bibleHubAnnotationEntryField.onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) it() }
    } ?: kotlin.run { binding.bibleHubAnnotationEntryField.onFocusChangeListener = null }
  }

  fun setAuthor(user: User?) {
    user?.let {
      binding.bibleHubAnnotationEntryAuthorPicture.run {
        visible()
        // A missing picture URL is passed as an empty string, so the nickname is always supplied
        // alongside it.
        loadProfilePicture(it.profilePictureUrl ?: "", it.nickname)
      }
      binding.bibleHubAnnotationEntryAuthorName.run {
        visible()
        text = it.nickname
      }
    } ?: kotlin.run {
      binding.bibleHubAnnotationEntryAuthorPicture.gone()
      binding.bibleHubAnnotationEntryAuthorName.gone()
    }
  }

  fun setBiblePassage(biblePassage: BiblePassage?) {
    biblePassage?.let {
      binding.bibleHubAnnotationEntryPassageQuote.run {
        visible()
        setBiblePassage(it)
      }
      // The divider is shown and hidden together with the quote, so it never appears without a
      // passage.
      binding.bibleHubAnnotationEntryDivider.visible()
    } ?: kotlin.run {
      binding.bibleHubAnnotationEntryPassageQuote.gone()
      binding.bibleHubAnnotationEntryDivider.gone()
    }
  }

  fun setHint(hint: String?) {
    binding.bibleHubAnnotationEntryField.hint = hint
  }

  fun updateImageActionsVisibility(isVisible: Boolean) {
    // GONE is used rather than INVISIBLE, so hidden actions take up no layout space.
    binding.bibleHubAnnotationEntryGalleryAction.visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.bibleHubAnnotationEntryCameraAction.visibility = if (isVisible) View.VISIBLE else View.GONE
  }
}
