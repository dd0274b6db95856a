/*
 * Converts the prayer habit screen's two navigation arguments, a PrayerHabit and a type string, to
 * and from a Bundle and a SavedStateHandle. The to-methods write the keys "prayerHabit" and
 * "type", and the from-methods read the same keys back and throw if either is missing or null, so
 * the keys must stay identical in both directions. A PrayerHabit is stored as Parcelable if its
 * class implements it, otherwise as Serializable, and any other class makes every method throw
 * UnsupportedOperationException.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.model.dailyworship.PrayerHabit
import java.io.Serializable

data class PrayerHabitFragmentArgs(
  val prayerHabit: PrayerHabit,
  val type: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is always stored as
    // Parcelable. The test looks at the class, not the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
      result.putParcelable("prayerHabit", this.prayerHabit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
      result.putSerializable("prayerHabit", this.prayerHabit as Serializable)
    } else {
      // The Bundle built above is discarded, so a caller never receives a Bundle that lacks the
      // habit.
      throw UnsupportedOperationException(PrayerHabit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // "type" is written only after the habit succeeds, so both keys are always present together.
    result.putString("type", this.type)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
      result.set("prayerHabit", this.prayerHabit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
      result.set("prayerHabit", this.prayerHabit as Serializable)
    } else {
      throw UnsupportedOperationException(PrayerHabit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("type", this.type)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): PrayerHabitFragmentArgs {
      // Gives the Bundle the class loader that loaded this class, so the stored PrayerHabit can be
      // resolved when the Bundle is unparcelled.
      bundle.setClassLoader(PrayerHabitFragmentArgs::class.java.classLoader)
      val __prayerHabit : PrayerHabit?
      if (bundle.containsKey("prayerHabit")) {
        if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java) ||
            Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          // Bundle.get is deprecated, which is why the method suppresses DEPRECATION. Casting to
          // the nullable type lets a stored null pass the cast so the check below can report it,
          // while a value of some other type throws ClassCastException here.
          __prayerHabit = bundle.get("prayerHabit") as PrayerHabit?
        } else {
          throw UnsupportedOperationException(PrayerHabit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from a key that is
        // absent.
        if (__prayerHabit == null) {
          throw IllegalArgumentException("Argument \"prayerHabit\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prayerHabit\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        // Bundle.getString returns null both for a stored null and for a value that is not a
        // String, so both cases fail this check.
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here because every null path above throws.
      return PrayerHabitFragmentArgs(__prayerHabit, __type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PrayerHabitFragmentArgs {
      // Follows the same steps as fromBundle but with no class loader step, since the handle holds
      // the objects themselves.
      val __prayerHabit : PrayerHabit?
      if (savedStateHandle.contains("prayerHabit")) {
        if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java) ||
            Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          __prayerHabit = savedStateHandle.get<PrayerHabit?>("prayerHabit")
        } else {
          throw UnsupportedOperationException(PrayerHabit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__prayerHabit == null) {
          throw IllegalArgumentException("Argument \"prayerHabit\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prayerHabit\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        // The indexed get returns whatever is stored under "type". It is typed as String? only by
        // the declaration above, so the cast is unchecked.
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return PrayerHabitFragmentArgs(__prayerHabit, __type)
    }
  }
}
