/*
 * Listens for system package install, replace and uninstall broadcasts and passes the affected
 * package name on to GameTools. A single lazily created receiver is registered at runtime through
 * the companion function. Install and replace share one path, uninstall takes another, and errors
 * from either are only logged.
 */
package com.zennorix.acc.install

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.XLog

class ApkInstallReceiver:BroadcastReceiver() {
    private val TAG = "ApkInstallReceiver"
    companion object{
        /**
         * One shared instance is used for every registration, so the same receiver object handles
         * all these broadcasts.
         */
        private val instance:ApkInstallReceiver by lazy { ApkInstallReceiver() }
        fun registerApkInstallReceiver(context: Context){
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry a package: URI, so without this data scheme the filter
            // would match none of them.
            intentFilter.addDataScheme("package")
            context.registerReceiver(instance,intentFilter,null, null)
        }
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent==null)return
        // The data string looks like "package:com.example.game", and splitting on ":" yields the
        // name at index 1.
        val packageName = intent.dataString?.split(":")
        // A missing data string, or one without a colon, is ignored rather than indexed.
        if(packageName==null||packageName.size <=1)return
        when(intent.action){
            Intent.ACTION_PACKAGE_ADDED , Intent.ACTION_PACKAGE_REPLACED ->{
                try {
                    XLog.i(TAG,"接收安装广播 packageName=${packageName[1]}")
                    GameTools.installGamePackage(packageName[1])
                } catch (e: Exception) {
                    XLog.exception(TAG,e)
                }

            }
            Intent.ACTION_PACKAGE_REMOVED ->{
                try {
                    XLog.i(TAG,"接收卸载广播 packageName=${packageName[1]}")
                    GameTools.unInstallGamePackage(packageName[1])
                } catch (e: Exception) {
                    XLog.exception(TAG,e)
                }
            }


        }

    }
}
