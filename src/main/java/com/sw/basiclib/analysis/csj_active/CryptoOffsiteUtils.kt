package com.sw.basiclib.analysis.csj_active

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's request/reply cipher: AES-GCM with the key held here. A cipher text is
 * Base64(iv(12) + encrypted bytes + tag(16)); anything altered or not made with the same key makes
 * decrypt throw.
 */
class CryptoOffsiteUtils private constructor(key: String) {
    /**
     * The key string's UTF-8 bytes are the AES key, so it must be 16, 24 or 32 bytes long or
     * cipher init throws.
     */
    private val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
    private val random = SecureRandom()

    fun encrypt(text: String): String {
        // GCM needs a new IV for every message under one key, so a fresh one is drawn on each
        // call.
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, GCMParameterSpec(TAG_BITS, iv))
        // doFinal appends the 16-byte tag, so 5 UTF-8 bytes become 12 + 5 + 16 = 33 bytes before
        // Base64.
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(data: String?): String {
        // A null argument throws here; decoded data shorter than 12 bytes makes the IV spec throw.
        val bytes = Base64.decode(data!!, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The IV is read back from the first 12 bytes; the rest, tag included, goes to doFinal.
        cipher.init(Cipher.DECRYPT_MODE, keySpec, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }

    /**
     * A request map serialized to JSON, encrypted as a whole into the map that is posted:
     * {"data": cipher text}.
     */
    fun encryptMap(json: String): HashMap<String, Any> = hashMapOf("data" to encrypt(json))

    fun encryptUpdateKey(context: Context, key: String): String = encrypt(key)

    /**
     * Decrypts a reply word string and keeps it in the "userData" preferences under its type.
     */
    fun decryType2String(str: String, context: Context, type: String): String {
        val text = decrypt(str)
        // commit writes synchronously, so the value is stored before the text is returned.
        context.getSharedPreferences("userData", Context.MODE_PRIVATE).edit().putString(type, text).commit()
        return text
    }

    companion object {
        const val TYPE_ERROR = "error"
        const val TYPE_OPEN = "open"
        const val TYPE_CLOSE = "close"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128

        @JvmField
        val instance = CryptoOffsiteUtils("sw.chat.offsite!")
        /**
         * Report requests use a key of their own, apart from the app's request key.
         */
        private val tfInstance = CryptoOffsiteUtils("sw.tf.report.key")

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getTfInstance() = tfInstance
    }
}
