/*
 * Sends one event report for a game, with its area and line, to the API. The token is read from
 * preferences and defaults to an empty string, and errorCode is sent as op_type.
 */
package com.zennorix.acc.acc

import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.SP

fun pushAccBuriedRequest(
    type: Int, accGameInfo: GameInfo, errorCode: Int, errorMsg: String
) {
    Api.apiService.pushAccBuried(
        mapOf(
            "account_token" to SP.appSp.getString("USER_TOKEN", ""),
            "type" to type,
            "game_id" to accGameInfo.id,
            "area_id" to accGameInfo.getSelectAreaID(),
            "line_id" to accGameInfo.lineID,
            "os_type" to 1,
            "op_type" to errorCode,
            "client_version" to "2.1.5",
            "error_msg" to errorMsg
        )
    )
}
