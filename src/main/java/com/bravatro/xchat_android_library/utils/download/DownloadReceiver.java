/*
 * Reacts to DownloadManager broadcasts. When a download finishes and DownloadManagerUtil reports
 * its id as existing, an APK result is opened with an ACTION_VIEW intent, and then the id is
 * removed from DownloadManagerUtil. Other finished downloads get no install step, and notification
 * clicks cause no action here.
 */
package com.bravatro.xchat_android_library.utils.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravatro.xchat_android_library.utils.log.MLog;

/**
 * description：广播接收器
 **/
public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MLog.debug(this, "DM onReceive: %s", intent);
        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // -1 is the fallback when the intent carries no download id.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (!DownloadManagerUtil.existDownloadId(downloadId)) {
                return;
            } else {
                DownloadManager dm =
                        (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // Only the APK MIME type triggers the view intent; the id is removed in either
                // case.
                if ("application/vnd.android.package-archive".equalsIgnoreCase(dm.getMimeTypeForDownloadedFile(downloadId))) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK is required because a receiver's context is not an Activity.
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.setDataAndType(dm.getUriForDownloadedFile(downloadId), dm.getMimeTypeForDownloadedFile(downloadId));
                    context.startActivity(install);
                }
                // 删除该下载id
                DownloadManagerUtil.removeDownloadId(context, downloadId);
            }
        } else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
        }
    }
}
