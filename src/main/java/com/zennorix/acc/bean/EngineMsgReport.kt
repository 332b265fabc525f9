/*
 * Pairs an engine message text with an optional related game.
 */
package com.zennorix.acc.bean

import com.zennorix.acc.db.entity.GameInfo

data class EngineMsgReport(
    var msg: String,
    var game: GameInfo?
)
