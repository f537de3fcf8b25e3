/*
 * Callback receiving the chosen province, city and county entries once the user picks a county.
 */
package com.calmerel.timchat.widget.selectcity;

import com.calmerel.timchat.model.Dict;

/** 选择地址后的回调 */
public interface OnAddressSelectedListener {
    void onAddressSelected(Dict province,
                           Dict city,
                           Dict county);
}
