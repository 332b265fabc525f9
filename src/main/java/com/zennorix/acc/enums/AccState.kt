package com.zennorix.acc.enums

/**
 * 加速UI状态
 */
enum class AccState {
    //存在，点击加入
    CLICK_JOIN,

    //等待进入游戏 = 更新游戏配置
    CONFIG_IN,

    //停止加速/加速失败
    STOP_ACC,

    //加速中 = 通知加速启动完成
    ACC_START,

    //打开游戏中
    OPENING_IN,
    //加速结束 = 通知停止了加速
    ACC_STOP,
    //等待下载 = 待继续
    DOWNLOAD_IN,
    //加速中 = 通知加速已经启用了
    ACC,
    //已安装 = 检查完成
    INSTALLED,
    //进入游戏中= 检查中
    ACC_IN,
    ///更新中 = 正在升级
    UPDATE,
    ///游戏安装中 = 正在安装/待安装
    INSTALL,
    ///下载中 = 暂停/下载中
    DOWNLOAD,
    //待继续 = 暂停
    RESUME,
    //没有相关进度UI
    PROGRESS,


    //未安装
    NOT_INSTALL,
    //未知
    UNKNOWN
}
