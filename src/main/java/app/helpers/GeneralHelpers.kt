/*
 * Gathers small stateless helpers: string concatenation through StringBuilder, linear rescaling of
 * Float and Int, Parcel list handling, UTF-8 decoding from a ByteBuffer after repositioning it,
 * Moshi adapter lookup, and Koin definition wiring. None keeps state between calls, and each works
 * only on its receiver and arguments. The file-level suppressions turn off the compiler's
 * visibility checks for this file, so calls into library declarations that are not public compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.helpers

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.ktor.utils.io.charsets.decodeUtf8Result
import io.ktor.utils.io.core.internal.failLongToIntConversion
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GeneralHelpers {
  fun appendStringsAndBoolean(
    first: String?,
    second: String?,
    third: String?,
    builder: StringBuilder,
    value: Boolean
  ) {
    // Output order is value first, then the three strings, and a null string is appended as the
    // text null. The builder is changed in place.
    builder.append(value).append(first).append(second).append(third)
  }


  fun HashSet<String>.addAllToSet(
    first: String,
    second: String,
    third: String,
    fourth: String
  ) {
    // Duplicates among the four strings, or with entries already in the set, are dropped by the
    // set.
    this.addAll(listOf(first, second, third, fourth))
  }

  @Suppress("UNCHECKED_CAST")
  fun Module.applyOptions(
    factory: FactoryInstanceFactory<*>,
    action: Function1<*, *>,
  ) {
    // Both casts are unchecked, so an action of the wrong receiver type fails only when Koin
    // invokes it.
    KoinDefinition(this, factory as FactoryInstanceFactory<Any?>)
      .onOptions(action as BeanDefinition<Any?>.() -> Unit)
  }

  /**
   * Converts an absolute index in the backing array into a buffer position. With arrayOffset 16
   * and offset 20, the position becomes 4.
   */
  fun ByteBuffer.decodeUtf8AtOffset(
    offset: Int,
    total: Int, consumed: Int,
    requiredBytes: Int
  ): Long {
    (this as Buffer).position(offset - this.arrayOffset())
    // Passes the remaining byte count (total minus consumed) and requiredBytes to
    // decodeUtf8Result, and returns its Long unchanged.
    return decodeUtf8Result(total - consumed, requiredBytes)
  }

  fun Float.lerp(
    origin: Float,
    scale: Float, offset: Float,
  ): Float {
    // Example: 5f.lerp(1f, 2f, 3f) gives (5 - 1) * 2 + 3 = 11.
    return ((this - origin) * scale) + offset
  }

  fun Int.scaleOffset(
    origin: Int,
    interval: Int, offset: Int
  ): Int {
    // Integer division truncates toward zero. 7.scaleOffset(0, 3, 1) is 3, -1.scaleOffset(0, 3, 1)
    // is 1, and an interval of 0 throws ArithmeticException.
    return ((this - origin) / interval) + offset
  }

  inline fun Parcelable.Creator<*>.readParcelInto(
    parcel: Parcel,
    destination: ArrayList<Any?>,
    index: Int, step: Int
  ): Int {
    destination.add(createFromParcel(parcel))
    // Returns the next index so a counted loop can advance by step after each element is read.
    return index + step
  }

  /**
   * Moves the position back by back bytes from where it is now, for example from 10 to 7 when back
   * is 3. A result below zero makes Buffer.position throw IllegalArgumentException.
   */
  fun ByteBuffer.decodeUtf8Before(
    back: Int,
    total: Int, consumed: Int,
    requiredBytes: Int
  ): Long {
    (this as Buffer).position(position() - back)
    return decodeUtf8Result(total - consumed, requiredBytes)
  }

  fun <T> moshiAdapter(
    moshi: Moshi,
    type: Type?,
    fieldName: String?,
    expression: String
  ): JsonAdapter<T> {
    // A null type throws NullPointerException here. fieldName is handed to Moshi along with an
    // empty annotation set.
    val adapter = moshi.adapter<T>(type!!, emptySet(), fieldName)
    // Throws NullPointerException with expression in the message if Moshi returned null.
    Intrinsics.checkNotNullExpressionValue(adapter, expression)
    return adapter
  }

  fun ArrayList<*>.getFromEnd(offset: Int): Any? {
    // An offset of 1 gives the last element. An offset of 0, or one larger than size, throws
    // IndexOutOfBoundsException.
    return get(this.size - offset)
  }

  fun Char.appendStringAndChar(
    text: String,
    builder: StringBuilder
  ): String {
    // Appends to the caller's builder, which keeps the text, so repeated calls accumulate.
    return builder.append(text).append(this).toString()
  }

  fun newBuilderWith(initialCapacity: Int, text: String?): String {
    // The capacity only sizes the buffer. A null text yields the string null.
    return StringBuilder(initialCapacity).append(text).toString()
  }

  fun newCheckedBuilder(initialCapacity: Int, text: String?, expression: String): String {
    val result = StringBuilder(initialCapacity).append(text).toString()
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
  }

  fun Long.appendLongAndString(
    text: String,
    builder: StringBuilder
  ): String {
    return builder.append(this).append(text).toString()
  }

  fun String.concatStringInt(value: Int): String {
    return StringBuilder(this).append(value).toString()
  }

  fun String.concatStringUri(uri: Uri): String {
    return StringBuilder(this).append(uri).toString()
  }

  fun String.concatThree(second: String, third: String): String {
    return StringBuilder(this).append(second).append(third).toString()
  }

  fun String.appendListAndString(
    list: List<*>,
    builder: StringBuilder
  ): String {
    // The list is appended through its toString, so [1, 2] followed by the receiver "x" adds "[1,
    // 2]x".
    return builder.append(list).append(this).toString()
  }

  fun StringBuilder.appendLongAndChar(
    value: Long,
    character: Char
  ): String {
    // The StringBuilder extensions mutate the receiver and return its whole contents, not only the
    // newly appended part.
    return this.append(value).append(character).toString()
  }

  fun StringBuilder.appendIntAndString(
    text: String,
    value: Int
  ): String {
    return append(value).append(text).toString()
  }

  fun StringBuilder.appendTwoStrings(
    first: String,
    second: String
  ): String {
    return append(first).append(second).toString()
  }

  fun StringBuilder.appendBooleanAndString(
    value: Boolean,
    text: String
  ): String {
    return append(value).append(text).toString()
  }

  fun Int.startBuilderWithInt(
    prefix: String,
    suffix: String
  ): StringBuilder? {
    // The builder itself is returned so callers can keep appending. The return type is nullable,
    // yet a builder is always returned.
    return StringBuilder(prefix).append(this).append(suffix)
  }

  fun String.newBuilderFromStrings(second: String): StringBuilder? {
    return StringBuilder().append(this).append(second)
  }

  fun String.newBuilderFromThree(
    second: String,
    third: String
  ): StringBuilder? {
    return StringBuilder(this).append(second).append(third)
  }

  fun Parcel.writeListSize(list: List<*>): Iterator<*> {
    // The size is written before the iterator is handed back. The caller must then write the
    // elements in iterator order, so a reader can take the count first and loop that many times.
    return writeInt(list.size).let { list.iterator() }
  }

  fun Long.failLongToInt(name: String): KotlinNothingValueException {
    failLongToIntConversion(this, name)
  }

  fun Scope?.getKClass(
    scopeName: String,
    parameters: ParametersHolder?,
    parametersName: String,
    type: Class<*>
  ): KClass<out Any> {
    // Each check throws if its value is null, naming it by the given string. After both pass, type
    // is converted to a KClass, and the scope is not otherwise used.
    Intrinsics.checkNotNullParameter(this, scopeName)
    Intrinsics.checkNotNullParameter(parameters, parametersName)
    return type.kotlin
  }

  fun BeanDefinition<*>.indexFactory(module: Module): FactoryInstanceFactory<*> {
    // The new factory is passed to module.indexPrimaryType before it is returned.
    return FactoryInstanceFactory(this).also { module.indexPrimaryType(it) }
  }

  fun BeanDefinition<*>.indexSingleFactory(module: Module): SingleInstanceFactory<*> {
    // Same as indexFactory, but wraps the definition in a SingleInstanceFactory.
    return SingleInstanceFactory(this).also { module.indexPrimaryType(it) }
  }


}
