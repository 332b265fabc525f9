/*
 * Gson fills AccDns from a JSON object's cn field. Within Cn, serverDns may be null while abbr is
 * declared non-null.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * @ClassName AccDns
 */
data class AccDns(@SerializedName("cn") var cn: Cn) {
    data class Cn(@SerializedName("abbr") var abbr: String,
                  @SerializedName("serverDns") var serverDns: String?) {
        override fun toString(): String {
            return "Cn(abbr='$abbr', serverDns=$serverDns)"
        }
    }
}
