/*
 * Gson-mapped queue fields; each has a default, so omitted JSON keys keep it.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class AccQueue(
    var queueSwitch: Int? = 0,
    var queueCount: String? = "",
    var queueTime: String? = "",
    @SerializedName("left_view_nums")
    var leftViewNums: String? = ""
)
