/*
 * A ConnectivityManager network callback that remembers which SocketType it was created for and
 * returns it through getType.
 */
package jni.socket;

import android.net.ConnectivityManager;

/**
 * 类描述：<br>
 * 带有网络类型的网络回调. <br>
 */
public class NetCallback extends ConnectivityManager.NetworkCallback {

    private SocketType type;

    public NetCallback(SocketType socketType) {
        type = socketType;
    }

    public SocketType getType() {
        return type;
    }
}
