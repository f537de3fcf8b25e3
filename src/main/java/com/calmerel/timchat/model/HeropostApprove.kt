/*
 * Holds approval permissions plus company and member lists; copy(approve) overwrites this instance
 * in place rather than returning a new one.
 */
package com.calmerel.timchat.model

data class HeropostApprove(var agreePerm: Boolean=false, var rejectPerm: Boolean=false, val companys:MutableList<Companies> = mutableListOf(),val mys:MutableList<MyInfo> = mutableListOf()){
    fun copy(approve:HeropostApprove){
        this.agreePerm = approve.agreePerm
        this.rejectPerm = approve.rejectPerm
        mys.clear()
        companys.clear()
        mys.addAll(approve.mys)
        companys.addAll(approve.companys)
        // Each non-empty list gets an empty entry inserted at the front
        if (!mys.isEmpty()){
            // Afterwards each list has one more item than the source, so two members become three,
            // with MyInfo() at index 0.
            mys.add(0, MyInfo())
        }
        if (!companys.isEmpty()){
            companys.add(0, Companies())
        }
    }
}
