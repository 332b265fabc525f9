/*
 * Holds the five captcha result strings, filled by Gson from snake_case keys, and can be written
 * to and rebuilt from an Android Parcel.
 */
package com.zennorix.acc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeeTestSuccessResponse(
    @SerializedName("captcha_id")
    val captchaId: String = "",
    @SerializedName("lot_number")
    val lotNumber: String = "",
    @SerializedName("pass_token")
    val passToken: String = "",
    @SerializedName("gen_time")
    val genTime: String = "",
    @SerializedName("captcha_output")
    val captchaOutput: String = "",
) : Parcelable {

    /**
     * Zero because no field is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * This write order is the parcel layout, and createFromParcel reads in the same order, so both
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(captchaId)
        dest.writeString(lotNumber)
        dest.writeString(passToken)
        dest.writeString(genTime)
        dest.writeString(captchaOutput)
    }

    /**
     * Named CREATOR since Android finds a Parcelable's rebuilder through that static field.
     */
    companion object CREATOR : Parcelable.Creator<GeeTestSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): GeeTestSuccessResponse {
            // Each read is forced non-null with !!, so a null string in any slot throws
            // NullPointerException.
            return GeeTestSuccessResponse(
                captchaId = parcel.readString()!!,
                lotNumber = parcel.readString()!!,
                passToken = parcel.readString()!!,
                genTime = parcel.readString()!!,
                captchaOutput = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GeeTestSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
