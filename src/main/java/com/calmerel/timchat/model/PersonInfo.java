/*
 * A flat data holder. The public fields can be read and written directly, the private ones only
 * read through getters, and checked is the only field with a setter. It is Serializable, so a
 * whole person can be put into a Bundle or an Intent extra.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A person (worker or team member) as the user, team and project lists answer it. Times are epoch milliseconds;
 * checked is only the selection state of the list showing it.
 */
public class PersonInfo implements Serializable {
    /**
     * These six fields are public and have no getters, unlike the rest, so callers read and set
     * them directly.
     */
    public boolean authorized;
    public String authority;
    public List<TypeRO> positionList;
    public String userName;
    public String ageDesc;
    public String workYearsDesc;
    private String userId;
    private String genderDesc;
    private boolean group;
    private String id;
    private String name;
    private String headImage;
    private String cellPhone;
    private String certNo;
    /**
     * Code fields and their Desc partners, such as nation and nationDesc or the family province,
     * city and county fields, are both kept as received; nothing here maps a code to its text.
     */
    private String gender;
    /**
     * This is a primitive long, so when the value is absent it reads as 0, the epoch, and never as
     * null; workDate and the review, in, out and on-duty times behave the same way.
     */
    private long birthday;
    private String nation;
    private String nationDesc;
    private String address;
    private String familyProvinceCode;
    private String familyProvinceCodeDesc;
    private String familyCityCode;
    private String familyCityCodeDesc;
    private String familyCountyCode;
    private String familyCountyCodeDesc;
    private String idCardExpiry;
    private String facePic;
    private long workDate;
    private String degreeDesc;
    private String intro;
    /**
     * Declared as an ArrayList, and getWorkTypes returns that type, so the value can go directly
     * where an ArrayList is required; workTypeList and positionList are separate lists of TypeRO.
     */
    private ArrayList<TypeRO> workTypes;
    private List<String> positions;
    private List<String> positionsDesc;
    private List<String> postCredentials;
    private List<String> postCredentialsDesc;
    private List<String> qualifCredentials;
    private List<String> qualifCredentialsDesc;
    private List<String> credentialAttachIds;
    private String score;
    /**
     * An Integer, so unlike the int and long fields it is null when absent; unboxing
     * getWorkingYears() into an int then throws NullPointerException.
     */
    private Integer workingYears;
    /**
     * A primitive, so an absent count reads as 0 and cannot be told apart from a real zero.
     */
    private int currentTaskCount;
    private String currentAddress;
    private List<TypeRO> workTypeList;
    private String role;
    private List<String> roleNames;
    private List<String> roleIdentitys;
    private String technologyManager;
    private String reviewerName;
    private long reviewTime;
    private long inTime;
    private long outTime;
    private long onDutyStartTime;
    private long onDutyEndTime;
    private String undertakeStatus;
    private String undertakeStatusDesc;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getGender() {
        return gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getNation() {
        return nation;
    }

    public String getNationDesc() {
        return nationDesc;
    }

    public String getAddress() {
        return address;
    }

    public String getFamilyProvinceCode() {
        return familyProvinceCode;
    }

    public String getFamilyProvinceCodeDesc() {
        return familyProvinceCodeDesc;
    }

    public String getFamilyCityCode() {
        return familyCityCode;
    }

    public String getFamilyCityCodeDesc() {
        return familyCityCodeDesc;
    }

    public String getFamilyCountyCode() {
        return familyCountyCode;
    }

    public String getFamilyCountyCodeDesc() {
        return familyCountyCodeDesc;
    }

    public String getIdCardExpiry() {
        return idCardExpiry;
    }

    public String getFacePic() {
        return facePic;
    }

    public long getWorkDate() {
        return workDate;
    }

    public String getDegreeDesc() {
        return degreeDesc;
    }

    public String getIntro() {
        return intro;
    }

    public ArrayList<TypeRO> getWorkTypes() {
        return workTypes;
    }

    /**
     * The list getters return the held lists themselves, so a caller that changes a result changes
     * this person too.
     */
    public List<String> getPositions() {
        return positions;
    }

    public List<String> getPositionsDesc() {
        return positionsDesc;
    }

    public List<String> getPostCredentials() {
        return postCredentials;
    }

    public List<String> getPostCredentialsDesc() {
        return postCredentialsDesc;
    }

    public List<String> getQualifCredentials() {
        return qualifCredentials;
    }

    public List<String> getQualifCredentialsDesc() {
        return qualifCredentialsDesc;
    }

    public List<String> getCredentialAttachIds() {
        return credentialAttachIds;
    }

    public String getScore() {
        return score;
    }

    /**
     * May return null; see workingYears.
     */
    public Integer getWorkingYears() {
        return workingYears;
    }

    public int getCurrentTaskCount() {
        return currentTaskCount;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public List<TypeRO> getWorkTypeList() {
        return workTypeList;
    }

    public String getRole() {
        return role;
    }

    public List<String> getRoleNames() {
        return roleNames;
    }

    public List<String> getRoleIdentitys() {
        return roleIdentitys;
    }

    public String getTechnologyManager() {
        return technologyManager;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public long getInTime() {
        return inTime;
    }

    public long getOutTime() {
        return outTime;
    }

    public long getOnDutyStartTime() {
        return onDutyStartTime;
    }

    public long getOnDutyEndTime() {
        return onDutyEndTime;
    }

    public String getUndertakeStatus() {
        return undertakeStatus;
    }

    public String getUndertakeStatusDesc() {
        return undertakeStatusDesc;
    }

    public String getUserId() {
        return userId;
    }

    public String getGenderDesc() {
        return genderDesc;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The only setter. It changes this object, so every list that holds the same instance sees the
     * new checked state.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
