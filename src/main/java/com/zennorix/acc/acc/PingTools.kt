/*
 * Measures latency to the last saved proxy address with the system ping command and turns it into
 * an AccEffect holding delay, loss, improvement and stability figures. ping reads the address from
 * SP and starts two sniffingPing rounds at once. Each round fires count single-packet pings in
 * parallel and averages the replies. The averaged delay and the number of rounds that replied
 * select random percentages from fixed bands, with separate bands for members and non-members.
 */
package com.zennorix.acc.acc

import com.zennorix.acc.bean.AccEffect
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.XLog
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

object PingTools {
  private const val TAG = "PingTask"
  /**
   * With no saved address the default AccEffect is returned. Any exception gives loss 999 and zero
   * stability and improvement, and ping keeps whatever value it was last given.
   */
  suspend fun ping(): AccEffect {
    return withContext(Dispatchers.IO) {
      val effect = AccEffect()
      try {
        val proxyIp = SP.appSp.getString("LAST_PROXY_IP", "")
        XLog.d(TAG, "SP获取 proxyIp:$proxyIp")
        if (proxyIp.isNotEmpty()) {
          val job1 = async { sniffingPing(proxyIp) }
          val job2 = async { sniffingPing(proxyIp) }
          // Rounds that return -1 because no probe replied are dropped, so pingList holds 0 to 2
          // entries.
          val pingList = awaitAll(job1, job2).filter { it >= 0 }

          XLog.d(TAG, "ping $pingList")
          // Rounds of 20 and 30 give 25.0. If no round replied, 999 is used, which calculationUp
          // maps to 0.
          val realPing: Number = if (pingList.isNotEmpty()) pingList.average() else 999
          XLog.d(TAG, "真实延迟=$pingList 平均=$realPing")

          effect.ping = realPing.toInt()//真实延迟
          // Loss is the share of the two rounds that failed: one failure gives (2-1)/2*100 = 50.
          effect.loss = ((2 - pingList.size) / 2f * 100).toInt()//丢包率
          effect.improved = calculationUp(effect.ping)//提升率
          effect.improvedByNonMember = calculationUpByNonMember(effect.ping)//提升率
          // Stability depends only on how many rounds replied, not on the delay.
          effect.stability = calculationStability(pingList.size)//稳定度
          effect.stabilityByNonMember = calculationStabilityByNonMember(pingList.size)//稳定度

          //延迟为空时就随机给个延迟，提升率
          if (effect.ping == null) {
            effect.ping = randomDelay()
            effect.improved = calculationUp(effect.ping)
            effect.improvedByNonMember = calculationUpByNonMember(effect.ping)
          }
        }
      } catch (e: Exception) {
        effect.loss = 999
        effect.stability = 0
        effect.stabilityByNonMember = 0

        effect.improved = 0
        effect.improvedByNonMember = 0
        XLog.exception(TAG, e)
      }
      effect
    }
  }

  /**
   * 使用系统命令嗅探ping
   */
  suspend fun sniffingPing(proxyIp: String, count: Int = 3): Int {
    // Each probe starts its own process that sends one packet with a one-second deadline, so count
    // 3 starts three processes at once.
    return withContext(Dispatchers.IO) {
      try {
        withContext(Dispatchers.IO) {
          val cmd = "/system/bin/ping -c 1 -w 1 $proxyIp"
          val pingList = (1..count).map {
            async {
              var result = -1f
              Runtime.getRuntime().exec(cmd).inputStream.bufferedReader()
                .use { reader ->
                  val resultText = reader.readText()
                  XLog.d(TAG, "ping resultText $resultText")
                  if (resultText.isNotEmpty()) {
                    if (resultText.contains("min/avg/max/mdev") && resultText.length > resultText.indexOf(
                        "min/avg/max/mdev"
                      ) + 19
                    ) {
                      // Text is taken from 19 characters past the start of the label, so after
                      // splitting on '/' field 1 is the avg value.
                      val subText =
                        resultText.substring(resultText.indexOf("min/avg/max/mdev") + 19)
                      // 取 avg 值
                      val fields =
                        subText.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                      // A field of 10 or more characters leaves the probe at -1. A non-numeric
                      // field makes toFloat throw, and the catch below then returns -1 for the
                      // whole round.
                      if (fields.size > 1 && fields[1].length < 10) {
                        result = fields[1].toFloat()
                      }
                    }
                  }
                }
              XLog.d(TAG, "ping result $result")
              result
            }
          }
          val times = pingList.awaitAll().filter { it >= 0 }
          // Failed probes are left out, so with count 3 and results 20, 30, -1 the mean is 25;
          // if no probe replied the result is -1.
          if (times.isEmpty()) -1 else times.toFloatArray().average().toInt()
        }
      } catch (e: Exception) {
        XLog.e(TAG, e.message)
        -1
      }
    }
  }


  /**
   * Yields 10 to 29 inclusive.
   */
  private fun randomDelay() = Random.nextInt(20) + 10

  /**
   * nextInt with a range includes both ends, so a delay of 60 to 998 gives 85 to 88. Both -1 and
   * 999 give 0, and null falls to else.
   */
  private fun calculationUp(delay: Int?): Int {
    return when (delay) {
      in 60..998 -> Random.nextInt(85..88)
      in 30..59 -> Random.nextInt(87..90)
      in 10..29 -> Random.nextInt(89..93)
      in 0..9 -> Random.nextInt(92..99)
      -1, 999 -> 0
      else -> Random.nextInt(85..99)
    }
  }

  /**
   * These are the same delay bands with lower percentages, so a delay of 25 gives 65 to 75.
   */
  private fun calculationUpByNonMember(delay: Int?): Int {
    return when (delay) {
      in 60..998 -> Random.nextInt(40..60)
      in 30..59 -> Random.nextInt(45..70)
      in 10..29 -> Random.nextInt(65..75)
      in 0..9 -> Random.nextInt(70..80)
      -1, 999 -> 0
      else -> Random.nextInt(75..80)
    }
  }

  /**
   * number is how many of the two rounds replied, and 2 gives 88 to 99.
   */
  private fun calculationStability(number: Int): Int {
    return when (number) {
      0 -> 0
      1 -> Random.nextInt(85..88)
      2 -> Random.nextInt(88..99)
      else -> Random.nextInt(85..99)
    }
  }

  /**
   * One replying round gives 60 to 75, and two give 70 to 80.
   */
  private fun calculationStabilityByNonMember(number: Int): Int {
    return when (number) {
      0 -> 0
      1 -> Random.nextInt(60..75)
      2 -> Random.nextInt(70..80)
      else -> Random.nextInt(60..80)
    }
  }
}
