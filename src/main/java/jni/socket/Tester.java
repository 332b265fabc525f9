/*
 * Checks whether traffic can be sent over a specific network: for a 4G and a Wi-Fi Network it
 * creates a TCP Socket and a UDP DatagramSocket bound to that network. Background threads then
 * send a line over TCP to a public server and a datagram to an internal host, and log any reply or
 * error. Nothing runs unless toTest is set, and each network type is tested only the first time it
 * is seen. UDP sockets are kept in dsList so that a main-looper Handler, fired five seconds after
 * a receive starts, can close them and end a blocked receive.
 */
package jni.socket;

import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zennorix.acc.tools.XLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

/**
 * 类描述：<br>
 * Network API多网测试,是否能够指定某一个网络进行通行,例如：1个net-server在公网, 另外1个net-server在内网. <br>
 */
public class Tester {

    private static final String TAG = "TesterNetWork";
    /**
     * Each flag is set before that network's test starts, so later calls skip a network that was
     * already tested; nothing here clears them.
     */
    private static boolean testedWIFI;
    private static boolean tested4G;
    // 保存待关闭的UDP套接字
    private static ArrayList<DatagramSocket> dsList = new ArrayList<>();
    /**
     * Master switch: test returns at once unless this is true.
     */
    protected static boolean toTest;
    protected static boolean toFastTest;


    /**
     * 网络测试
     *
     * @param n4G    4G网络可用
     * @param nWifi  WIFI网络可用
     */
    protected static void test(final Network n4G, final Network nWifi) {
        if (!toTest) {
            return;
        }
        try {
            // The flag is set before any socket is created, so a failure during setup still marks
            // 4G as tested and it is not tried again.
            if (n4G != null && !tested4G) { // 来自4G网络
                tested4G = true;
                Socket socket = n4G.getSocketFactory().createSocket(); // socket被网络绑定
                n4G.bindSocket(socket);
                // A new DatagramSocket is not tied to any network until bindSocket routes its
                // traffic over n4G.
                DatagramSocket ds = new DatagramSocket(); // DatagramSocket被网络绑定
                n4G.bindSocket(ds);
                test(SocketType.TYPE_4G, socket, ds);
            }
            if (nWifi != null && !testedWIFI) { // 来自Wifi网络
                testedWIFI = true;
                Socket socket = nWifi.getSocketFactory().createSocket(); // socket被网络绑定
                nWifi.bindSocket(socket);
                DatagramSocket ds = new DatagramSocket(); // DatagramSocket被网络绑定
                nWifi.bindSocket(ds);
                test(SocketType.TYPE_WIFI, socket, ds);
            }
        } catch (Exception e) {
            // An exception in the 4G block skips the Wi-Fi block for this call, but testedWIFI
            // stays false, so a later call can still test Wi-Fi.
            e.printStackTrace();
        }
    }


    /**
     * Starts one background thread for each non-null socket so the caller never blocks on network
     * I/O; each thread closes its own socket when it finishes.
     */
    private static void test(final SocketType type, final Socket socket, final DatagramSocket ds) {
        try {
            if (socket != null) { // 测试外网TCP通行
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        XLog.INSTANCE.d(TAG, "测试外网TCP，类型：" + type);
                        PrintStream ps = null;
                        BufferedReader br = null;
                        try {
                            // 以上面得到的Socket连接外网服务端
                            InetSocketAddress socketAddress = new InetSocketAddress("203.0.113.39", 80);
                            // setSoTimeout limits reads such as readLine below; it does not bound
                            // connect.
                            socket.setSoTimeout(5000);
                            socket.connect(socketAddress);
                            ps = new PrintStream(socket.getOutputStream());
                            ps.println("TCP");
                            ps.flush();
                            XLog.INSTANCE.d(TAG, "测试外网TCP，数据已发送，类型：" + type);

                            br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                            // Reads one line of the reply; a read timeout surfaces as an exception
                            // and is logged by the catch.
                            String line = br.readLine(); // 从网络读取
                            XLog.INSTANCE.d(TAG, "测试外网TCP《结果》，类型：" + type + "，接收数据：" + line);
                        } catch (Exception e) {
                            e.printStackTrace();
                            XLog.INSTANCE.d(TAG, "测试外网TCP《结果》，类型：" + type + "，出现错误：" + e.toString());
                        } finally {
                            // Closes the reader, then the stream, then the socket; each close
                            // swallows its own error so the later closes still run.
                            if (br != null) {
                                try {
                                    br.close();
                                } catch (Exception e) {
                                }
                            }
                            if (ps != null) {
                                try {
                                    ps.close();
                                } catch (Exception e) {
                                }
                            }
                            if (socket != null) {
                                try {
                                    socket.close();
                                } catch (Exception e) {
                                }
                            }
                        }

                    }
                }).start();
            }
            if (ds != null) { // 测试内网UDP通行

                // Recorded so the delayed handler can close this socket if receive never returns.
                dsList.add(ds);

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        XLog.INSTANCE.d(TAG, "测试内网UDP，类型：" + type);
                        try {
                            // The payload names the network, for example "UDP: TYPE_WIFI", so the
                            // receiver can tell which network sent it.
                            byte[] buf = ("UDP: " + type).getBytes();
                            InetAddress serverAddress = InetAddress.getByName("10.178.68.34");
                            // 创建数据包
                            DatagramPacket dp = new DatagramPacket(buf, buf.length, serverAddress, 6000);
                            ds.setSoTimeout(5000);
                            ds.send(dp);
                            XLog.INSTANCE.d(TAG, "测试内网UDP，数据已发送，类型：" + type);

                            // 接收服务端响应
                            byte[] bufRec = new byte[1024];
                            DatagramPacket packetRec = new DatagramPacket(bufRec, bufRec.length);
                            // Queued just before the blocking receive: five seconds later the
                            // main-thread handler closes every listed socket, which makes receive
                            // throw if no reply has arrived.
                            handler.sendEmptyMessageDelayed(0,5000);
                            // Blocks until a datagram arrives, the read timeout passes or the
                            // socket is closed; at most 1024 bytes of the reply fit in bufRec.
                            ds.receive(packetRec);
                            // Decodes only the received length, not the whole 1024-byte buffer.
                            XLog.INSTANCE.d(TAG, "测试内网UDP《结果》，类型：" + type + "，接收数据：" + new String(bufRec, 0, packetRec.getLength()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            XLog.INSTANCE.d(TAG, "测试内网UDP《结果》，类型：" + type + "，出现错误：" + e.toString());
                        } finally {
                            // Closes the socket on every outcome; the handler may already have
                            // closed it.
                            if (ds != null) {
                                try {
                                    ds.close();
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 避免ds.receive(dp)一直阻塞,延时后手动关闭所有UDP套接字,从而解除ds.receive(dp)的阻塞
    private static Handler handler = new Handler(Looper.getMainLooper()) {

        // Runs on the main thread for each delayed message and closes every socket still in the
        // list, including those of other tests.
        @Override
        public void handleMessage(Message msg) {
            for (DatagramSocket ds : dsList) {
                if (ds != null) {
                    try {
                        ds.close();
                    } catch (Exception e) {
                    }
                }
            }
            XLog.INSTANCE.d("Tester","ds.close()");
            // Emptying the list drops the closed sockets, so the next delayed message finds
            // nothing left to close.
            dsList.clear();
        }
    };

}
