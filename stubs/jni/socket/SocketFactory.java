// Stand-in for the native engine's socket factory (jni.socket.SocketFactory), which no registry
// here serves: only the members this app calls, written from those callers.
package jni.socket;

public final class SocketFactory {

    private SocketFactory() {
    }

    /**
     * Frees the network-bound sockets and callbacks the engine took; the stand-in engine takes
     * none, so there is nothing to free.
     */
    public static void release() {
    }
}
