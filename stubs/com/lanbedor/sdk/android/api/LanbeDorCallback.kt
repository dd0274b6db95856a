// Stand-in for DevCycle's callback interface (here renamed LanbeDor; no published artifact).
package com.lanbedor.sdk.android.api

interface LanbeDorCallback<T> {
    fun onSuccess(result: T)

    fun onError(t: Throwable)
}
