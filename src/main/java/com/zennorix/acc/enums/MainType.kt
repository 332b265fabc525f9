/*
 * Five tab identifiers whose ordinals run from ACC at 0 to MINE at 4.
 */
package com.zennorix.acc.enums

/**
 * BottomNavBar 底部
 */
enum class MainType {
    ACC,
    GAME,
    INFO,
    MEMBER,
    MINE,
}
