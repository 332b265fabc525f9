/*
 * A Thread subclass whose flag is set true by start and false by interrupt, for run loops in
 * subclasses to poll. Equality and the hash use a UUID drawn per instance, so two instances match
 * only if they share that key.
 */
package com.zennorix.acc.tools

import java.util.UUID

open class CustomThread : Thread() {
    /**
     * 是否运行标准
     */
    var flag = false
    private val key = UUID.randomUUID().toString()

    override fun start() {
        flag = true
        super.start()
    }

    override fun interrupt() {
        flag = false
        try {
            super.interrupt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CustomThread
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
