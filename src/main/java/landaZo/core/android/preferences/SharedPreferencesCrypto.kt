/*
 * Encrypts and decrypts preference values with AES in CBC mode with PKCS7 padding, using one key
 * and one IV built into the code. Every call makes a new Cipher in the requested mode, so no
 * cipher state is shared between calls. Encryption takes text and returns raw cipher bytes, while
 * decryption takes Base64 text, decodes it, decrypts it and reads the result as UTF-8. For a round
 * trip, the bytes must therefore become Base64 text between the two steps.
 */
package landaZo.core.android.preferences

import android.util.Base64
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object SharedPreferencesCrypto {
    private const val ALGORITHM = "AES_256"
    private const val TRANSFORMATION: String = "$ALGORITHM/CBC/PKCS7Padding"

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The string is turned into bytes as UTF-8, matching the charset decryptData uses. Block size
     * or padding errors come out as fresh exceptions with no message.
     */
    fun encryptText(textToEncrypt: String): ByteArray {
        try {
            val cipher = getCipherForMode(Cipher.ENCRYPT_MODE)
            return cipher.doFinal(textToEncrypt.toByteArray())
        } catch (e: IllegalBlockSizeException) {
            throw IllegalBlockSizeException()
        } catch (e: BadPaddingException) {
            throw BadPaddingException()
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Base64 DEFAULT decoding accepts line breaks. Input that is not valid Base64 throws
     * IllegalArgumentException before any decryption.
     */
    fun decryptData(encryptedString: String): String {
        return decryptData(Base64.decode(encryptedString, Base64.DEFAULT))
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun decryptData(encryptedData: ByteArray): String {
        try {
            val cipher = getCipherForMode(Cipher.DECRYPT_MODE)
            return String(
                cipher.doFinal(encryptedData),
                Charset.forName(Charsets.UTF_8.name())
            )
        } catch (e: IllegalBlockSizeException) {
            throw IllegalBlockSizeException()
        } catch (e: BadPaddingException) {
            throw BadPaddingException()
        }
    }

    private fun getSecretKey(): SecretKey {
        val secretKeyString = "Zev8xpeOoLRblOi3Fwb6U0SZeUOND3vg"
        return SecretKeySpec(secretKeyString.toByteArray(), "AES")
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * The same key and IV are used for both modes, which is what lets decryptData reverse
     * encryptText.
     */
    private fun getCipherForMode(mode: Int): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            mode,
            getSecretKey(),
            IvParameterSpec("nfCY8u49qOn1SaXm".toByteArray())
        )
        return cipher
    }
}
