/*
 * Holds a suspending run method whose body is empty, so calling it returns at once.
 */
package com.zennorix.acc.ui.acc.frgament

internal class AccHomeRefreshHighTag {
    suspend fun run() {
    }
}
