/*
 * Does the same job as LiveDataBus but with StateFlow. observe stores one MutableStateFlow per
 * LifecycleOwner and tag, and collects it in the owner's lifecycleScope, so collection ends with
 * that lifecycle. send and sendTry look for matching tags across all owners and emit the result
 * into their flows.
 */
package com.zennorix.acc.bus

import androidx.collection.ArrayMap
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object LiveFlowBus {
    private val mStateFlowMap =
        ArrayMap<LifecycleOwner, ArrayMap<Any, Pair<MutableStateFlow<Any?>?, FlowCollector<Any?>>>>()

    @Suppress("UNCHECKED_CAST")
    fun <R> observe(
        registrants: LifecycleOwner,
        tag: Any,
        observer: FlowCollector<R>
    ) {
        // A StateFlow must start with a value, so each collector first receives null before any
        // sent result.
        val stateFlow = MutableStateFlow<Any?>(null)
        var flowMap = mStateFlowMap[registrants]
        if (flowMap == null) {
            flowMap = ArrayMap()
            mStateFlowMap[registrants] = flowMap
        }
        if (flowMap[tag] != null) {
            return
        }
        flowMap[tag] = Pair(stateFlow, observer as FlowCollector<Any?>)
        // collect 会一直挂起，需放在单独的协程里
        registrants.lifecycleScope.launch {
            stateFlow.collect(observer as FlowCollector<Any?>)
        }
    }

    /**
     * 解注册，移除对应taget 的所有 observer
     */
    fun removeObserve(registrants: Any) {
        if (registrants is LifecycleOwner) {
            // Only the map entry is removed, so later sends skip this owner.
            mStateFlowMap.remove(registrants)
        }
    }

    fun sendTry(tag: Any, result: Any): Boolean {
        mStateFlowMap.forEach { mapValue ->
            if (mapValue.value == null) return@sendTry false
            mapValue.value.forEach { stateFlowPair ->
                if (stateFlowPair.key == tag) {
                    stateFlowPair.value.first?.tryEmit(result)
                    // tryEmit on a MutableStateFlow returns true, so this reports whether a
                    // matching tag was found. The walk stops at the first owner that holds the
                    // tag.
                    return stateFlowPair.value.first?.tryEmit(result) == true
                }
            }
        }
        return false
    }

    fun sendNoOwner(tag: Any, result: Any) {
        send(tag = tag, result = result)
    }

    fun send(
        scope: LifecycleOwner = ActivityUtils.getTopActivity() as FragmentActivity,
        tag: Any,
        result: Any
    ) {
        mStateFlowMap.forEach { mapValue ->
            if (mapValue.value == null) {
                return
            }
            mapValue.value.forEach { stateFlowPair ->
                if (stateFlowPair.key == tag) {
                    // StateFlow skips a value equal to its current one, so sending the same result
                    // twice in a row reaches the collector only once.
                    scope.lifecycleScope.launch {
                        stateFlowPair.value.first?.emit(result)
                    }
                }
            }
        }
    }

}
