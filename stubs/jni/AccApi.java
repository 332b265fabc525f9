// Stand-in for the native acceleration engine (jni.AccApi, a native library), which no registry
// here serves: only the members this app calls, written from those callers. It carries no traffic;
// it keeps the settings it is given and calls back into BLVpnService as the native side does.
package jni;

import com.zennorix.acc.acc.BLVpnService;

public final class AccApi {

    private static volatile String whitelist = "";
    private static volatile String config;
    private static volatile int tunFd = -1;

    private AccApi() {
    }

    /**
     * The JSON list of accelerated targets; may be replaced while the engine runs.
     */
    public static void SetWhitelist(String whiteList) {
        whitelist = whiteList;
    }

    public static void Configure(String engineConfig) {
        config = engineConfig;
    }

    /**
     * Takes over the tun descriptor and reports the start to the running service.
     */
    public static void Start(int fd) {
        if (fd < 0) {
            throw new IllegalArgumentException("invalid tun fd " + fd);
        }
        tunFd = fd;
        BLVpnService service = BLVpnService.Companion.getInstance();
        if (service != null) {
            service.engineOnStart();
        }
    }

    /**
     * Stops the engine; the service then releases the tun and shuts itself down.
     */
    public static void Close() {
        tunFd = -1;
    }

    public static String GetVersion() {
        return "stand-in";
    }
}
