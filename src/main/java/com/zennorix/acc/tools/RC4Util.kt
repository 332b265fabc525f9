package com.zennorix.acc.tools

/**
 * RC4 stream cipher with a fixed key. Every crypt call starts from a fresh key schedule, so the
 * same call both encrypts and decrypts.
 */
class RC4Util(key: String) {

    private val keyBytes = key.toByteArray(Charsets.UTF_8)

    fun crypt(data: ByteArray): ByteArray {
        val s = IntArray(256) { it }
        var j = 0
        for (i in 0 until 256) {
            // Key bytes are masked to 0..255. An empty key makes i % keyBytes.size throw
            // ArithmeticException.
            j = (j + s[i] + (keyBytes[i % keyBytes.size].toInt() and 0xFF)) and 0xFF
            val t = s[i]; s[i] = s[j]; s[j] = t
        }
        // The output has the same length as the input.
        val out = ByteArray(data.size)
        var i = 0
        // The second phase starts again with i and j at 0, so each call depends only on the key
        // and the data.
        j = 0
        for (k in data.indices) {
            i = (i + 1) and 0xFF
            j = (j + s[i]) and 0xFF
            val t = s[i]; s[i] = s[j]; s[j] = t
            out[k] = (data[k].toInt() xor s[(s[i] + s[j]) and 0xFF]).toByte()
        }
        return out
    }
}
