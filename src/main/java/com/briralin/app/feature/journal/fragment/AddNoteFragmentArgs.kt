/*
 * Turns the note editor's single argument to and from the Bundle that navigation passes, stored
 * under the key "id".
 */
package com.briralin.app.feature.journal.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The note editor's argument: the id under which its AddNoteArguments were saved.
 */
data class AddNoteFragmentArgs(
  val id: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddNoteFragmentArgs {
      bundle.setClassLoader(AddNoteFragmentArgs::class.java.classLoader)
      // A bundle without "id" throws here instead of opening the editor with no note to load.
      val __id = bundle.getString("id")
        ?: throw IllegalArgumentException("Argument \"id\" is missing and does not have an android:defaultValue")
      return AddNoteFragmentArgs(__id)
    }
  }
}
