/*
 * Turns a raw string map of payment result entries into three named properties.
 */
package com.zennorix.acc.bean

class PayResult(rawResult: Map<String, String>?) {

    var resultStatus = ""
    var result = ""
    var memo = ""

    init {
        // A null map leaves all three fields empty, and keys other than these three are ignored.
        rawResult?.let {
            for (entry in rawResult.entries) {
                when (entry.key) {
                    "resultStatus" -> resultStatus = entry.value
                    "result" -> result = entry.value
                    "memo" -> memo = entry.value
                }
            }
        }
    }
}
