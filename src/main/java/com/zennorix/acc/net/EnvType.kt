/*
 * Lists three environments, each carrying its lowercase string value.
 */
package com.zennorix.acc.net

enum class EnvType(val value: String) {
    TEST("test"), RELEASE("release"), RELEASE_2("release_2")
}
