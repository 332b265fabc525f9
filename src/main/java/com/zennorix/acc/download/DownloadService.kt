/*
 * Runs a started, unbound Android service that takes download requests by intent, hands them to
 * BLDownloadManager and keeps a list of in-progress games that drives one foreground notification.
 * Callers go through joinDownloadTask, which packs the action, game ID and name into extras.
 * onStartCommand records the start ID and passes the intent to handleActions, which starts,
 * updates or pauses downloads and edits the list. Manager callbacks add entries on start and
 * remove them on success or failure, each time calling updateNotification. Once the list is empty,
 * the notification is removed and the service stops itself with the last start ID.
 */
package com.zennorix.acc.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.zennorix.acc.R
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.getString as appString
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 全局下载服务，所有下载交给此Service维护
 */
class DownloadService : Service() {

    companion object {
        const val TAG = "DownloadService"

        /**
         * 向服务加入下载任务
         * @param context 上下文
         * @param action 下载动作
         * @param gameBaseId 游戏下载唯一ID
         * @param gameName 游戏名称
         */
        fun joinDownloadTask(
            context: Context,
            action: DownloadAction,
            gameId: String,
            gameName: String
        ) {
            // Any exception from startService, such as a refused background start on newer Android
            // versions, is only logged, so the request is dropped.
            try {
                val intent = Intent(context, DownloadService::class.java)
                // These keys must match the ones read back in handleActions.
                intent.putExtra(DOWNLOAD_SERVICE_ACTION, action)
                intent.putExtra(DOWNLOAD_SERVICE_GAME_ID, gameId)
                intent.putExtra(DOWNLOAD_SERVICE_GAME_NAME, gameName)
                context.startService(intent)
            } catch (e: Exception) {
                XLog.e(TAG, e.message)
            }
        }
    }

    /**
     * Lazy because a service's context is not attached yet while its fields are initialised.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * Gets this service as its context and is released in onDestroy.
     */
    private val downloadManager: BLDownloadManager by lazy { BLDownloadManager(this) }
    /**
     * Games currently shown as downloading. Whether it is empty decides if the service stays in
     * the foreground, and its last entry supplies the notification text.
     */
    internal val downloadCacheTask: MutableList<GameInfo> by lazy { mutableListOf<GameInfo>() }
    /**
     * One callback is shared by every download started here. Success and failure drop every entry
     * with the finished game's ID, then refresh the notification.
     */
    private val blDownloadCallback: BLDownloadCallback by lazy {
        object : BLDownloadCallback {
            override fun onSuccess(downloadId: Int, gameInfo: GameInfo, filepath: String) {
                downloadCacheTask.removeIf {
                    gameInfo.id == it.id
                }
                updateNotification()// 下载任务减少 更新通知栏信息
            }

            override fun onStart(downloadId: Int, gameInfo: GameInfo, totalBytes: Long) {
                downloadCacheTask.add(gameInfo)
                updateNotification()// 通知栏显示下载中
            }

            override fun onRetry(downloadId: Int, gameInfo: GameInfo) {

            }

            override fun onFailure(
                downloadId: Int,
                gameInfo: GameInfo,
                statusCode: Int,
                errMsg: String?
            ) {
                downloadCacheTask.removeIf {
                    gameInfo.id == it.id
                }
                updateNotification()// 下载任务减少 更新通知栏信息
            }

            override fun onProgress(
                downloadId: Int,
                gameInfo: GameInfo,
                bytesWritten: Long,
                totalBytes: Long
            ) {
                // 下载中目前不做处理
            }
        }
    }
    private val CHANNEL_ID = "BL_CH_ID_DOWNLOAD"
    private val CHANNEL_NAME = appString(R.string.download_service)
    /**
     * The same ID is used for cancel and startForeground, so each update replaces the previous
     * notification.
     */
    private val NOTIFICATION_ID = 0x13
    /** The latest start, so stopping once the list empties never drops a start not yet handled. */
    private var lastStartId = 0

    override fun onCreate() {
        super.onCreate()
        XLog.i(TAG, "onCreate")
    }

    /**
     * START_NOT_STICKY means the system does not recreate the service after its process is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        XLog.i(TAG, "onStartCommand startId=$startId")
        lastStartId = startId
        // A null intent only updates lastStartId.
        intent?.apply {
            handleActions(this)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * 处理下载动作
     */
    private fun handleActions(intent: Intent) {
        // The cast gives null when the extra is missing or has another type, and a null action
        // ends in the else branch.
        val action =
            intent.getSerializableExtra(DOWNLOAD_SERVICE_ACTION) as? DownloadAction
        val gameBaseId = intent.getStringExtra(DOWNLOAD_SERVICE_GAME_ID)
        val gameName = intent.getStringExtra(DOWNLOAD_SERVICE_GAME_NAME)
        XLog.i(TAG, "handleActions action=$action gameBaseId=$gameBaseId")
        // Handling continues after the toast. A null action is logged below, while a null ID with
        // a valid action is passed on as an empty string.
        if (action == null || gameBaseId == null) {
            ToastUtils.showLong(appString(R.string.dl_game_not_found_cancel))
        }

        when (action) {
            // These actions are accepted but do nothing here.
            DownloadAction.PRE_DOWNLOAD,
            DownloadAction.STOP_DOWNLOAD_ALL,
            DownloadAction.DELETE_DOWNLOAD,
            DownloadAction.CONTINUE_DOWNLOAD -> {
            }
            DownloadAction.START_DOWNLOAD -> {
                XLog.i(TAG, "开始下载 gameBaseId=$gameBaseId")
                downloadManager.startDownload(gameBaseId ?: "", false, blDownloadCallback)
                // The entry carries only the id and title, which are the only fields the removals
                // and the notification read.
                downloadCacheTask.add(GameInfo().apply {
                    id = gameBaseId ?: ""
                    title = gameName
                })
            }
            DownloadAction.UPDATE_DOWNLOAD -> {
                // Same as START_DOWNLOAD except for passing true to startDownload.
                downloadManager.startDownload(gameBaseId ?: "", true, blDownloadCallback)
                downloadCacheTask.add(GameInfo().apply {
                    id = gameBaseId ?: ""
                    title = gameName
                })
            }
            DownloadAction.PAUSE_DOWNLOAD -> {
                XLog.i(TAG, "暂停下载 gameBaseId=$gameBaseId")
                downloadManager.pauseDownload(gameBaseId ?: "")
                // No notification refresh happens here. The removal shows at the next
                // updateNotification call.
                downloadCacheTask.removeIf {
                    gameBaseId == it.id
                }
            }
            else -> {
                XLog.e(TAG, "下载状态异常 action:$action gameBaseId:$gameBaseId")
            }
        }
    }

    /**
     * 绘制下载通知栏
     */
    internal fun updateNotification() {
        // Always cancelled first. When the list is empty, no new notification is posted and the
        // service leaves the foreground and stops.
        notificationManager.cancel(NOTIFICATION_ID)// 清空上次的通知栏
        // The text uses the last entry. For a list of A then B, it shows the downloading label, a
        // colon and B's title.
        if (downloadCacheTask.isNotEmpty()) {
            val builder =
                NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.img_acc_hand)
                    .setColor(ColorUtils.getColor(R.color.colorPrimary))
                    .setContentTitle(appString(R.string.download_service))
                    .setContentText(appString(R.string.dl_downloading) + ":" + downloadCacheTask.last().title)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setOngoing(true)
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis())
                    .setOnlyAlertOnce(true)

            // Above Q, the launcher icon replaces the small icon set above. At Q and below, the
            // outline icon and the colour are used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                builder.setSmallIcon(R.mipmap.ic_launcher)
            } else {
                builder.setSmallIcon(R.mipmap.ic_launcher_outline)
                    .setColor(ColorUtils.getColor(R.color.colorPrimary))
            }

            // Channels are needed from O onward. Creating one again with the same ID on each
            // update keeps the existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
            XLog.i(
                TAG,
                "notification  " + appString(R.string.dl_downloading) + ":" + downloadCacheTask.random().title
            )
            // Calling this again while already in the foreground replaces the notification under
            // the same ID.
            startForeground(NOTIFICATION_ID, builder.build())
        } else {
            stopForeground(STOP_FOREGROUND_REMOVE)
            // This stops the service only if no newer start has arrived since lastStartId was
            // recorded.
            stopSelf(lastStartId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If no download ever ran, reading the lazy field here builds the manager just before its
        // onDestroy is called.
        downloadManager.onDestroy()
    }
}
