package com.zennorix.acc;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's VPN manager, which Robolectric does not have: addresses are parsed by the JVM (Android's
 * own parser is not there), package names are checked against the package manager, and establish()
 * gives a descriptor standing for the tun device once the user has agreed (VpnService.prepare gives
 * null), or null as Android does without consent. Registered in robolectric.properties.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    @RealObject
    private VpnService.Builder real;

    private VpnService service() {
        // Builder is an inner class of VpnService; this$0 is the field that holds the VpnService
        // it was made from.
        return ReflectionHelpers.getField(real, "this$0");
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws IOException {
        // A literal IP is parsed without a lookup, but a host name given here would be resolved
        // through DNS.
        return real.addAddress(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws IOException {
        return real.addRoute(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected void verifyApp(String packageName) throws PackageManager.NameNotFoundException {
        // An unknown package throws NameNotFoundException, so callers that check apps fail as they
        // do on a device.
        service().getPackageManager().getApplicationInfo(packageName, 0);
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        VpnService service = service();
        // prepare gives an Intent while consent is missing, and establish then gives null.
        if (VpnService.prepare(service) != null) {
            return null;
        }
        // MODE_CREATE makes the file on the first call; without MODE_TRUNCATE, later calls reopen
        // it with its content kept.
        return ParcelFileDescriptor.open(new File(service.getCacheDir(), "tun"),
                ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
    }
}
