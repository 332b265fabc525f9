/*
 * Declares the Retrofit endpoints the app calls for login, account binding, payment, notices,
 * acceleration nodes and reporting. Each method maps to one HTTP path. Callers pass a map of
 * fields that is sent either as the serialized body (Body) or as query parameters (QueryMap).
 * Nearly every result comes back wrapped in BResponse, whose success flag must be checked before
 * data is read, and paged lists nest BListResponse or MessageResponse inside data. Every path
 * under /client carries the NetEncryption tag and no other path does. Only getServerTime is a
 * suspend function, and only getGameList returns raw text instead of BResponse.
 */
package com.zennorix.acc.net

import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.AccDns
import com.zennorix.acc.bean.AccNode
import com.zennorix.acc.bean.AccQueue
import com.zennorix.acc.bean.AppUpdateBean
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.bean.CDKBean
import com.zennorix.acc.bean.CancelAccount
import com.zennorix.acc.bean.FeedbackLogResult
import com.zennorix.acc.bean.HotInfo
import com.zennorix.acc.bean.InviteRewardBean
import com.zennorix.acc.bean.InviteStatsBean
import com.zennorix.acc.bean.NetRegion
import com.zennorix.acc.bean.OrderX
import com.zennorix.acc.bean.OtherAccount
import com.zennorix.acc.bean.PayCheckState
import com.zennorix.acc.bean.PlaceOrder
import com.zennorix.acc.bean.PopupBean
import com.zennorix.acc.bean.QRResult
import com.zennorix.acc.bean.ReportBean
import com.zennorix.acc.bean.SendCode
import com.zennorix.acc.bean.ServiceConfig
import com.zennorix.acc.bean.SpeedFeedbackResult
import com.zennorix.acc.bean.UploadPhoto
import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.bean.UserFreeTimeBean
import com.zennorix.acc.bean.UserStatusX
import com.zennorix.acc.bean.Verify
import com.zennorix.acc.bean.VipCombo
import com.zennorix.acc.bean.WXLoginStatus
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Paths start with a slash, so Retrofit resolves them against the root of the base URL's host and
 * drops any path the base URL carries. The two Url methods take a full address that replaces the
 * base URL. Their defaults let callers omit it, and getGameList's default reads
 * NetConfig.pictureHost again on each call. JvmSuppressWildcards keeps each map's Java type as
 * Map<String, Object> rather than a wildcard type, which Retrofit could not resolve.
 * MultipartBody.Part parameters have no name in their Part annotation, so each part must carry its
 * own form-data name. userBlackStatus and checkUserStatus share one path and differ only in the
 * query key.
 */
interface ApiService {

    /**
     * 发送邮箱验证码
     */
    @POST("/tools/mailcode")
    fun sendEmailCode(@QueryMap request: Map<String, @JvmSuppressWildcards Any>): BResponse<SendCode>

    /**
     * 发送手机验证码
     */
    @POST("/tools/smscode")
    fun sendPhoneCode(@QueryMap request: Map<String, @JvmSuppressWildcards Any>): BResponse<SendCode>

    /**
     * 手机验证码登录/注册
     */
    @NetEncryption
    @POST("/client/login/code")
    fun loginPhone(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<UserBean>

    /**
     * 邮箱验证码登录/注册
     */
    @NetEncryption
    @POST("/client/login/mail")
    fun loginEmail(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<UserBean>

    /**
     * 微信登录
     */
    @NetEncryption
    @POST("/client/login/wx")
    fun wxLogin(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<UserBean>

    /**
     * 微信绑定新用户/登录
     */
    @NetEncryption
    @POST("/client/login/bind")
    fun wxBindAndLogin(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<UserBean>

    /**
     * 用户信息
     */
    @NetEncryption
    @POST("/client/pause/status")
    fun getUserBean(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<UserBean>

    /**
     * 用户加速时长
     */
    @NetEncryption
    @POST("/client/user/speed/time")
    fun getUserSpeedTime(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<UserFreeTimeBean>

    /**
     * 注销账号
     */
    @NetEncryption
    @POST("/client/user/account/cancellation")
    fun applyUserCancel(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<CancelAccount>

    /**
     * 取消注销账号
     */
    @NetEncryption
    @POST("/client/user/account/cancellation/cancel")
    fun cancelUserLogout(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * 获取微信登录状态
     */
    @NetEncryption
    @POST("/client/login/wx/info")
    fun getWxLoginStatus(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<WXLoginStatus>

    /**
     * POST 第三方 列表
     */
    @POST("/api/user/open/list")
    fun getOtherLoginList(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<List<OtherAccount>>

    /**
     * POST 发送绑定验证码
     */
    @POST("/api/user/verify_code")
    fun loggedSendCode(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Verify>

    /**
     * POST 校验验证码
     */
    @POST("/api/user/verify_code/validate")
    fun verifyCodeValidate(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * POST 绑定邮箱
     */
    @POST("/api/user/bind/email")
    fun loggedBindEmail(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * POST 绑定手机号
     */
    @POST("/api/user/bind/phone")
    fun loggedBindPhone(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * POST 変更邮箱
     */
    @POST("/api/user/modify/email")
    fun loggedChangeBindEmail(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * POST 変更手机号
     */
    @POST("/api/user/modify/phone")
    fun loggedChangeBindPhone(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * POST 绑定第三方
     */
    @POST("/api/user/open/bind")
    fun bindOtherAccount(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * POST 解绑第三方
     */
    @POST("/api/user/open/untied")
    fun unBindOtherAccount(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * GET 检查网络地区
     */
    @GET
    fun checkNetRegion(@Url url: String = "https://geoip.example/geoip2/index.php"): BResponse<NetRegion>

    /**
     * POST 修改用户信息
     */
    @POST("/api/user/edit")
    fun modifyUserInfo(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * POST 未注册登录
     */
    @NetEncryption
    @POST("/client/login/open")
    fun otherLogin(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<UserBean>

    /**
     * POST 上传图片文件
     */
    @Multipart
    @POST("/api/user/upload")
    fun uploadFile(
        @Part("account_token") token: RequestBody,
        @Part picFile: MultipartBody.Part
    ): BResponse<UploadPhoto>

    /**
     * POST 检查用户账号是否在黑名单
     */
    @POST("/api/user/black/status")
    fun userBlackStatus(@Query("account_token") account_token: String): BResponse<UserStatusX>

    /**
     * POST 按用户id检查用户状态(黑名单)
     */
    @POST("/api/user/black/status")
    fun checkUserStatus(@Query("user_id") user_id: String): BResponse<UserStatusX>

    /**
     * GET 幸运拉新
     */
    @GET("/api/user/invite/popup")
    fun getInvitePopup(@Query("account_token") account_token: String): BResponse<InviteRewardBean>

    /**
     * GET 邀请统计
     */
    @GET("/api/user/invite/stats")
    fun getInviteStats(@Query("account_token") account_token: String): BResponse<InviteStatsBean>

    /**
     * 查看账号上报状态
     */
    @POST("/api/user/speed/score/status")
    fun feedBackSpeedStatus(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<UserStatusX>

    /**
     * 公共上报
     */
    @POST("/tools/behavior/reported")
    fun reportCommon(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * 上报用户未找到游戏数据
     */
    @NetEncryption
    @POST("/client/game/report")
    fun searchNotGameReport(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * app里面的兑换接口
     */
    @POST("/api/user/card/cdkey")
    fun cdkConvert(@QueryMap request: Map<String, @JvmSuppressWildcards Any>): BResponse<CDKBean>

    /**
     * 获取广告列表
     */
    @GET("/tools/advertise/list")
    fun getAdvertiseList(@Query("group") group: String): BResponse<List<BannerX>>

    /**
     * app套餐列表
     */
    @POST("/api/user/package/app")
    fun getAppVipComboList(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<List<VipCombo>>

    /**
     * 谷歌支付
     */
    @NetEncryption
    @POST("/client/apple/buy")
    fun googlePayBuy(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Map<String, Any>>

    /**
     * 谷歌支付完成
     */
    @NetEncryption
    @POST("/client/google/complete")
    fun googleComplete(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * GET Activity Notice
     */
    @GET("/api/news")
    fun getHotInfoList(@QueryMap request: Map<String, @JvmSuppressWildcards Any>): BResponse<BListResponse<HotInfo>>

    /**
     * GET Activity Notice
     */
    @GET("/api/newsv3")
    fun getMessageList(@QueryMap request: Map<String, @JvmSuppressWildcards Any>): BResponse<MessageResponse<HotInfo>>

    /**
     * Marks a news item as read under the same /api/news route family as getHotInfoList. The data
     * is typed Any, so only the envelope's code and msg carry meaning.
     */
    @POST("/api/news/read/add")
    fun readNotice(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * This is a separate read endpoint for system messages, distinct from readNotice's news route,
     * and it also returns untyped data.
     */
    @POST("/api/system/message/read")
    fun readSystemNotice(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * 获取订单列表
     */
    @POST("/api/user/invoice")
    fun getOrderList(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<BListResponse<OrderX>>

    /**
     * 下单购买套餐
     */
    @POST("/api/user/package/buy")
    fun placeOrder(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<PlaceOrder>

    /**
     * 启动应用列表
     */
    @GET("/tools/start/application/list")
    fun fetchQuickList(): BResponse<Any>

    /**
     * 加速黑名单
     */
    @GET("/tools/blacklist")
    fun getAccBlackList(): BResponse<List<String>>

    /**
     * 获取游戏列表
     */
    @GET
    fun getGameList(
        @Url url: String = "${NetConfig.pictureHost}/pc/gamelist/android/game_list_v1.json",
    ): String

    /**
     * 检查app更新
     */
    @POST("/tools/app/upgrade/version")
    fun checkAppUpdate(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<AppUpdateBean>

    /**
     * 弹窗
     */
    @POST("/api/sale/popup")
    fun getPopup(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<PopupBean>

    /**
     * PayPal支付状态查询
     */
    @POST("/api/user/invoice/pay/state")
    fun payCheckPaypalState(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<PayCheckState>


    /**
     * 支付状态查询
     */
    @POST("/api/user/invoice/state")
    fun payCheckState(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<PayCheckState>


    /**
     * Returns client settings as a list of ServiceConfig entries. BResponse.data defaults to null,
     * so a reply without data gives null rather than an empty list.
     */
    @POST("/client/setting")
    @NetEncryption
    fun fetchSetting(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<List<ServiceConfig>>

    /**
     * Returns only the speed-node list as AccNode.SpeedNode items, whereas fetchAccNodeAndRule
     * below returns the whole AccNode that nests this type.
     */
    @POST("/client/speed/line/list")
    @NetEncryption
    fun accNodeList(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<List<AccNode.SpeedNode>>

    /**
     * Fetches the full AccNode used when acceleration starts for a game, the parent type whose
     * SpeedNode entries the line-list call returns on their own.
     */
    @POST("/client/game/start/acc")
    @NetEncryption
    fun fetchAccNodeAndRule(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<AccNode>

    /**
     * The data is a map from string keys to ReportBean, so callers look entries up by key rather
     * than by position.
     */
    @POST("/client/event/open")
    @NetEncryption
    fun fetchAccCollect(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Map<String, ReportBean>>

    /**
     * Returns the whitelist as plain strings. Compare getAccBlackList, a GET under /tools that
     * takes no body and has no NetEncryption tag.
     */
    @POST("/client/game/white/list")
    @NetEncryption
    fun fetchAccWhiteList(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<List<String>>

    /**
     * Returns acceleration DNS information as a single AccDns object rather than a list.
     */
    @POST("/client/speed/dns/info")
    @NetEncryption
    fun fetchAccDns(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<AccDns>

    /**
     * Pushes acceleration tracking data. The reply data is typed Any, so only success, code and
     * msg are usable.
     */
    @POST("/client/speed/buried")
    @NetEncryption
    fun pushAccBuried(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * Sends the user's speed grade and, unlike pushAccBuried, returns a typed SpeedFeedbackResult.
     */
    @POST("/client/speed/grade")
    @NetEncryption
    fun pushAccScore(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<SpeedFeedbackResult>

    /**
     * 广告日志上报
     */
    @POST("/client/advertise/report/log")
    @NetEncryption
    fun fetchAdCount(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<AccQueue>

    /**
     * 广告上报
     */
    @POST("/client/advertise/report")
    @NetEncryption
    fun reportAdvertise(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * 客户端启动上报
     */
    @POST("/client/start/report")
    @NetEncryption
    fun launchReport(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<Any>

    /**
     * Reports a TV QR-code login scan and returns a QRResult. It shares the /client/login prefix
     * and the NetEncryption tag with the other login calls.
     */
    @POST("/client/login/tv/report")
    @NetEncryption
    fun scanQRReport(@Body request: Map<String, @JvmSuppressWildcards Any>): BResponse<QRResult>

    /**
     * app日志上报
     */
    @POST("/tools/user/crash/report")
    @Multipart
    fun appLogReport(
        @Part("account_token") token: RequestBody,
        @Part("client_version") version: RequestBody,
        @Part reportFile: MultipartBody.Part
    ): BResponse<Any>

    /**
     * 文本日志反馈
     */
    @POST("/tools/upload/oss")
    @Multipart
    fun feedBackSpeedReport(
        @Part("account_token") token: RequestBody,
        @Part("folder_name") fileName: RequestBody,
        @Part filename: MultipartBody.Part
    ): BResponse<FeedbackLogResult>

    /**
     * This is the only suspend method here, so it must be called from a coroutine. Its data is
     * declared as a nullable map, so a successful reply can still carry null.
     */
    @GET("/tools/system_time")
    suspend fun getServerTime(): BResponse<Map<String, String>?>

}
