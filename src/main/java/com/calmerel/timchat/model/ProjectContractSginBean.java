/*
 * Holds two ContractBean references and one list of them, all public fields.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class ProjectContractSginBean {

    public ContractBean allProjectSign;
    public List<ContractBean> childProjectSignList;
    public ContractBean projectSign;
}
