package androidx.camera.camera2.internal

/**
 * A helper of the app that the shrinker placed in this package: [D] joins two values into one
 * key, the way the Bible screens build a book-and-chapter key and the passage screen a
 * passage-and-verse key.
 */
object p {
    @JvmStatic
    fun D(first: Any?, second: Any?): String = "$first$second"
}
