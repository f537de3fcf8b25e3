/*
 * Holds one person's resume as read-only data. Every field except authorized is private with only
 * a getter, and the class declares no constructor or setter, so code outside the class can only
 * read these values. The nested parts are a CompetitivePower, an ExpectJob and a list of
 * ProjectPerformance entries, each handed out as the stored object.
 */
package com.calmerel.timchat.model;

import java.util.List;

/** A person's resume (/my/personResume). */
public class PersonResume {
    /** Real-name certified. */
    public boolean authorized;
    private String headImage;
    private String name;
    private String gender;
    private String genderDesc;
    /**
     * Boxed Integer, so an absent work-year count stays null instead of reading as 0; callers that
     * unbox it must check for null first.
     */
    private Integer workYears;
    private Integer age;
    /**
     * A primitive long, so a missing birthday reads as 0 rather than null; its unit is not fixed
     * here.
     */
    private long birthday;
    private String nationDesc;
    private String degreeDesc;
    /**
     * Every list getter returns the stored list itself, not a copy, so a caller that changes it
     * changes this resume; any list may be null when never filled.
     */
    private List<String> positions;
    private List<String> workTypes;
    private String familyAddress;
    private String intro;
    private CompetitivePower competitivePower;
    private ExpectJob expectJobVo;
    private List<String> postCredentials;
    private List<String> qualifCredentials;
    private List<String> credentialAttachIds;
    private List<ProjectPerformance> projectPerformances;
    private String cellPhone;

    public String getHeadImage() {
        return headImage;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderDesc() {
        return genderDesc;
    }

    public Integer getWorkYears() {
        return workYears;
    }

    public Integer getAge() {
        return age;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getNationDesc() {
        return nationDesc;
    }

    public String getDegreeDesc() {
        return degreeDesc;
    }

    public List<String> getPositions() {
        return positions;
    }

    public List<String> getWorkTypes() {
        return workTypes;
    }

    public String getFamilyAddress() {
        return familyAddress;
    }

    public String getIntro() {
        return intro;
    }

    public CompetitivePower getCompetitivePower() {
        return competitivePower;
    }

    public ExpectJob getExpectJobVo() {
        return expectJobVo;
    }

    public List<String> getPostCredentials() {
        return postCredentials;
    }

    public List<String> getQualifCredentials() {
        return qualifCredentials;
    }

    public List<String> getCredentialAttachIds() {
        return credentialAttachIds;
    }

    public List<ProjectPerformance> getProjectPerformances() {
        return projectPerformances;
    }

    public String getCellPhone() {
        return cellPhone;
    }
}
