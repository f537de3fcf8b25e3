/*
 * Holds the VIP pricing rules: a list of level rules and a list of SKU prices. Each level rule
 * covers a range of project counts with a name, a level number and a BigDecimal discount. Each SKU
 * rule pairs a company type with a BigDecimal price. Nothing here matches a company to a level or
 * works out a price, and no code checks that minProjectNum stays at or below maxProjectNum.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VipRuleModel implements Serializable {

    /**
     * An ArrayList of level rules, while vipSkuList is declared as a List.
     */
    public ArrayList<VipLevelRule> vipLevelRulesList;
    public List<VipSkuRule> vipSkuList;


    public static class VipLevelRule implements Serializable {
        /**
         * maxProjectNum : 3
         * minProjectNum : 1
         * name : 二建
         * vipLevel : 2
         * discount : 0.9
         * discountDesc : 9.0折
         */
        public int maxProjectNum;
        public int minProjectNum;
        public String name;
        public int vipLevel;
        /**
         * BigDecimal keeps the exact discount factor, and discountDesc holds its display text
         * separately.
         */
        public BigDecimal discount;
        public String discountDesc;

    }


    public static class VipSkuRule implements Serializable {
        /**
         *  "companyType" : "company",
         *  "priceDesc" : 10000.00,
         */
        public String companyType;
        /**
         * Held as a BigDecimal even though its name ends in Desc.
         */
        public BigDecimal priceDesc;
    }
}
