/*
 * Reads this process's CPU and memory figures by running `top` once for its own pid and cutting
 * fixed-width slices of the output just before marker strings. It also measures a node's latency
 * by running three single-packet pings in parallel on the IO dispatcher. The ping result is
 * written back into the node. Parse failures yield 0, an empty memory value or the 200 ms default
 * rather than throwing.
 */
package com.zennorix.acc.tools

import android.util.Log
import com.zennorix.acc.bean.AccNode
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

object PerformanceUtils {
    private const val TAG = "PerformanceUtils"
    fun getCpuUsage(): Float {
        try {
            // getting CPU info by top command
            val proc = Runtime.getRuntime().exec("top -n 1 -p ${android.os.Process.myPid()}")
            // A non-zero exit is only logged, and whatever output `top` wrote is still parsed.
            if (proc.waitFor() != 0) {
                System.err.println("exit value = " + proc.exitValue())
            }
            val reader = BufferedReader(InputStreamReader(proc.inputStream))
            val stringBuilder = StringBuffer()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }
            val date = stringBuilder.toString()
            try {
                // The three characters before "%cpu" hold the total CPU capacity; for a header
                // like "800%cpu" this is 800. If the marker is missing, indexOf returns -1,
                // substring throws, and the inner catch leaves the result at 0.
                val cpuSt = date.substring(date.indexOf("%cpu") - 3, date.indexOf("%cpu"))
                    .trim { it <= ' ' }
                // Takes the 25 characters before the marker text on the process row and expects
                // the process's CPU percent as the first space-separated token.
                val cpuRe =
                    date.substring(date.indexOf("leigod") - 25, date.indexOf("leigod"))
                        .trim { it <= ' ' }
                val splitCpuString = cpuRe.split(" ")
                // Normalises against total capacity, so 12.5 against 800 gives 12.5 / 800 * 100 =
                // 1.5625.
                return splitCpuString[0].toFloat() / cpuSt.toFloat() * 100
            } catch (ex: Exception) {
                XLog.exception(TAG,ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0f
    }

    /**
     * Uses the same `top` run and output capture as getCpuUsage, but with a 37-character window
     * before the marker.
     */
    fun getMemUsage(): String {
        var historyRam:String
        try {
            val proc = Runtime.getRuntime().exec("top -n 1 -p ${android.os.Process.myPid()}")
            if (proc.waitFor() != 0) {
                System.err.println("exit value = " + proc.exitValue())
            }
            val reader = BufferedReader(InputStreamReader(proc.inputStream))
            val stringBuilder = StringBuffer()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }
            val date = stringBuilder.toString()
            try {
                val rmRe =
                    date.substring(date.indexOf("leigod") - 37, date.indexOf("leigod"))
                        .trim { it <= ' ' }
                val splitRmString = rmRe.split(" ")
                historyRam = splitRmString[0]
            } catch (e: Exception) {
                XLog.exception(TAG,e)
                historyRam = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            historyRam = ""
        }
        // An empty historyRam produces "{"phys_mem":,"vrtl_mem":0}", so callers get malformed JSON
        // on failure.
        val result = "{\"phys_mem\":$historyRam,\"vrtl_mem\":0}"
        return result
    }



    /**
     * Blocks on process output inside Dispatchers.IO and mutates item.networkDelay as a side
     * effect. Any exception is only logged, and the node is left unchanged.
     */
    suspend fun sniffingPing(item: AccNode.SpeedNode) {
        try {
            var i :Int
            withContext(Dispatchers.IO) {
                val count = 1
                val sb = "/system/bin/ping -c $count -w 1 ${item.proxyIp}"
                // run multiple ping tasks in parallel
                val tasks = List(3) {
                    // Each task returns 200 unless parsing succeeds, so a timed-out ping pulls the
                    // average up. For example, 200, 12 and 14 average to 75.33, which truncates to
                    // 75.
                    async {
                        var ping = 200f // default ping delay
                        val process = Runtime.getRuntime().exec(sb)
                        val inputStream = process.inputStream
                        val result =
                            inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                        // 19 is the length of "min/avg/max/mdev" plus " = ". For "min/avg/max/mdev
                        // = 10.1/12.3/14.0/1.2 ms" the tail starts at "10.1".
                        if (result.isNotEmpty() && result.contains(
                                "min/avg/max/mdev"
                            ) && result.length > result.indexOf("min/avg/max/mdev") + 19
                        ) {
                            val tempResult =
                                result.substring(result.indexOf("min/avg/max/mdev") + 19)
                            Log.d(TAG, tempResult)
                            val temp = tempResult.split("/".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            // temp[1] is the avg field ("12.3" in the example). The length check
                            // rejects an oversized token before toFloat.
                            if (temp.size > 1 && temp[1].length < 10) {
                                ping = temp[1].toFloat()
                            }
                        }
                        ping
                    }
                }
                // waiting for all pings to finish
                val results = tasks.awaitAll()
                // calculate the average delay of 3 pings
                i = results.toFloatArray().average().toInt()
                //Update the ping of the accelerator node (total delay = lan delay + user->node delay)
                item.networkDelay = ((item.lanDelay ?: 0) + i).toString()
                // A null lanDelay counts as 0, so the total delay equals the measured average.
                XLog.d(TAG,"node:${item.proxyIp} user->node delay:$i, lanDelay=${item.lanDelay}, totalDelay=${item.networkDelay}")
            }
        } catch (ex: Exception) {
            XLog.d(ex.message.orEmpty())
        }
    }
}
