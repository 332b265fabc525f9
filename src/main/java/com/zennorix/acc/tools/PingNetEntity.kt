package com.zennorix.acc.tools

/**
 * One ping job for PingNet.ping: the host, how many echoes to send, the wait per echo in seconds
 * and a buffer that collects ping's output. pingTime is the average round trip in ms, null when
 * nothing answered.
 */
class PingNetEntity(
    val ip: String,
    val pingCount: Int,
    val timeOut: Int,
    val resultBuffer: StringBuffer,
) {
    /**
     * Set only by PingNet.ping. It stays null if the command fails or prints no summary line.
     */
    var pingTime: Float? = null
}
