package com.zennorix.acc.tools

/**
 * Pings a host with the system ping command and reads the average round trip from its summary
 * line ("rtt min/avg/max/mdev = 1.1/2.2/3.3/0.4 ms").
 */
object PingNet {
    private const val TAG = "PingNet"

    fun ping(entity: PingNetEntity): PingNetEntity {
        try {
            val process = Runtime.getRuntime().exec(
                arrayOf("ping", "-c", entity.pingCount.toString(), "-W", entity.timeOut.toString(), entity.ip)
            )
            // All output is read before waitFor, so ping never blocks on a full output pipe.
            process.inputStream.bufferedReader().forEachLine { entity.resultBuffer.append(it).append('\n') }
            process.waitFor()
            // Takes the second number of the summary: "= 1.1/2.2/" gives 2.2. It stays null when
            // no summary line was printed.
            entity.pingTime = Regex("= [\\d.]+/([\\d.]+)/").find(entity.resultBuffer)?.groupValues?.get(1)?.toFloatOrNull()
        } catch (e: Exception) {
            // On failure the entity comes back with whatever output was collected, and pingTime
            // unchanged.
            XLog.exception(TAG, e)
        }
        return entity
    }
}
