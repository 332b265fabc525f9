/*
 * Labels which network a socket or callback belongs to: Wi-Fi, 4G or the default network.
 */
package jni.socket;

/**
 * 类描述：<br>
 * 枚举类型定义这几种网络是做什么的.<br>
 */
public enum SocketType {

    TYPE_WIFI,
    TYPE_4G,
    TYPE_DEFAULT,
}
