/*
 * Integer codes from 0 to 6 for a game's install, download and acceleration state.
 */
package com.zennorix.acc.bean

object GameState {
    const val NOT_INSTALLED_NOT_DOWNLOADED = 0
    const val NOT_INSTALLED_DOWNLOAD_PAUSED = 1
    const val NOT_INSTALLED_DOWNLOADING = 2
    const val NOT_INSTALLED_DOWNLOAD_COMPLETED = 3
    const val INSTALLED_AWAITING_UPDATE = 4
    const val INSTALLED_NOT_ACCELERATED = 5
    const val INSTALLED_NOT_ACCELERATING = 6
}
