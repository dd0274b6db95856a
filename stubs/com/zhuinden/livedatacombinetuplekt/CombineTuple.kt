// Stand-in for livedata-combinetuple-kt (com.github.Zhuinden:livedata-combinetuple-kt, not served
// here): one LiveData of the latest values of several, updated whenever any of them changes.
package com.zhuinden.livedatacombinetuplekt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zhuinden.tupleskt.Tuple4

/**
 * Only two to four sources can be combined here, fewer than the library offers.
 */
private fun <T> combine(sources: List<LiveData<*>>, build: (List<Any?>) -> T): LiveData<T> =
    MediatorLiveData<T>().apply {
        val values = MutableList<Any?>(sources.size) { null }
        sources.forEachIndexed { index, source ->
            addSource(source) {
                values[index] = it
                value = build(values)
            }
        }
    }

@Suppress("UNCHECKED_CAST")
fun <A, B> combineTuple(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B?>> =
    combine(listOf(a, b)) { Pair(it[0] as A?, it[1] as B?) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C> combineTuple(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A?, B?, C?>> =
    combine(listOf(a, b, c)) { Triple(it[0] as A?, it[1] as B?, it[2] as C?) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D> combineTuple(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    d: LiveData<D>,
): LiveData<Tuple4<A?, B?, C?, D?>> =
    combine(listOf(a, b, c, d)) { Tuple4(it[0] as A?, it[1] as B?, it[2] as C?, it[3] as D?) }
