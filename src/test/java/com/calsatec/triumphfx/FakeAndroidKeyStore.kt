/*
 * Registers a security provider named AndroidKeyStore that serves both a KeyStore and an AES
 * KeyGenerator backed by one shared in-memory map from alias to key. The generator remembers the
 * alias from the KeyGenParameterSpec given to init and stores each key it makes under that alias,
 * where the store then finds it. Keys live only in memory; loading and storing streams do nothing.
 */
package com.calsatec.triumphfx

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Robolectric has no Android keystore, which the encrypted preferences need for their master key:
 * this provider keeps AES keys in memory under the "AndroidKeyStore" name.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by Generator and Store; every access synchronizes on the map itself.
     */
    private val keys = mutableMapOf<String, SecretKey>()

    fun install() {
        // A provider already registered under the name is left in place, so install can run before
        // every test.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeystoreProvider())
    }

    class KeystoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android keystore for tests") {
        init {
            // Registered by class name, so the provider framework creates instances by reflection.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Generator : KeyGeneratorSpi() {
        /**
         * Stays empty until init with a spec, so a key generated before that is stored under the
         * empty alias.
         */
        private var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any spec other than a KeyGenParameterSpec throws ClassCastException.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey {
            // Always 32 random bytes, a 256-bit AES key, whatever keysize init was given.
            val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            return SecretKeySpec(bytes, "AES").also { synchronized(keys) { keys[alias] = it } }
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = synchronized(keys) { keys[alias] }
        override fun engineContainsAlias(alias: String) = synchronized(keys) { alias in keys }
        /**
         * The alias list is copied inside the lock, so the enumeration does not see later changes.
         */
        override fun engineAliases(): Enumeration<String> = synchronized(keys) { Collections.enumeration(keys.keys.toList()) }
        override fun engineSize() = synchronized(keys) { keys.size }
        override fun engineDeleteEntry(alias: String) { synchronized(keys) { keys.remove(alias) } }
        override fun engineIsKeyEntry(alias: String) = engineContainsAlias(alias)
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only SecretKey entries are accepted; another key type throws ClassCastException.
            synchronized(keys) { keys[alias] = key as SecretKey }
        }
        /**
         * No certificates are kept, so chain, certificate and alias lookups by certificate give
         * null.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The creation date is the time of the query, not of the key.
         */
        override fun engineGetCreationDate(alias: String) = Date()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    }
}
