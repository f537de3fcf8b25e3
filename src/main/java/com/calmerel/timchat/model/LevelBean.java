/*
 * Groups three counts with a list of tree nodes.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class LevelBean {

    public int childNum;
    public int companyNum;
    public int clockInNum;
    public List<TreeListBean> tree;

}
