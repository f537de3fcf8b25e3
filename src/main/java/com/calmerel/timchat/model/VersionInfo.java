package com.calmerel.timchat.model;

/**
 * Latest app version as answered by /system/version; latestVersion is dotted, e.g. "3.8.0".
 */
public class VersionInfo {
    private String latestVersion;
    private String desc;
    private boolean forcedUpdate;
    private String apkDownloadUrl;

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }
}
