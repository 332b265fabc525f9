/*
 * Listener for code entry; onInput defaults to a no-op, but onInputFinish must be implemented.
 */
package com.zennorix.acc.tools.edit_code

interface CodeInputCallback<T> {

    fun onInput(ci: T, currentChar: Char?) {}

    fun onInputFinish(ci: T, inputResult: String)
}
