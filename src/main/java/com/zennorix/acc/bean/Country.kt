/*
 * Represents a country with a code, names in four languages, a locale, a py string and a drawable
 * flag, and can be passed as a Parcelable. Call initName before reading name, because name starts
 * empty; tag starts as py. Only the constructor fields are written to a parcel, so isTop, isEnd,
 * tag and name return to their defaults on the receiving side.
 */
package com.zennorix.acc.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zennorix.acc.enums.LanguageX

class Country(
    val code: String,
    val nameCn: String,
    val nameEn: String,
    val nameTw: String,
    val nameVi: String,
    val locale: String,
    val py: String,
    @DrawableRes
    val flag: Int,
) : Parcelable {

    var isTop = false
    var isEnd = false
    var tag = py
    var name = ""

    /**
     * 语言下 name
     */
    fun initName(languageX: LanguageX) {
        // This when covers every LanguageX value, so adding a value to LanguageX stops compilation
        // until a branch is added here.
        this.name = when (languageX) {
            LanguageX.CN -> nameCn
            LanguageX.TW -> nameTw
            LanguageX.EN -> nameEn
            LanguageX.VI -> nameVi

        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Every string must be present,
     * because a null hits !! and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(nameCn)
        parcel.writeString(nameEn)
        parcel.writeString(nameTw)
        parcel.writeString(nameVi)
        parcel.writeString(locale)
        parcel.writeString(py)
        parcel.writeInt(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
