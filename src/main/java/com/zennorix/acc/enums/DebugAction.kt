package com.zennorix.acc.enums

/**
 * 调试界面功能
 */
enum class DebugAction {
    //无功能
    NONE,
    //进入ROM系统界面
    APP_SETTING_SYS,
    //跳过ip检查
    SKIP_IP_CHECK,
    //应用列表
    APPS_INFO,
    //开启崩溃
    TEST_CRASH,
    //广告视图
    AD_VIEW,
    //隐私政策弹窗
    PRIVACY_DIALOG,
    //调试URL地址
    DEBUG_URL,
    //游戏模拟点击测试
    DEBUG_TEST_CLICK,
    // 测试加速时长增加1小时
    DEBUG_ADD_ACC_TIME_1H,
    // 测试加速时长恢复清零
    DEBUG_ADD_ACC_TIME_CLEAN,
}
