/*
 * Posts a QR scan report body to the server. The call runs on the IO dispatcher, and the raw
 * response is returned without checking success.
 */
package com.zennorix.acc.login

import com.zennorix.acc.bean.QRResult
import com.zennorix.acc.net.Api
import com.zennorix.acc.net.BResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginNetUtil.qrLoginResult(bodyMap: Map<String, Any>): BResponse<QRResult> {
    return withContext(Dispatchers.IO) {
        Api.apiService.scanQRReport(bodyMap)
    }
}
