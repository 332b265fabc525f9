package com.zennorix.acc.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * View model of the screens; a screen adds it as a lifecycle observer through
 * BaseActivity.addObserverViewModel, so it can react to the screen's lifecycle.
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver
