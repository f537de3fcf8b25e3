/*
 * Data for one favorite entry in a multi-item list adapter, which calls getItemType to choose a
 * row layout; every field except companyVipInfo has a default.
 */
package com.calmerel.timchat.model

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

data class FavoritesCompany(val companyId: String="", val companyName: String="", val companyType: String="", val companyTypeDesc: String="", val logoId: Long=0L, val id: String="",
                            val score: Int=0,val userId: String="",val userName:String="",val headImageId:Long=0L,var isAddMember:Boolean=false,
                            val companyVipInfo: CompanyVipBean
): MultiItemEntity{
    /**
     * This flag is declared in the body, so it is left out of the generated equals, hashCode, copy
     * and toString.
     */
    var isDelete = false

    // Entries with a user are shown as type 1, company-only entries as type 0
    override fun getItemType(): Int {
        if (!TextUtils.isEmpty(userId)) {
            return 1;
        }
        return 0;
    }
}
