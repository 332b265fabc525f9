/*
 * Encodes request text by compressing it with zlib, running it through rc4Util.crypt and
 * base64-encoding the result; the two decode methods undo these steps. All three methods share one
 * lazily built rc4Util. Each catches its own exceptions, logs them and returns an empty string or
 * array instead of throwing.
 */
package com.zennorix.acc.net

import com.zennorix.acc.tools.RC4Util
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.tools.ZLibUtils
import com.blankj.utilcode.util.EncodeUtils

object NetNecTools {

  private const val TAG = "NetNecTools"

  private val rc4Util by lazy { RC4Util("RC4_KEY_PLACEHOLDER") }


  fun encode(data: String): String {
    //加密
    return try {
      // toByteArray and String() here use the platform default charset.
      val bytes = data.toByteArray()
      val crypt = EncodeUtils.base64Encode(rc4Util.crypt(ZLibUtils.compress(bytes)))
      String(crypt)
    } catch (e: Exception) {
      XLog.e(TAG, e)
      ""
    }
  }

  fun decode(ciphertext: String): String {
    return try {
      // This runs in the reverse order of encode: base64 decode first, then crypt, then
      // decompress. The same crypt call serves both directions.
      val inflate = rc4Util.crypt(EncodeUtils.base64Decode(ciphertext))
      val data = ZLibUtils.decompress(inflate)
      String(data)
    } catch (e: Exception) {
      XLog.e(TAG, e)
      ""
    }
  }
  fun decodeToByteArr(ciphertext: String): ByteArray {
    return try {
      val inflate = rc4Util.crypt(EncodeUtils.base64Decode(ciphertext))
      val data = ZLibUtils.decompress(inflate)
      return data
    } catch (e: Exception) {
      XLog.e(TAG, e)
      ByteArray(0)
    }
  }
}
