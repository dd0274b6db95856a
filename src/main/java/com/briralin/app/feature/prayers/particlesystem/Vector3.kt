/*
 * A mutable 3D float vector. Most operations change the receiver in place, but scaled returns a
 * new vector. Equality compares the three components exactly.
 */
package com.briralin.app.feature.prayers.particlesystem

class Vector3(
    var x: Float = 0.0f,
    var y: Float = 0.0f,
    var z: Float = 0.0f,
) {

    fun add(other: Vector3) {
        x += other.x
        y += other.y
        z += other.z
    }

    fun copy(other: Vector3) {
        x = other.x
        y = other.y
        z = other.z
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Vector3) return false
        if (other === this) return true
        return other.x == x && other.y == y && other.z == z
    }

    override fun hashCode(): Int {
        var result = x.hashCode() + 31
        result = 31 * result + y.hashCode()
        result = 31 * result + z.hashCode()
        return result
    }

    fun length(): Float {
        // The length is the Euclidean norm: (3, 4, 0) gives sqrt(9 + 16 + 0) = 5.
        return kotlin.math.sqrt(x * x + y * y + z * z)
    }

    fun normalize() {
        val length = length()
        // Lengths under 1e-5 use a scale of 1, so a near-zero vector stays unchanged instead of
        // being divided by zero. For example, (3, 4, 0) has length 5 and becomes (0.6, 0.8, 0).
        val scale = 1.0f / if (length < 1.0E-5F) 1.0f else length
        x *= scale
        y *= scale
        z *= scale
    }

    fun scaled(factor: Float): Vector3 = Vector3().apply {
        copy(this@Vector3)
        x *= factor
        y *= factor
        z *= factor
    }

    fun subtract(other: Vector3) {
        x -= other.x
        y -= other.y
        z -= other.z
    }
}
