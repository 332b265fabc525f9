/*
 * Intent extra keys shared by joinDownloadTask and handleActions in DownloadService.
 */
package com.zennorix.acc.download

const val DOWNLOAD_SERVICE_ACTION = "DOWNLOAD_SERVICE_ACTION"
const val DOWNLOAD_SERVICE_GAME_ID = "DOWNLOAD_SERVICE_GAME_ID"
const val DOWNLOAD_SERVICE_GAME_NAME = "DOWNLOAD_SERVICE_GAME_NAME"
