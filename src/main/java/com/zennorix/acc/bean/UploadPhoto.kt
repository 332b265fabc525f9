/*
 * Holds an upload's url; getImagerUrl prefixes it with NetConfig.pictureHost.
 */
package com.zennorix.acc.bean

import com.zennorix.acc.base.NetConfig

data class UploadPhoto(

    val url: String?
){
    fun getImagerUrl() = NetConfig.pictureHost + url
}
