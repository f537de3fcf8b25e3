/*
 * Wraps two scope groups, laborBizScope and professBizScope, which share the nested
 * LaborBizScopeBean type and so are read with the same shape. Each group carries a type code, a
 * type name and a list of Dict entries. All fields are private with getters only, so this class
 * offers no way to set them.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class SphereScopeModel {


    /**
     * Both groups are null until something assigns them, so callers of the getters must check for
     * null.
     */
    private LaborBizScopeBean laborBizScope;
    private LaborBizScopeBean professBizScope;

    public LaborBizScopeBean getLaborBizScope() {
        return laborBizScope;
    }

    public LaborBizScopeBean getProfessBizScope() {
        return professBizScope;
    }

    public static class LaborBizScopeBean {
        /**
         * typeCode : other
         * typeName : 其他劳务
         * codeVoList : [{"code":"other","extKey":"","name":"其他 劳务","color":"","icon":""}]
         */

        private String typeCode;
        private String typeName;
        /**
         * Holds Dict entries whose shape the sample above shows; the list stays null when absent.
         */
        private List<Dict> codeVoList;

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public List<Dict> getCodeVoList() {
            return codeVoList;
        }
    }
}
