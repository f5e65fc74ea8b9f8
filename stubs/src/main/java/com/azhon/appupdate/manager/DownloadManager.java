/*
 * Unlike the library, which downloads in its own service and can show its own update dialog, this
 * stub fetches on a plain thread and reports only through a notification and an optional toast.
 */
package com.azhon.appupdate.manager;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for AppUpdate 3.x's DownloadManager (com.azhon:appupdate, not served). download()
 * fetches the apk URL on a background thread into the cache dir when the offered version code is
 * newer than the installed one, shows its progress in a notification, and opens the installer
 * when done (if the configuration asks for it).
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL = "appUpdate";
    private static final int NOTIFICATION_ID = 1011;

    @SuppressLint("StaticFieldLeak")
    private static DownloadManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkDescription = "";
    private volatile boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** Icon of the download notification. */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Toasts when the installed version is already the newest. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    /** What the new version brings, shown in the notification. */
    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Starts the download, unless one is running or the offered version is not newer. */
    public void download() {
        if (downloading || apkUrl == null) {
            return;
        }
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        downloading = true;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        notifyProgress(0);
        new Thread(() -> {
            try {
                fetch(apk);
                main.post(() -> finished(apk));
            } catch (Exception e) {
                Log.e(TAG, "download of " + apkUrl + " failed", e);
                main.post(() -> notify("下载失败", 0, false));
            } finally {
                downloading = false;
            }
        }, TAG).start();
    }

    private long installedVersionCode() {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void fetch(File apk) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IllegalStateException("HTTP " + connection.getResponseCode());
        }
        long total = connection.getContentLengthLong();
        long done = 0;
        int lastPercent = 0;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    if (configuration.isEnableLog()) {
                        Log.d(TAG, "downloaded " + percent + "%");
                    }
                    main.post(() -> notifyProgress(percent));
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void finished(File apk) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, "downloaded to " + apk);
        }
        // Forced upgrade only keeps this finished notification ongoing, since the stub has no
        // dialog for it to lock.
        notify("下载完成", 100, configuration.isForcedUpgrade());
        if (configuration.isJumpInstallPage()) {
            AppUtils.installApp(apk);
        }
    }

    private void notifyProgress(int percent) {
        notify("正在下载 " + percent + "%", percent, true);
    }

    private void notify(String state, int percent, boolean ongoing) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkVersionName + " " + state)
                .setContentText(apkDescription)
                .setProgress(100, percent, false)
                .setOngoing(ongoing)
                .build());
    }
}
