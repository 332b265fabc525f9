package com.zennorix.acc.bean

import com.zennorix.acc.R
import com.zennorix.acc.enums.VipType
import com.zennorix.acc.ext.getString

/**
 * The logged-in user: the body of the /client/login calls and /client/pause/status. Property names match
 * the JSON keys. The var fields are changed in place when the user edits the profile or binds an
 * account.
 */
data class UserBean(
    val accountToken: String? = null,
    val userId: String? = null,
    var nickname: String? = null,
    var userUrl: String? = null,
    var sex: Int? = null,
    /**
     * The sex as display text.
     */
    val sex_2: String = "",
    var birthday: String? = null,
    val mail: String? = null,
    val countryCode: String? = null,
    val mobileNum: String? = null,
    var wxNickname: String? = null,
    var googleMail: String? = null,
    var appleMail: String? = null,
    @get:JvmName("getIsVip")
    val isVip: Boolean = false,
    /**
     * 2 means the account deletion is pending.
     */
    var delete: Int = 0,
    var cancelProtectTime: String? = null,
    /**
     * Advanced membership is active; it ends at expiredTime ("yyyy-MM-dd HH:mm:ss").
     */
    val isAdvancedSecond: Boolean = false,
    val expiredTime: String? = null,
    /**
     * Ordinary membership is active; it ends at ordinaryExpireTime ("yyyy-MM-dd HH:mm:ss").
     */
    val isOrdinarySecond: Boolean = false,
    val ordinaryExpireTime: String? = null,
    /**
     * null while the user has never paid.
     */
    val firstPayTime: String? = null,
    /**
     * Days of membership left.
     */
    val vipTimeDays: Int = 0,
) {
    /**
     * The property getter is renamed getIsVip because its default JVM name would clash with this
     * function.
     */
    fun isVip(): Boolean = isVip

    /**
     * Membership state and text for the tab of [vipType]: 1 never a member, 2 ordinary active,
     * 3 advanced active, 4 expired, 5 advanced active seen from the ordinary tab (it covers the
     * ordinary one). 2, 3 and 5 are active.
     */
    fun getVipTimeString(vipType: VipType): Pair<Int, String> {
        // Order decides overlaps: on the ordinary tab with both memberships active the result is
        // 2, not 5.
        return when {
            vipType == VipType.Advanced && isAdvancedSecond ->
                3 to getString(R.string.valid_until, expiredTime.orEmpty().split(" ")[0])
            vipType == VipType.Ordinary && isOrdinarySecond ->
                2 to getString(R.string.valid_until, ordinaryExpireTime.orEmpty().split(" ")[0])
            vipType == VipType.Ordinary && isAdvancedSecond ->
                5 to getString(R.string.valid_until, expiredTime.orEmpty().split(" ")[0])
            // Any trace of payment counts, even an empty firstPayTime; on the advanced tab an
            // active ordinary membership also ends here as 4.
            firstPayTime != null || !expiredTime.isNullOrEmpty() || !ordinaryExpireTime.isNullOrEmpty() ->
                4 to getString(R.string.expired)
            else -> 1 to getString(R.string.become_member_unlock_vip_acc_experience)
        }
    }
}
