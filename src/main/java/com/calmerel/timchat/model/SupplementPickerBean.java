/*
 * Pairs a name with a list of CompanyListInfo entries, for example one picker group.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class SupplementPickerBean {
    public String name;
    public List<CompanyListInfo> companies;
}
