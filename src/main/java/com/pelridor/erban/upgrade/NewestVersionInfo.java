/*
 * Holds one version record with its status code, download link, expected MD5 and description.
 * AppUpgradeHelper uses status and updateVersion to decide whether to show a dialog, and
 * AppUpdateDialog reads the rest. Lombok's @Data adds equals, hashCode and toString over all
 * fields, plus accessors for any field without a hand-written one.
 */
package com.pelridor.erban.upgrade;

import lombok.Data;

/**
 * 最新版本信息
 */
@Data // lomok
public class NewestVersionInfo {

    //更新状态，1：上线，2：市场审核中,3:强制更新,4：推荐更新 ,5：删除
    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_MARKET_CHECKING = 2;
    public static final int STATUS_FORCE_UPDATE = 3;
    public static final int STATUS_RECOMMEND_UPDATE = 4;
    public static final int STATUS_DELETED = 5;

    /**
     * Writes the same field as setDownloadLink; getUpdateDownloadLink and getDownloadLink both
     * read it.
     */
    public void setUpdateDownloadLink(String updateDownloadLink) {
        this.updateDownloadLink = updateDownloadLink;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    private int versionId;
    private String os;
    /**
     * Shown as the version label in the dialog.
     */
    private String version;
    /**
     * Compared with the string stored on a cached download task. If it is empty, no dialog is
     * shown.
     */
    private String updateVersion;
    private String platform;
    /**
     * Holds one of the STATUS_ constants; only 3 and 4 lead to a dialog.
     */
    private int status;
    private int versionCode;
    private long publishTime;
    private long createTime;
    private String updateDownloadLink;
    /**
     * Hex MD5 of the APK. Null or empty disables the check before install, and the comparison
     * ignores case.
     */
    private String fileMd5;
    /**
     * Shown as the body text of the dialog.
     */
    private String versionDesc;


    public int getVersionCode() {
        return versionCode;
    }

    public String getUpdateDownloadLink() {
        return updateDownloadLink;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Alias for getUpdateDownloadLink. The dialog uses this name for both the browser link and the
     * Aria download URL.
     */
    public String getDownloadLink() {
        return updateDownloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.updateDownloadLink = downloadLink;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
