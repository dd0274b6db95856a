/*
 * Holds five captured values and a selector, so one Runnable class can carry several different
 * tasks. run casts the stored values to the types the chosen target expects, calls it, and
 * discards any result. Ids other than 0 to 3 reach the final branch, and a wrong type in any slot
 * throws only when run executes.
 */
package app.runnables

import android.graphics.Bitmap
import android.graphics.Point
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.OperationKt
import androidx.work.Tracer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.facebook.internal.security.OidcSecurityUtil
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import io.opentelemetry.sdk.common.CompletableResultCode
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import sprig.h.k

/** Runnable whose target, chosen by [id], receives the captured values. */
class RunnableDispatcher(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val id: Int
) : Runnable {
  override fun run() {
      when (id) {
        0 -> OidcSecurityUtil.a(
          first as java.net.URL, second as Ref.ObjectRef<*>,
          third as String, fourth as java.util.concurrent.locks.ReentrantLock,
          fifth as java.util.concurrent.locks.Condition
        )

        // Reads third before second to undo the swap made by the secondary constructor.
        1 -> OperationKt.b(first as Tracer, third as String, second as Function0<*>
          , fourth as MutableLiveData<*>, fifth as CallbackToFutureAdapter.Completer<*>
        )

        2 -> `PurchasesOrchestrator$Companion$canMakePayments$2$1`.a(
          first as AtomicBoolean, second as BillingResult, third as Callback<*>,
          fourth as BillingClient, fifth as List<*>
        )

        // first and fifth are two separate CompletableResultCode instances.
        3 -> CompletableResultCode.a(
          first as CompletableResultCode, second as AtomicBoolean,
          third as AtomicReference<*>, fourth as java.util.concurrent.atomic.AtomicInteger,
          fifth as CompletableResultCode
        )

        else -> k.a(
          first as k, second as View,
          third as Bitmap, fourth as Point, fifth as k.e
        )
      }
  }

  /**
   * Fixes id at 1 and stores block in second and label in third. Branch 1 reads them back in this
   * constructor's order. A null completer is accepted here but fails its non-null cast when run
   * executes.
   */
  constructor(
    tracer: Tracer, label: String,
    block: Function0<*>, liveData: MutableLiveData<*>, completer: CallbackToFutureAdapter.Completer<*>?
  ) : this(tracer, block, label, liveData, completer, id = 1) {
  }

}
