/*
 * Holds a record of twelve nullable strings (address, ID-card fields, name, sex and others) plus a
 * nested StatusDataBean of one string and four integers, and lets both pass through an Android
 * Parcel. Serialization is purely positional: writeToParcel emits the twelve strings in
 * declaration order, then the bean's five values, and each CREATOR reads them back in exactly that
 * order into the constructors. Adding, removing or reordering any field therefore has to be
 * changed identically in both the writer and the matching reader.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable

class AuthMaterials(
        var address: String? = null,//地址
        var ethnicGroup: String? = null,//民族
        var facePic: String? = null,
        var facePicId: String? = null,
        var idCardBackPic: String? = null,
        var idCardExpiry: String? = null,
        var idCardFrontPic: String? = null,
        var idCardStartDate: String? = null,//证件有效期起始日期
        var idCardType: String? = null,//证件类型
        var identificationNumber: String? = null,//证件号
        var name: String? = null,//姓名
        var sex: String? = null,//性别
        var statusData: StatusDataBean = StatusDataBean()
) : Parcelable {

    /**
     * Returns 0 because neither object holds file descriptors, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout; createFromParcel below reads positionally,
     * so any reordering must be mirrored there. Null strings are written as null and come back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.address)
        dest.writeString(this.ethnicGroup)
        dest.writeString(this.facePic)
        dest.writeString(this.facePicId)
        dest.writeString(this.idCardBackPic)
        dest.writeString(this.idCardExpiry)
        dest.writeString(this.idCardFrontPic)
        dest.writeString(this.idCardStartDate)
        dest.writeString(this.idCardType)
        dest.writeString(this.identificationNumber)
        dest.writeString(this.name)
        dest.writeString(this.sex)
        // Written inline, without a class name, so it is read back through StatusDataBean.CREATOR
        this.statusData.writeToParcel(dest, flags)
    }

    /**
     * Every field is non-null with a default, so a default AuthMaterials gets zero scores and the
     * default string.
     */
    class StatusDataBean(
            var auditConclusions: String = "",
            var authorityComparisonScore: Int = 0,
            var similarityScore: Int = 0,
            var statusCode: Int = 0,
            var trustedScore: Int=0) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one string followed by four ints, the exact sequence createFromParcel consumes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.auditConclusions)
            dest.writeInt(this.authorityComparisonScore)
            dest.writeInt(this.similarityScore)
            dest.writeInt(this.statusCode)
            dest.writeInt(this.trustedScore)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StatusDataBean> = object : Parcelable.Creator<StatusDataBean> {
                // The non-null assertion throws NullPointerException if the string read here is
                // null.
                override fun createFromParcel(source: Parcel): StatusDataBean {
                    return StatusDataBean(
                            source.readString()!!,
                            source.readInt(),
                            source.readInt(),
                            source.readInt(),
                            source.readInt()
                    )
                }

                // Supports Parcelable arrays; slots start null until filled.
                override fun newArray(size: Int): Array<StatusDataBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthMaterials> = object : Parcelable.Creator<AuthMaterials> {
            // Twelve readString calls fill address through sex positionally; the nested CREATOR
            // then consumes the next five values.
            override fun createFromParcel(source: Parcel): AuthMaterials {
                return AuthMaterials(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        StatusDataBean.CREATOR.createFromParcel(source)
                )
            }

            // Supports Parcelable arrays; every slot starts null.
            override fun newArray(size: Int): Array<AuthMaterials?> {
                return arrayOfNulls(size)
            }
        }
    }
}
