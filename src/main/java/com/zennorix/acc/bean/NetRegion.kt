/*
 * Carries the network location details for one IP address as a plain data holder that Gson fills,
 * matching each property to the snake_case JSON key in its SerializedName annotation.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so a key absent from the JSON leaves that value null;
 * only mobileCode and regionCode are read as numbers.
 */
data class NetRegion(
    //城市名称
    @SerializedName("city_name_cn")
    var cityNameCn: String?,

    //ip地址
    @SerializedName("ip_address")
    var ipAddress: String?,

    //ip类型
    @SerializedName("ip_type")
    var ipType: String?,

    //国家码
    @SerializedName("iso")
    var iso: String?,

    //运营商
    @SerializedName("isp")
    var isp: String?,

    //纬度
    @SerializedName("latitude")
    var latitude: String?,

    //经度
    @SerializedName("longitude")
    var longitude: String?,

    //移动代码
    @SerializedName("mobile_code")
    var mobileCode: Int?,

    //省份
    @SerializedName("province")
    var province: String?,

    //省份码
    @SerializedName("province_code")
    var provinceCode: String?,

    //地区码
    @SerializedName("region_code")
    var regionCode: Int?,

    //国家码(英文)
    @SerializedName("country_iso_code")
    var countryIsoCode: String?,
)
