/*
 * Computes a keyed hash of a string and renders it as hex through a shared lookup-table encoder
 * that supports either letter case.
 */
package com.zenvebex.proximity.util

import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Key and message are both encoded as UTF-8. The result is the MAC in hex, two characters per
 * byte, so HmacSHA256 gives 64 characters.
 */
fun String.hmac(secret: String, algorithm: String = "HmacSHA256", uppercase: Boolean = false): String {
    // An algorithm name the platform lacks makes getInstance throw NoSuchAlgorithmException. The
    // key spec is labelled with the same name.
    val mac = Mac.getInstance(algorithm)
    val secretKey = SecretKeySpec(secret.toByteArray(Charset.forName("UTF-8")), algorithm)

    mac.init(secretKey)
    val result = mac.doFinal(this.toByteArray(Charset.forName("UTF-8")))
    val digits = if (uppercase) upperHexDigits else lowerHexDigits

    return String(toHex(result, digits))
}

private val lowerHexDigits = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)
private val upperHexDigits = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
)
private fun toHex(data: ByteArray, toDigits: CharArray): CharArray {
    val l = data.size
    // shl 1 doubles the size, so 32 MAC bytes give 64 characters.
    val out = CharArray(l shl 1)
    var i = 0
    var j = 0
    while (i < l) {
        // The high nibble is written first. For example, byte 0xAB becomes "ab", or "AB" with
        // uppercase.
        out[j++] = toDigits[(0xF0 and data[i].toInt()) ushr 4]
        out[j++] = toDigits[0x0F and data[i].toInt()]
        i++
    }
    return out
}
