/*
 * Immutable integer position and size with data-class value equality and copy.
 */
package com.zennorix.acc.ext

data class LocationX(val x: Int, val y: Int, val width: Int, val height: Int) {
}
