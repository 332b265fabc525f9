package com.zennorix.acc.bean

import com.zennorix.acc.db.entity.GameInfo

/**
 * @ClassName AccFailEvent
 */
data class AccFailEvent(var game: GameInfo?, var errCode: Int, var errMsg: String)
