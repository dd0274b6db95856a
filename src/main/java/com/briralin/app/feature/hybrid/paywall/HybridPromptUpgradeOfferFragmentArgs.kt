/*
 * Carries one required PaywallSubscription between navigation destinations under the key
 * "subscription". toBundle and toSavedStateHandle write it, while fromBundle and
 * fromSavedStateHandle read it back into a new instance. Writes pick Parcelable or Serializable by
 * checking the PaywallSubscription class itself, not the instance. Reads throw if the key is
 * absent or holds null, so a built instance always has a subscription.
 */
package com.briralin.app.feature.hybrid.paywall

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain.model.paywall.PaywallSubscription
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class HybridPromptUpgradeOfferFragmentArgs(
    val subscription: PaywallSubscription,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable. If it implements neither, no Bundle is produced and
    // UnsupportedOperationException is thrown.
    if (Parcelable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
      result.putParcelable("subscription", this.subscription as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
      result.putSerializable("subscription", this.subscription as Serializable)
    } else {
      throw UnsupportedOperationException(PaywallSubscription::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same check order and key as toBundle, so fromSavedStateHandle finds the value under
    // "subscription" whichever form was written.
    if (Parcelable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
      result.set("subscription", this.subscription as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
      result.set("subscription", this.subscription as Serializable)
    } else {
      throw UnsupportedOperationException(PaywallSubscription::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HybridPromptUpgradeOfferFragmentArgs {
      // The class loader is set before any read, so the Bundle can rebuild a Parcelable class of
      // this app when it unparcels.
      bundle.setClassLoader(HybridPromptUpgradeOfferFragmentArgs::class.java.classLoader)
      val __subscription : PaywallSubscription?
      if (bundle.containsKey("subscription")) {
        if (Parcelable::class.java.isAssignableFrom(PaywallSubscription::class.java) ||
            Serializable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
          // An untyped get and a cast return the value whether it was stored with putParcelable or
          // putSerializable.
          __subscription = bundle.get("subscription") as PaywallSubscription?
        } else {
          throw UnsupportedOperationException(PaywallSubscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, with a different message from the
        // missing-key case below.
        if (__subscription == null) {
          throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
      }
      return HybridPromptUpgradeOfferFragmentArgs(__subscription)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HybridPromptUpgradeOfferFragmentArgs {
      val __subscription : PaywallSubscription?
      if (savedStateHandle.contains("subscription")) {
        if (Parcelable::class.java.isAssignableFrom(PaywallSubscription::class.java) ||
            Serializable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
          // Unlike fromBundle, no class loader is set before this read.
          __subscription = savedStateHandle.get<PaywallSubscription?>("subscription")
        } else {
          throw UnsupportedOperationException(PaywallSubscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subscription == null) {
          throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
      }
      return HybridPromptUpgradeOfferFragmentArgs(__subscription)
    }
  }
}
