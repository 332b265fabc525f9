/*
 * Holds the client's IP address and location details. Gson fills it from JSON using the serialized
 * names, and it can be passed between Android components as a Parcelable; it is also marked
 * Serializable. The parcel constructor must read the fields in exactly the order that
 * writeToParcel writes them. Each nullable number is preceded by an int flag: 0 means null and 1
 * means a value follows.
 */
package com.zennorix.acc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientIpInfo(
    /**
     * 中文城市名称
     */
    @SerializedName("city_name_cn")
    val cityNameCn: String?,
    /**
     * 英文城市名称
     */
    @SerializedName("city_name_en")
    val cityNameEn: String?,
    @SerializedName("city_name_iso_code")
    val cityNameIsoCode: String?,
    @SerializedName("country_iso_code")
    val countryIsoCode: String?,
    @SerializedName("country_name_cn")
    val countryNameCn: String?,
    @SerializedName("country_name_en")
    val countryNameEn: String?,
    @SerializedName("in_line_type")
    val inLineType: Int?,
    @SerializedName("ip")
    val ip: String?,
    @SerializedName("isp")
    val isp: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
) : Parcelable, Serializable {

    /**
     * Reads the values back in write order. For each nullable number it reads the flag first: a
     * flag of 0 gives null and reads nothing more, while any other flag reads the int or double
     * that follows. Moving any read here, or any write in writeToParcel, shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityNameCn)
        parcel.writeString(cityNameEn)
        parcel.writeString(cityNameIsoCode)
        parcel.writeString(countryIsoCode)
        parcel.writeString(countryNameCn)
        parcel.writeString(countryNameEn)
        // For example, an inLineType of 3 writes 1 and then 3, while null writes only 0. This
        // keeps the stream aligned with what the constructor reads.
        if (inLineType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inLineType)
        }
        parcel.writeString(ip)
        parcel.writeString(isp)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR because Android looks up that static field to rebuild instances
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ClientIpInfo> {
        override fun createFromParcel(parcel: Parcel): ClientIpInfo {
            return ClientIpInfo(parcel)
        }

        override fun newArray(size: Int): Array<ClientIpInfo?> {
            return arrayOfNulls(size)
        }
    }

}
