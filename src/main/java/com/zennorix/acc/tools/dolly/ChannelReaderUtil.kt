package com.zennorix.acc.tools.dolly

import android.content.Context
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the distribution channel written into the installed APK: first from the channel entry of
 * the APK Signing Block (v2 scheme), then from the channel at the end of the zip comment (v1
 * scheme). Null when the APK carries no channel.
 */
object ChannelReaderUtil {

    /** Id of the channel pair in the APK Signing Block. */
    private const val CHANNEL_BLOCK_ID = 0x881155ff.toInt()

    /** Magic that ends a channel stored in the zip comment. */
    private const val V1_MAGIC = "ltlovezh"

    /**
     * Signature of the zip end-of-central-directory record. The two magic longs are the APK
     * Signing Block magic split into little-endian halves.
     */
    private const val EOCD_SIG = 0x06054b50
    private const val APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L
    private const val APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L

    fun getChannel(context: Context): String? {
        val path = context.applicationInfo?.sourceDir ?: return null
        val apk = File(path)
        if (!apk.isFile) return null
        return try {
            RandomAccessFile(apk, "r").use { raf ->
                val eocd = findEocd(raf) ?: return null
                readV2Channel(raf, eocd) ?: readV1Channel(eocd)
            }
        } catch (e: Exception) {
            // Any read error or malformed structure yields null instead of throwing.
            null
        }
    }

    private class Eocd(val offset: Long, val centralDirOffset: Long, val comment: ByteArray)

    private fun findEocd(raf: RandomAccessFile): Eocd? {
        val length = raf.length()
        /**
         * 22 bytes is the size of the end record without its comment.
         */
        if (length < 22) return null
        /**
         * The comment is at most 0xFFFF bytes, so the record lies within the last 22 + 65535 bytes
         * of the file.
         */
        val readSize = minOf(length, 22L + 0xFFFF).toInt()
        val buf = ByteArray(readSize)
        raf.seek(length - readSize)
        raf.readFully(buf)
        val bb = ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN)
        for (i in readSize - 22 downTo 0) {
            if (bb.getInt(i) != EOCD_SIG) continue
            val commentLength = bb.getShort(i + 20).toInt() and 0xFFFF
            // A record is accepted only if its comment ends exactly at the end of the file. This
            // way a signature inside a comment is not taken for the record.
            if (i + 22 + commentLength != readSize) continue
            // The offset is read as unsigned 32 bits.
            val cdOffset = bb.getInt(i + 16).toLong() and 0xFFFFFFFFL
            val comment = buf.copyOfRange(i + 22, i + 22 + commentLength)
            return Eocd(length - readSize + i, cdOffset, comment)
        }
        return null
    }

    private fun readV2Channel(raf: RandomAccessFile, eocd: Eocd): String? {
        val cdOffset = eocd.centralDirOffset
        // There must be room for the 24-byte footer and the 8-byte leading size field.
        if (cdOffset < 32) return null
        val footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
        // The footer is the block's last 24 bytes, right before the central directory: 8 bytes of
        // size, then 16 bytes of magic.
        raf.seek(cdOffset - 24)
        raf.readFully(footer.array())
        if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) return null
        val blockSize = footer.getLong(0)
        // The size excludes the leading 8-byte size field, so the block starts at cdOffset -
        // blockSize - 8. With cdOffset 4096 and blockSize 1000 it starts at 3088. The upper bound
        // keeps the buffer size within an Int.
        if (blockSize < 24 || blockSize > Int.MAX_VALUE - 8) return null
        val blockStart = cdOffset - blockSize - 8
        if (blockStart < 0) return null
        // The pairs sit between the leading size field and the footer (size + magic).
        val pairs = ByteBuffer.allocate((blockSize - 24).toInt()).order(ByteOrder.LITTLE_ENDIAN)
        raf.seek(blockStart + 8)
        raf.readFully(pairs.array())
        while (pairs.remaining() >= 12) {
            val len = pairs.long
            // Each pair is an 8-byte length, a 4-byte id and the value; the length counts the id
            // and the value. A length beyond the data left means the block is corrupt, so null is
            // returned and the zip comment is tried next.
            if (len < 4 || len > pairs.remaining()) return null
            val id = pairs.int
            val valueLen = (len - 4).toInt()
            if (id == CHANNEL_BLOCK_ID) {
                val value = ByteArray(valueLen)
                pairs.get(value)
                // An empty channel counts as none, so the zip comment is tried next.
                return String(value, Charsets.UTF_8).takeIf { it.isNotEmpty() }
            }
            pairs.position(pairs.position() + valueLen)
        }
        return null
    }

    /**
     * The comment ends with: channel bytes, their length as a little-endian short, then the magic.
     */
    private fun readV1Channel(eocd: Eocd): String? {
        val comment = eocd.comment
        val magic = V1_MAGIC.toByteArray(Charsets.UTF_8)
        // The comment must hold at least the magic and the 2-byte length.
        if (comment.size < magic.size + 2) return null
        val magicStart = comment.size - magic.size
        if (!comment.copyOfRange(magicStart, comment.size).contentEquals(magic)) return null
        val length = ByteBuffer.wrap(comment, magicStart - 2, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xFFFF
        val start = magicStart - 2 - length
        // A comment "abc", 03 00 and then the magic gives length 3 and start = magicStart - 5.
        if (length == 0 || start < 0) return null
        return String(comment, start, length, Charsets.UTF_8)
    }
}
