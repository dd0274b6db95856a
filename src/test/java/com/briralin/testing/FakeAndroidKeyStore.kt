/*
 * Registers a JCA provider whose KeyStore and AES KeyGenerator work on one shared in-memory map.
 * Generating a key from a spec that carries an alias stores the key in that map, and the Store
 * reads, lists and deletes entries from the same map. Loading and storing the keystore do nothing.
 * Certificates are never kept: certificate lookups give null, and setting a certificate entry
 * throws.
 */
package com.briralin.testing

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore" provider, which the JVM under Robolectric lacks: the app's
 * encrypted preferences (MasterKeys, Tink's keystore client) create and read their AES master key
 * there. Keys live in memory for the life of the test JVM. Call [install] before the app starts.
 */
object FakeAndroidKeyStore {
    /**
     * Serves both as the provider's name and as the KeyStore type it registers, so callers must
     * ask for exactly this string.
     */
    private const val NAME = "AndroidKeyStore"
    /**
     * Held by the object, so every Store instance and every generator share it. An entry added in
     * one test stays visible to later tests in the same JVM unless it is deleted.
     */
    internal val keys = ConcurrentHashMap<String, Key>()

    fun install() {
        // The check by name means repeated calls add only one provider. addProvider appends it
        // after the JVM's own providers, so a plain KeyGenerator.getInstance("AES") still gets the
        // JVM's generator. Only a request that names this provider reaches AesKeyGenerator.
        if (Security.getProvider(NAME) == null) Security.addProvider(KeyStoreProvider())
    }

    class KeyStoreProvider : Provider(NAME, "1.0", "Test stand-in for the Android keystore") {
        init {
            // The JCA creates these classes by reflection from their names, so both need public
            // no-argument constructors.
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and any alias that was never generated or set gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date is the time of this call, not the time the key was made.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Only Key objects can be stored; entries given as raw bytes throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the aliases first, so keys added or removed later do not change an enumeration
         * that has already been handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        /**
         * Every entry counts as a key entry, so no alias is ever a certificate entry.
         */
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * KeyStore refuses to work until load has been called, and these no-ops let that call
         * succeed without reading anything.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit
    }

    /**
     * Takes the alias and size from the KeyGenParameterSpec (read by name, so that the class works
     * whichever class loader holds the Android classes) and keeps the key under the alias.
     */
    class AesKeyGenerator : KeyGeneratorSpi() {
        /**
         * Stays null until engineInit receives a spec. A key generated without one is returned but
         * not stored.
         */
        private var alias: String? = null
        private var size = 256

        /**
         * An init with only a random source keeps the current size and alias.
         */
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // The spec must have getKeystoreAlias and getKeySize methods. A size of zero or less
            // keeps the current size, which is 256 by default.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 }?.let { size = it }
        }
        override fun engineGenerateKey(): SecretKey {
            // Delegates to the JVM's AES generator, which works only because this provider ranks
            // after it. The result is an ordinary AES key whose bytes are available.
            val key = KeyGenerator.getInstance("AES").apply { init(size) }.generateKey()
            // A key generated under an alias that already exists replaces the earlier key.
            alias?.let { keys[it] = key }
            return key
        }
    }
}
