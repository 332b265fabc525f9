package com.zennorix.acc.enums

/**
 * VIP tiers available for purchase.
 */
enum class VipType {
    //开通普通VIP
    Ordinary,
    //开通高级VIP
    Advanced
}
