// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: what the update parser found.
// setIsStartDownload / setRemindType are this app's additions.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate, isStartDownload, isAutoInstall;
    private String remindType, versionName, updateContent, downloadUrl, md5;

    public UpdateEntity setHasUpdate(boolean b) { hasUpdate = b; return this; }

    public UpdateEntity setIsStartDownload(boolean b) { isStartDownload = b; return this; }

    public UpdateEntity setRemindType(String s) { remindType = s; return this; }

    public UpdateEntity setVersionName(String s) { versionName = s; return this; }

    public UpdateEntity setUpdateContent(String s) { updateContent = s; return this; }

    public UpdateEntity setDownloadUrl(String s) { downloadUrl = s; return this; }

    /**
     * XUpdate checks the downloaded APK against this hash; this stub downloads nothing, so the
     * value is only stored.
     */
    public UpdateEntity setMd5(String s) { md5 = s; return this; }

    public UpdateEntity setIsAutoInstall(boolean b) { isAutoInstall = b; return this; }

    public boolean isHasUpdate() { return hasUpdate; }

    public boolean isStartDownload() { return isStartDownload; }

    public boolean isAutoInstall() { return isAutoInstall; }

    public String getRemindType() { return remindType; }

    public String getVersionName() { return versionName; }

    public String getUpdateContent() { return updateContent; }

    public String getDownloadUrl() { return downloadUrl; }

    public String getMd5() { return md5; }
}
