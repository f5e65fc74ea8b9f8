package com.azhon.appupdate.config;

/**
 * Stand-in for AppUpdate 3.x's UpdateConfiguration (com.azhon:appupdate, not served): the options
 * a DownloadManager reads.
 */
public class UpdateConfiguration {

    private boolean enableLog;
    private boolean jumpInstallPage = true;
    private boolean forcedUpgrade;

    /** Logs the download's progress. */
    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    /** Opens the installer once the apk is downloaded. */
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    /** The update must be taken: the finished download's notification stays until it is installed. */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
