/*
 * An empty callback with no arguments; invoking it has no effect.
 */
package com.zennorix.acc.ui.acc.frgament

internal val AccHomeAccUiCallback2: () -> Unit = {}
