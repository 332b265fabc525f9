/*
 * Delivers tagged events to observers through LiveData, keyed first by registrant and then by tag.
 * observe creates a fresh MutableLiveData for each registrant and tag pair and attaches the
 * observer, either bound to a LifecycleOwner or forever. send then walks every registrant and
 * pushes the result into each LiveData whose tag matches. The nested map is shared state, guarded
 * by this object's monitor.
 */
package com.zennorix.acc.bus

import android.os.Looper
import androidx.collection.ArrayMap
import androidx.core.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zennorix.acc.tools.XLog

/**
 * 使用LiveData 实现全局 类似EventBus 消息传递
 *
 */
object LiveDataBus {

    private const val TAG = "LiveDataBus"

    // 使用 ArrayMap 存储 LiveData
    private val mLiveDataMap =
        ArrayMap<Any, ArrayMap<Any, Pair<MutableLiveData<Any>, Observer<Any>>>>()

    /**
     * 注册，创建对象对应的 LiveData，同时在 LiveData 内部map中添加
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <R> observe(
        registrants: Any,
        tag: Any,
        observer: Observer<R>,
        isForever: Boolean = registrants !is LifecycleOwner
    ) {
        // A new LiveData holds no earlier value, so the observer only sees results sent after it
        // registers.
        val liveData = MutableLiveData<Any>()
        var arrayMap = mLiveDataMap[registrants]
        if (null == arrayMap) {
            arrayMap = ArrayMap()
            mLiveDataMap[registrants] = arrayMap
        }
        // If the same registrant and tag are registered again, the first observer stays and the
        // new one is never attached.
        if (null != arrayMap?.get(tag)) {
            return
        }
        arrayMap[tag] = Pair(
            liveData,
            observer as Observer<Any>
        )
        // isForever defaults to true for registrants that are not a LifecycleOwner, so their
        // observers keep receiving events until removeObserve is called.
        if (registrants is LifecycleOwner && !isForever) {
            liveData.observe(registrants, observer as Observer<Any>)
        } else {
            liveData.observeForever(observer as Observer<Any>)
        }

    }

    /**
     * 解注册，移除对应taget 下的所有 observer
     */
    @Synchronized
    fun removeObserve(registrants: Any) {
        mLiveDataMap.get(registrants)?.let {
            for (item in it) {
                item.value?.first?.removeObserver(item.value.second!!)
            }
        }
        mLiveDataMap.remove(registrants)
        // Also drops the registrant's LiveFlowBus entries, so one call clears the registrant from
        // both buses.
        LiveFlowBus.removeObserve(registrants)
    }

    /**
     * 解注册，移除对应taget 多特定observer
     */
    @Synchronized
    fun removeObserve(registrants: Any, tag: Any) {
        val arrayMap = mLiveDataMap.get(registrants)
        val liveDataPair = arrayMap?.get(tag)
        if (null != liveDataPair) {
            liveDataPair.first?.removeObserver(liveDataPair.second!!)
            arrayMap?.remove(tag)
        }
    }

    /**
     * 发送事件
     * tag:标签
     * result:结果
     * inUiThread : 是否在ui 线程,默认取当前线程是否为主线程
     */
    @JvmStatic
    fun send(
        tag: Any,
        result: Any,
        inUiThread: Boolean = (Looper.getMainLooper().thread == Thread.currentThread())
    ) {
        XLog.d(TAG, "send tag = $tag ,result = $result, inUiThread = $inUiThread")
        // Walks a copy taken under the lock, so observers registered or removed meanwhile, on
        // another thread or by an observer during delivery, neither break nor shorten the walk.
        synchronized(this) { mLiveDataMap.mapValues { it.value.toMap() } }.forEach { mapValue ->
            if (mapValue.value == null) {
                return
            }
            mapValue.value.forEach { liveDataPair ->
                if (liveDataPair.key == tag) {
                    // setValue delivers to active observers at once. postValue hands the value to
                    // the main thread instead; if results 1 and then 2 are posted before it runs,
                    // only 2 is delivered.
                    if (inUiThread) {
                        liveDataPair.value.first?.value = result //此方法只能主线程使用
                    } else {
                        liveDataPair.value.first?.postValue(result)
                    }
                }
            }
        }
    }
}
