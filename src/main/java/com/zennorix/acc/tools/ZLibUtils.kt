/*
 * Compresses and inflates whole in-memory byte arrays with the JDK's Deflater and Inflater,
 * releasing each one's native state in finally.
 */
package com.zennorix.acc.tools

import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import java.util.zip.Inflater

/**
 * zlib (RFC 1950) compression of whole byte arrays.
 */
object ZLibUtils {

    fun compress(data: ByteArray): ByteArray {
        val deflater = Deflater()
        try {
            deflater.setInput(data)
            // finish() marks the input complete, so deflate writes the stream end and finished()
            // turns true.
            deflater.finish()
            val out = ByteArrayOutputStream(data.size)
            val buf = ByteArray(1024)
            while (!deflater.finished()) {
                out.write(buf, 0, deflater.deflate(buf))
            }
            return out.toByteArray()
        } finally {
            deflater.end()
        }
    }

    /**
     * Throws DataFormatException when the input is not zlib data.
     */
    fun decompress(data: ByteArray): ByteArray {
        val inflater = Inflater()
        try {
            inflater.setInput(data)
            val out = ByteArrayOutputStream(data.size * 2)
            val buf = ByteArray(1024)
            while (!inflater.finished()) {
                val count = inflater.inflate(buf)
                // A zero count while more input or a dictionary is wanted means the data ended
                // early; without this throw the loop would never end.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw java.util.zip.DataFormatException("truncated zlib data")
                }
                out.write(buf, 0, count)
            }
            return out.toByteArray()
        } finally {
            inflater.end()
        }
    }
}
