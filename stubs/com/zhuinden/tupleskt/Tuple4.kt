// Stand-in for tuples-kt's Tuple4 (com.github.Zhuinden:tuples-kt, not served here).
package com.zhuinden.tupleskt

import java.io.Serializable

data class Tuple4<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) : Serializable
