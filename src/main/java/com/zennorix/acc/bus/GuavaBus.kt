/*
 * Exposes a single app-wide Guava EventBus instance shared by all callers.
 */
package com.zennorix.acc.bus

import com.google.common.eventbus.EventBus

object GuavaBus : EventBus()
