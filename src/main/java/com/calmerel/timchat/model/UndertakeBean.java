/*
 * Holds a company id, an underTake flag, a VIP level, a remaining count and a validity flag.
 */
package com.calmerel.timchat.model;

public class UndertakeBean {

    public String companyId;
    public boolean underTake;
    public int vipLevel;
    public int remain;
    public boolean valid;

}
