package com.zennorix.acc.acc

/*
0:正常运行
1：加速配置初始化失败，加速失败
2：加速配置错误，加速失败
10：进程崩溃
20：VPN进程被手动暴力关闭
201：内核崩溃,原因1
202：内核崩溃,原因2
*/
object AccStatusCode {
    /**
     * These values are sent as op_type in the event report; see the legend above for what each
     * means.
     */
    val ACC_SUCCESS = 0
    val CONFIG_INIT_ERROR = 1
    val CONFIG_ERROR_IN_VPN = 2
    val VIP_IS_CRASH = 10
    val VPN_IS_FORCE_STOP = 20

    val ENGINE_ERROR_201 = 201
    val ENGINE_ERROR_202 = 202
}
