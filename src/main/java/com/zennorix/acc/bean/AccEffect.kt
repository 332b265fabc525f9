/*
 * Holds the acceleration effect figures. Each one is nullable with a null default, so a missing
 * value stays null.
 */
package com.zennorix.acc.bean

/**
 * @ClassName AccEffect
 * @Description Bilin 加速返回效果
 */

/**
 * "ping": 26,
"loss": 0,
"stability": 0,
"improved": 0,
"improvedByNonMember": 0,
"stabilityByNonMember": 0
 */

data class AccEffect(
        var ping: Int? = null,
        var loss: Int? = null,
        var improved: Int? = null,
        var improvedByNonMember: Int? = null,
        var optimizationPing: Int? = null,
        var stability: Int? = null,
        var stabilityByNonMember: Int? = null
) {
    /**
     * True when any figure except optimizationPing is null. For example, ping 26 with loss null
     * gives true, and optimizationPing is never checked.
     */
    internal fun isEmpty() = ping == null || loss == null ||
            stability == null || improved == null ||
            improvedByNonMember == null ||
            stabilityByNonMember == null
}
