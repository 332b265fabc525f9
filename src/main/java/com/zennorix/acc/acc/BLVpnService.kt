/*
 * Runs a VPN-based acceleration session for one game. The companion helpers send intents carrying
 * an action and extras, and onStartCommand dispatches each one to connect, disconnect, force
 * shutdown or a whitelist update. A connect closes any previous tun, builds a new one with per-app
 * rules in startVpn, then hands its file descriptor, a whitelist and the engine config to AccApi
 * on an IO coroutine. curGameInfo, mTun and the static instance are shared across these paths. The
 * public engineOnStart and shutdown report status through MobileAccReceiverSender, and shutdown
 * acts once per process, guarded by a volatile flag, before calling System.exit.
 */
package com.zennorix.acc.acc

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import com.zennorix.acc.R
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.enums.AccSmartMode
import com.zennorix.acc.ext.getString
import com.zennorix.acc.tools.BLAppUtils
import com.zennorix.acc.tools.PermissionUtils
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ArrayUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import java.io.Serializable
import java.net.InetSocketAddress
import jni.AccApi
import jni.socket.SocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Foreground VpnService; instance is set in onCreate and cleared in shutdown so the companion
 * helpers can reach the running session's curGameInfo.
 */
class BLVpnService : VpnService() {

    /**
     * PendingIntent to MainActivity's deep link, built in onCreate and needed by startVpn, whose
     * !! would throw if onCreate had not run.
     */
    private var mConfigureIntent: PendingIntent? = null

    /**
     * Lazy, so getSystemService is called only at the first notification, once the service has a
     * context.
     */
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onCreate() {
        super.onCreate()
        XLog.i(TAG, "onCreate")
        val uri = Uri.parse("accapp://vendor.example/main")
        val intent = Intent(MainActivity::class.java.name, uri)
        // Android 12 (S) and later require a mutability flag on every PendingIntent, so
        // FLAG_IMMUTABLE is used there; older versions use FLAG_UPDATE_CURRENT.
        mConfigureIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        // Published statically so the companion start/stop helpers can read curGameInfo when a
        // start request fails.
        instance = this
    }

    /**
     * Ensures the default uncaught-exception handler is installed at most once; the two disconnect
     * actions reset it.
     */
    private var isCaptureEngineException = false
    /**
     * Game of the current session; null when the CONNECT intent carried no GameInfo extra, and
     * after shutdown.
     */
    var curGameInfo: GameInfo? = null

    /**
     * Replaces the process-wide default handler, so an uncaught exception on any thread broadcasts
     * the game and shuts down with VIP_IS_CRASH; gameInfo is captured at install time, so later
     * connects keep reporting this game unless the flag was reset.
     */
    private fun captureEngineException(gameInfo: GameInfo) {
        if (!isCaptureEngineException) {
            isCaptureEngineException = true
            val vpnService = this
            Thread.setDefaultUncaughtExceptionHandler { _, ex ->
                XLog.e(
                    TAG,
                    "手游进程崩溃 VPN_CRASH ${ex.javaClass.simpleName} message : ${ex.message}\n${BLAppUtils.getStackTraceAsString(
                        ex
                    )}"
                )
                MobileAccReceiverSender.sendBroadcast(vpnService, gameInfo)
                // If shutdown already ran, its guard makes this call do nothing; otherwise it ends
                // the process with System.exit.
                vpnService.shutdown(AccStatusCode.VIP_IS_CRASH, "手游进程崩溃 VPN_CRASH")
            }
        }
    }

    /**
     * Volatile because shutdown is reached from the main thread, IO coroutines and the crash
     * handler; once true, later shutdown calls are ignored.
     */
    @Volatile
    private var shutdown = false
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        XLog.i(TAG, "onStartCommand action=${intent?.action}")
        // Every command, including disconnect, first promotes the service to foreground; a service
        // started with startForegroundService must call startForeground promptly or the system
        // stops it.
        showNotification()
        val action = intent?.action
        when (action) {
            // Normal stop: the engine is closed, then resources are released, then shutdown runs
            // after a delay (see disconnect).
            ACTION_DISCONNECT -> {
                isCaptureEngineException = false
                disconnect(stopEngine = true)
            }

            // Skips engine close and resource release; shutdown goes straight to reporting and
            // exiting, and VPN_IS_FORCE_STOP adds no error report.
            ACTION_DISCONNECT_FORCE -> {
                isCaptureEngineException = false
                shutdown(AccStatusCode.VPN_IS_FORCE_STOP, "FORCE_STOP")
            }

            ACTION_CONNECT -> {
                // A missing or non-GameInfo extra yields null; connect still runs with a null
                // game.
                curGameInfo = intent!!.getSerializableExtra(GAME_INFO_EXTRA) as? GameInfo
                curGameInfo?.let {
                    captureEngineException(it)
                }
                XLog.i(TAG, "onStartCommand game=${curGameInfo?.title}")
                val dns = intent.getStringExtra(DNS_EXTRA)
                val engineConfig = intent.getStringExtra(ENGINE_CONFIG_EXTRA)
                connect(curGameInfo, engineConfig, dns)
            }

            // Only swaps the engine's whitelist; the tun and the engine keep running.
            ACTION_CHANGE_ACC_MODE -> {
                XLog.i(TAG, "onStartCommand 切换智能加速模式")
                updateAccMode(intent!!.getIntExtra(SMART_MODE, AccSmartMode.Smart.mode))
            }

            else -> {
            }
        }
        // NOT_STICKY: if the process is killed, the system does not recreate the service with a
        // null intent.
        return START_NOT_STICKY
    }
    /**
     * Tun interface from the last establish; closeVpn closes it and sets it to null.
     */
    private var mTun: ParcelFileDescriptor? = null


    /**
     * Order matters: the old tun is closed first, the new one established, then the engine is
     * started on its fd. A null tun is reported as CONFIG_ERROR_IN_VPN and the engine is not
     * started.
     */
    private fun connect(gameInfo: GameInfo?, engineConfig: String?, dns: String?) {
        XLog.i(TAG, "connect ${gameInfo?.gamePackage} ${gameInfo?.title}")
        try {
            mTun?.close()
        } catch (e: Exception) {
            // A failed close calls disconnect(stopEngine = false), which launches a coroutine that
            // ends in shutdown, while the code below keeps running.
            disconnect(stopEngine = false, errMsg = e.message.toString())
            XLog.exception(TAG, e)
        }
        mTun = startVpn(gameInfo, dns)
        if (mTun == null) {
            gameInfo?.let {
                MobileAccReceiverSender.accReport(
                    this,
                    it,
                    AccStatusCode.CONFIG_ERROR_IN_VPN,
                    "mTun==null",
                    2
                )
            }
            XLog.e(TAG, "mTun==null")
            return
        }
        startEngineAcc(mTun!!, engineConfig)
    }

    /**
     * Action strings and extra keys shared by the helpers and onStartCommand; every helper uses
     * startForegroundService above API 25 and startService otherwise.
     */
    companion object {
        const val ACTION_CONNECT = "ACTION_CONNECT"
        const val ACTION_DISCONNECT = "ACTION_DISCONNECT"
        const val ACTION_DISCONNECT_FORCE = "ACTION_DISCONNECT_FORCE"
        const val ACTION_CHANGE_ACC_MODE = "ACTION_CHANGE_ACC_MODE"
        const val DNS_EXTRA = "DNS_EXTRA"
        const val GAME_INFO_EXTRA = "GAME_INFO_EXTRA"
        const val ENGINE_CONFIG_EXTRA = "ENGINE_CONFIG_EXTRA"
        const val CHANNEL_ID = "BL_CH_ID_VPN"
        const val VPN_SERVICE_NOTIFICATION_ID = 20
        const val NOTIFICATION_PENDING_INTENT_CONTENT = 0
        const val NOTIFICATION_PENDING_INTENT_STOP = 1
        const val SMART_MODE = "SMART_MODE"
        private const val TAG = "BLVpnService"

        /**
         * Set in onCreate, cleared in shutdown; null when no service is running.
         */
        var instance: BLVpnService? = null


        /**
         * First requests CHANGE_NETWORK_STATE against the top activity, and sends the CONNECT
         * intent only when it is granted; on denial or a failed start, the running instance's
         * game, if any, is set back to normal state.
         */
        fun start(
            context: Context,
            gameInfo: GameInfo,
            dnsJson: String,
            engineConfig: String
        ) {
            PermissionUtils.request(
                ArrayUtils.asArrayList(Manifest.permission.CHANGE_NETWORK_STATE),
                ActivityUtils.getTopActivity(),
                prevMsg = getString(R.string.request_permission_net_state),
                afterMsg = getString(R.string.refuse_permission_net_state),
            ) { isAllGranted ->
                XLog.i(TAG, "start ${gameInfo.title}   ${(context as? AppCompatActivity)?.javaClass?.simpleName}")
                if (isAllGranted) {
                    val intent = Intent(context, BLVpnService::class.java)
                    intent.action = ACTION_CONNECT
                    intent.putExtra(GAME_INFO_EXTRA, gameInfo as Serializable)
                    intent.putExtra("BROADCAST_ACTION_TYPE", "BROADCAST_ACTION_GAME_STATE")
                    intent.putExtra(DNS_EXTRA, dnsJson)
                    intent.putExtra(ENGINE_CONFIG_EXTRA, engineConfig)
                    try {
                        // startForegroundService exists from API 26 (O); earlier versions use
                        // startService.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                            context.startForegroundService(intent)
                        } else {
                            context.startService(intent)
                        }
                    } catch (e: Exception) {
                        XLog.exception(TAG, e)
                        instance?.curGameInfo?.let {
                            MobileAccReceiverSender.sendGameNormalState(context, it)
                        }
                    }
                } else {
                    XLog.i(TAG, "没有CHANGE_NETWORK_STATE权限")
                    instance?.curGameInfo?.let {
                        MobileAccReceiverSender.sendGameNormalState(context, it)
                    }
                }
            }
        }

        /**
         * Sends ACTION_DISCONNECT, so the service closes the engine before it exits.
         */
        fun stop(context: Context) {
            XLog.i(TAG, "stop ${(context as? AppCompatActivity)?.javaClass?.simpleName}")
            val intent = Intent(context, BLVpnService::class.java)
            intent.action = ACTION_DISCONNECT
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                XLog.exception(TAG, e)
                instance?.curGameInfo?.let {
                    MobileAccReceiverSender.sendGameNormalState(context, it)
                }
            }
        }

        /**
         * Sends ACTION_DISCONNECT_FORCE, which shuts down without closing the engine or the tun.
         */
        fun forceStop(context: Context) {
            val intent = Intent(context, BLVpnService::class.java)
            intent.action = ACTION_DISCONNECT_FORCE
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                XLog.exception(TAG, e)
                instance?.curGameInfo?.let {
                    MobileAccReceiverSender.sendGameNormalState(context, it)
                }
            }
        }

        /**
         * mode is an AccSmartMode value; the service rebuilds the whitelist from it.
         */
        fun changeMode(context: Context, mode: Int) {
            val intent = Intent(context, BLVpnService::class.java)
            intent.action = ACTION_CHANGE_ACC_MODE
            intent.putExtra(SMART_MODE, mode)
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                XLog.exception(TAG, e)
                instance?.curGameInfo?.let {
                    MobileAccReceiverSender.sendGameNormalState(context, it)
                }
            }
        }
    }

    private fun startVpn(gameInfo: GameInfo?, dns: String?): ParcelFileDescriptor? {
        XLog.i(TAG, "startVpn ${gameInfo?.gamePackage} ${gameInfo?.title}")
        val builder = Builder()
        builder.setSession(getString(R.string.app_name))
            .setMtu(1500)
            .addAddress("10.26.26.2", 32)
            .addRoute("0.0.0.0", 0)
            .setConfigureIntent(mConfigureIntent!!)
            .setBlocking(false)

        // Cached flag read from disk; only the exact string "1" enables this branch, while the
        // default "0" or any other value falls through to the game-type rules.
        val fakeSpeedConfig = CacheDiskStaticUtils.getString("FAKE_SPEED_CHANNEL", "0")
        val isFakeSpeed = fakeSpeedConfig == "1"
        XLog.i(TAG, "fakeSpeedConfig:${isFakeSpeed}")
        if (isFakeSpeed) {
            builder.addAllowedApplication("is.fake.speed.bl")
            XLog.i(TAG, "isFakeSpeed 代理不在存在包名")
        } else {
            // For appGameType "1" or "3", every app except this one is routed, so this app's own
            // traffic stays outside the tunnel; any other value, including null, limits the tunnel
            // to the game package alone.
            val appGameType = gameInfo?.appGameType
            if (appGameType == "1") {
                XLog.i(TAG, "Disallowed ${AppUtils.getAppPackageName()}")
                builder.addDisallowedApplication(AppUtils.getAppPackageName())
            } else if (appGameType == "3") {
                XLog.i(TAG, "游戏回国加速 Disallowed ${AppUtils.getAppPackageName()}")
                builder.addDisallowedApplication(AppUtils.getAppPackageName())
            } else {
                XLog.i(TAG, "Allowed ${gameInfo?.gamePackage ?: ""}")
                builder.addAllowedApplication(gameInfo?.gamePackage ?: "")
            }
        }

        // One DNS server is announced to the routed apps; the catch-all route sends their queries
        // to it through the tunnel.
        builder.addDnsServer(InetSocketAddress("2.2.2.2", 53).address)
        // establish returns null if the app has not been prepared with VpnService.prepare; connect
        // handles that case.
        return builder.establish()
    }

    /**
     * The work runs on an IO coroutine, so this returns at once; the outer catch covers launching,
     * and the inner try covers AccApi.Start.
     */
    private fun startEngineAcc(
        tun: ParcelFileDescriptor,
        engineConfig: String?
    ) {
        XLog.i(TAG, "startEngineAcc ${curGameInfo?.gamePackage} ${curGameInfo?.title}")
        try {
            MainScope().launch(Dispatchers.IO) {
                XLog.i(TAG, "startEngineAcc Default")
                val whiteList = getWhiteList()
                XLog.i(
                    TAG, "startEngineAcc:\n" +
                            "whiteList : $whiteList\n" +
                            "engineConfig : $engineConfig fd:${tun.fd}"
                )
                // The whitelist and config are set before Start, which then receives the tun's fd.
                AccApi.SetWhitelist(whiteList)
                AccApi.Configure(engineConfig)
                try {
                    XLog.i(TAG, "AccApi.Start   fd=${tun.fd}")
                    AccApi.Start(tun.fd)
                } catch (e: Exception) {
                    // A failing Start is reported as CONFIG_ERROR_IN_VPN together with the
                    // exception message.
                    curGameInfo?.let {
                        MobileAccReceiverSender.accReport(
                            this@BLVpnService,
                            it,
                            AccStatusCode.CONFIG_ERROR_IN_VPN,
                            "tun.fd失败 ${e.message}",
                            2
                        )
                    }
                    XLog.exception(TAG, e)
                }
            }
        } catch (e: Exception) {
            curGameInfo?.let {
                MobileAccReceiverSender.accReport(
                    this,
                    it,
                    AccStatusCode.CONFIG_ERROR_IN_VPN,
                    "白名单或config失败 ${e.message}",
                    2
                )
            }
            XLog.exception(TAG, e)
            disconnect(false, e.message.toString())
        }
    }

    /**
     * Returns "" when no whitelist is cached, the cached list in Smart mode, and otherwise a JSON
     * array holding only "*". The mode comes from the argument, or else the saved
     * "smartModeSelect" value, defaulting to Smart; for example, a cached list with a non-Smart
     * mode gives ["*"].
     */
    private fun getWhiteList(smartMode: Int? = null): String {
        var whiteList: String? = CacheDiskStaticUtils.getString("ACC_WHITE_LIST")
        if (whiteList.isNullOrEmpty()) return ""
        val accSmartMode: Int = smartMode
            ?: SPUtils.getInstance().getInt("smartModeSelect", AccSmartMode.Smart.mode)
        XLog.i(TAG, "smartMode is $accSmartMode")
        if (accSmartMode == AccSmartMode.Smart.mode) {
            XLog.i(TAG, "智能模式 return all whiteList")
        } else {
            whiteList = GsonUtils.toJson(listOf("*"))
            XLog.i(TAG, "全局模式 return $whiteList")
        }
        return whiteList
    }

    private fun updateAccMode(smartMode: Int) {
        try {
            val whiteList: String = getWhiteList(smartMode)
            // Empty means no whitelist is cached, so the engine keeps its current list.
            if (whiteList.isNullOrEmpty()) return
            XLog.i(TAG, "updateAccMode 调用引擎SetWhitelist" + whiteList.length)
            AccApi.SetWhitelist(whiteList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on IO: awaits AccApi.Close when stopEngine is set, then destroyResources, then shutdown
     * with code 0 and errMsg; after closing the engine it waits 2000 ms first.
     */
    private fun disconnect(stopEngine: Boolean = false, errMsg: String = "") {
        XLog.i(TAG, "disconnect ${curGameInfo?.gamePackage} ${curGameInfo?.title}")
        MainScope().launch(Dispatchers.IO) {
            if (stopEngine) {
                async {
                    AccApi.Close()
                    XLog.i(TAG, "调用引擎Close")
                }.await()
            }
            async { destroyResources() }.await()
            if (!stopEngine) {
                shutdown(0, errMsg)
            } else {
                delay(2000)
                shutdown(0, errMsg)
            }
        }
    }

    /**
     * Sets the game's state field, closes the tun, leaves foreground and releases SocketFactory,
     * in that order; internal, so other code in the module can call it.
     */
    internal fun destroyResources() {
        curGameInfo?.let {
            it.gameState = 5
        }
        closeVpn()
        cancelNotification()
        SocketFactory.release()
        XLog.i(TAG, "反注册 回收资源 完成")
    }

    /**
     * mTun is set to null even if close throws, so a later connect does not close it again.
     */
    private fun closeVpn() {
        XLog.i(TAG, "closeVpn ${curGameInfo?.gamePackage} ${curGameInfo?.title}")
        try {
            mTun?.close()
        } catch (e: Exception) {
            XLog.exception(TAG, e)
        } finally {
            mTun = null
        }
    }

    /**
     * The engine is stopped before the tun is closed, then resources are released and the service
     * shuts down.
     */
    override fun onRevoke() {
        XLog.i(TAG, "onRevoke ${curGameInfo?.gamePackage} ${curGameInfo?.title}")
        // The "onRevoke" message is passed through to shutdown's report.
        disconnect(stopEngine = true, errMsg = "onRevoke")
        super.onRevoke()
    }

    /**
     * Tapping the notification's stop action re-enters onStartCommand as ACTION_DISCONNECT.
     */
    private fun showNotification() {
        val stopIntent = Intent(Utils.getApp(), BLVpnService::class.java)
        stopIntent.action = ACTION_DISCONNECT
        val pendingStopIntent: PendingIntent = android.app.PendingIntent.getService(
            Utils.getApp(),
            NOTIFICATION_PENDING_INTENT_STOP,
            stopIntent,
            android.app.PendingIntent.FLAG_MUTABLE
        )

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.acc_vpn_notice_name))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .setShowWhen(true)
            .setOnlyAlertOnce(true)
            .setOnlyAlertOnce(true)
            .addAction(
                R.drawable.ic_close_empty,
                getString(R.string.stop_connection),
                pendingStopIntent
            )
        // Channels are required from API 26; creating a channel whose ID already exists does not
        // add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                getString(R.string.acc_vpn_notice_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Every call uses the same notification ID, so repeated commands update a single
        // notification.
        startForeground(VPN_SERVICE_NOTIFICATION_ID, builder.build())
    }

    private fun cancelNotification() {
        // true removes the notification along with the foreground state.
        stopForeground(true)
    }

    /**
     *  引擎启动成功：更新游戏状态，上报加速成功并缓存本次加速的游戏
     */
    fun engineOnStart() {
        MainScope().launch(Dispatchers.IO) {
            XLog.i(TAG, "engineOnStart")
            curGameInfo?.let {
                it.gameState = 6
                it.ignoreNativeShow = false
                // shutdown subtracts this timestamp for ACC_SUCCESS; a start at 1000 ms and a stop
                // at 61000 ms report 60000 ms.
                it.lastAccTime = System.currentTimeMillis()
                MobileAccReceiverSender.accReport(
                    this@BLVpnService,
                    it,
                    AccStatusCode.ACC_SUCCESS,
                    "加速成功",
                    1
                )
                MobileAccReceiverSender.sendBroadcast(this@BLVpnService, it)
            }
            // Runs even when curGameInfo is null, in which case null is passed.
            AccDiskCacheTools.saveLastAccGame(curGameInfo)
        }
    }

    /**
     * 停止加速，上报结果并结束进程
     * @param code AccStatusCode 错误码
     * @param errMsg 错误信息
     */
    fun shutdown(code: Int, errMsg: String = "") {
        // Only the first call acts; later calls, including one from the crash handler, return at
        // once.
        if (!shutdown) {
            shutdown = true
            // The cached last game is cleared before any report is sent.
            AccDiskCacheTools.cleanLastAccGame()
            val curGame = curGameInfo
            curGame?.let {
                MobileAccReceiverSender.sendEngineStop(this, it)
                MobileAccReceiverSender.sendGameNormalState(this, it)
                // Codes 201 and 202 report fixed localized text instead of errMsg, a force stop
                // sends only the engine-stop and normal-state broadcasts, ACC_SUCCESS sends the
                // session duration, and any other code reports the code together with errMsg.
                when (code) {
                    AccStatusCode.ENGINE_ERROR_201 -> {
                        MobileAccReceiverSender.accReport(
                            this, it,
                            AccStatusCode.ENGINE_ERROR_201,
                            getString(R.string.engine_error_201),
                            2
                        )
                        reportEngineErr(
                            AccStatusCode.ENGINE_ERROR_201,
                            getString(R.string.engine_error_201)
                        )
                    }

                    AccStatusCode.ENGINE_ERROR_202 -> {
                        MobileAccReceiverSender.accReport(
                            this, it,
                            AccStatusCode.ENGINE_ERROR_202,
                            getString(R.string.engine_error_202),
                            2
                        )
                        reportEngineErr(
                            AccStatusCode.ENGINE_ERROR_202,
                            getString(R.string.engine_error_202)
                        )
                    }

                    AccStatusCode.VPN_IS_FORCE_STOP -> {}
                    AccStatusCode.ACC_SUCCESS -> {
                        val time = System.currentTimeMillis() - it.lastAccTime
                        MobileAccReceiverSender.sendNormalStopAcc(this, it, time)
                        XLog.i(TAG, "shutdown 正常停止加速 加速时长:$time")
                    }

                    else -> {
                        MobileAccReceiverSender.accReport(
                            this, it,
                            code,
                            "其它错误，错误码${code} $errMsg",
                            2
                        )
                        reportEngineErr(code, errMsg)
                    }
                }
            }
            // Cleared before exit, so a companion call made meanwhile finds no session.
            curGameInfo = null
            instance = null
            XLog.i(TAG, "shutdown")
            stopSelf()
            // Ends the whole process, so coroutines still pending, such as a delayed disconnect,
            // never finish.
            System.exit(0)
        }
    }

    /**
     * Packs the code and message as string fields, e.g. (201, "x") becomes
     * {"code":"201","data":"x"}; a null message becomes "".
     */
    fun reportEngineErr(errorCode: Int, errorMsg: String?) {
        reportEngineErr(GsonUtils.toJson(mapOf("code" to errorCode.toString(), "data" to (errorMsg ?: ""))))
    }

    /**
     * Nothing is sent when no game is set, for example after shutdown has cleared curGameInfo.
     */
    fun reportEngineErr(data: String?) {
        curGameInfo?.let {
            MobileAccReceiverSender.sendEngineError(this, it, data ?: "")
        }
    }
}
