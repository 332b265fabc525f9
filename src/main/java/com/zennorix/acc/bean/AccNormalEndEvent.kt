/*
 * Pairs a nullable GameInfo with a Long accTime as one event value.
 */
package com.zennorix.acc.bean

import com.zennorix.acc.db.entity.GameInfo

data class AccNormalEndEvent(var game: GameInfo?, var accTime: Long){

}
