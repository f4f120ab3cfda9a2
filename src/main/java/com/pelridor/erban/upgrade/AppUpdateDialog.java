/*
 * Shows a non-cancelable update prompt filled from a NewestVersionInfo, and offers either a
 * browser download or an in-app download through Aria. The in-app path asks for storage
 * permission, then does one of three things: resumes a recorded task for the same update version,
 * installs an already finished file, or creates a new task whose id goes into the static TASK_ID.
 * Download events arrive only while the view exists, because registration happens in onViewCreated
 * and unregistration in onDestroyView. These events update the progress bar and the button label.
 * A finished file is checked against the expected MD5 before the system installer is launched; a
 * mismatch deletes the file and offers a redownload.
 */
package com.pelridor.erban.upgrade;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.orm.DbEntity;
import com.dale.olddating.R;
import com.orhanobut.logger.Logger;
import com.talvomex.core.utils.DateUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.functions.BiConsumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Objects;

/**
 * 更新弹窗
 */
public class AppUpdateDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "ErbanUpdateDialog";
    /**
     * Shared by every instance. It holds the id of the task that startDownload last resumed, found
     * or created.
     */
    public static long TASK_ID = 0;
    /**
     * init reads this when the view is built, so it has to be set before show for the texts and
     * close controls to reflect it.
     */
    private NewestVersionInfo newestVersionInfo;
    private TextView contentView;
    private ImageView close;
    private Button cancel;
    private ProgressBar progressBar;
    private TextView confirmButton;
    private TextView version;
    private TextView btnDownloadInApp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        View mRootView = inflater.inflate(R.layout.dialog_erban_update, container, false);
        //背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击window外围不销毁
        setCancelable(false);
        // init runs before the view is returned, so every view field is bound before onViewCreated
        // registers for download events that touch them.
        init(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering lets Aria deliver this dialog's task events through
        // AppUpdateDialog$$DownloadListenerProxy to running, taskComplete and taskFail.
        // onDestroyView undoes it.
        Aria.download(this).register();
    }

    private void init(View view) {
        close = (ImageView) view.findViewById(R.id.iv_close_dialog);
        confirmButton = (TextView) view.findViewById(R.id.btn_download);
        version = (TextView) view.findViewById(R.id.tv_version);
        cancel = view.findViewById(com.talvomex.core.R.id.btn_cancel);
        btnDownloadInApp = view.findViewById(R.id.btn_download_in_app);
        cancel.setOnClickListener(this);
        close.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        btnDownloadInApp.setOnClickListener(this);
        contentView = (TextView) view.findViewById(R.id.tv_des);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Without version info, the texts keep their layout values and both close controls stay as
        // inflated.
        if (newestVersionInfo != null) {
            displayVersionDescription();
            displayCloseIcon();
        }
        // The bar starts hidden but keeps its space in the layout, since INVISIBLE is used rather
        // than GONE.
        displayDownloadProgress(false);
    }

    /**
     * 更新版本描述信息
     */
    private void displayVersionDescription() {
        version.setText(newestVersionInfo.getVersion());
        contentView.setText(newestVersionInfo.getVersionDesc());
    }

    /**
     * 更新关闭按钮状态
     */
    private void displayCloseIcon() {
        // Only statuses 3 and 4 change visibility; 1, 2, 5 and any other value leave the close
        // controls as they are. taskFail relies on this: it shows both controls, then a force
        // update (status 3) hides them again.
        switch (newestVersionInfo.getStatus()) {
            case NewestVersionInfo.STATUS_ONLINE: //线上
            case NewestVersionInfo.STATUS_MARKET_CHECKING://市场审核中
            case NewestVersionInfo.STATUS_DELETED://版本删除
                break;
            case NewestVersionInfo.STATUS_FORCE_UPDATE://强制更新，隐藏关闭按钮
                close.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                break;
            case NewestVersionInfo.STATUS_RECOMMEND_UPDATE:
                close.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void show(FragmentManager fm) {
        show(fm, TAG);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        //避免重复添加
        Fragment previousFragment = fragmentManager.findFragmentByTag(tag);
        // If a fragment with this tag is already attached, the call does nothing, so two checks in
        // a row yield one dialog.
        if (previousFragment == null) {
            fragmentManager.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss();//此处使用避免 IllegalStateException
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.talvomex.core.R.id.btn_cancel:
            case R.id.iv_close_dialog:
                // Allowing state loss keeps dismissal from throwing after the host has saved its
                // state.
                dismissAllowingStateLoss();
                break;
            case R.id.btn_download://打开浏览器下载
                // An exception here, such as no activity able to handle the link, is swallowed and
                // the dialog stays open.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(newestVersionInfo.getDownloadLink()));
                    startActivity(intent);
                } catch (Exception e) {
                    //缺少浏览器或者下载工具

                }
                break;
            case R.id.btn_download_in_app: //APP内下载
                startDownloadCheckPermissions();
                break;
            default:
                break;
        }
    }

    private void displayDownloadProgress(boolean display) {
        progressBar.setVisibility(display ? View.VISIBLE : View.INVISIBLE);
    }

    public void setNewestVersionInfo(NewestVersionInfo newestVersionInfo) {
        this.newestVersionInfo = newestVersionInfo;
    }

    @SuppressLint("CheckResult")
    private void startDownloadCheckPermissions() {
        // The download starts only when the request for WRITE_EXTERNAL_STORAGE yields true. A
        // refusal shows a toast and leaves the dialog unchanged.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .singleOrError()
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean aBoolean, Throwable throwable) throws Exception {
                        if (aBoolean) {
                            startDownload();
                        } else {
                            SingleToastUtil.showToast("该功能必须要内存卡权限，请给予读取内存卡权限，如果没有打开，请在应用管理里面打开内存卡读取权限");
                        }
                    }
                });
    }

    @SuppressLint("ResourceType")
    private void startDownload() {
        if (newestVersionInfo == null) return;
        // Both close controls stay hidden for the rest of the download; only taskFail shows them
        // again.
        close.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        displayDownloadProgress(true);
        // Looks up the Aria record for this download link, excluding group children, sorted by
        // rowid descending so the most recent one comes first.
        List<DownloadEntity> downloadEntityList = DbEntity.findDatas(
                DownloadEntity.class,
                1,
                1,
                "url=? and isGroupChild='false' order by rowid desc",
                newestVersionInfo.getDownloadLink()
        );
        DownloadEntity downloadEntity = null;
        if (!ListUtils.isListEmpty(downloadEntityList)) {
            // The last element of the returned list is the one used.
            int index = downloadEntityList.size() - 1;
            downloadEntity = downloadEntityList.get(index);
        }
        if (downloadEntity != null) {
            String version = downloadEntity.getStr();
            TASK_ID = downloadEntity.getId();
            // A record counts only if its stored string equals the current update version, the
            // value new tasks store with setExtendField. A record for another version falls
            // through to a fresh download, which then overwrites TASK_ID.
            if (Objects.equals(version, newestVersionInfo.getUpdateVersion())) {
                if (downloadEntity.getState() != DownloadEntity.STATE_COMPLETE) {
                    displayDownloadProgress(true);
                    // An unfinished matching task is resumed by id instead of being downloaded
                    // again.
                    Aria.download(this).load(TASK_ID).resume();
                    return;
                } else {
                    File file = new File(downloadEntity.getFilePath());
                    if (file.exists()) {
                        progressBar.setProgress(100);
                        btnDownloadInApp.setText("立即安装");
                        // A finished file still on disk is installed directly. If the file is
                        // gone, the record is deleted below and a new download follows.
                        installApp(new File(downloadEntity.getFilePath()));
                        return;
                    } else {
                        downloadEntity.deleteData();
                    }
                }
            }
        }
        // The button stays disabled until the task completes or fails, so taps cannot start a
        // second task.
        btnDownloadInApp.setEnabled(false);
        // Falls back to the internal cache directory when the external one is unavailable.
        File parentFile = getContext().getExternalCacheDir();
        if (parentFile == null) {
            parentFile = getContext().getCacheDir();
        }
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        // The file name includes the current time string, so each new task writes a new file. The
        // update version is stored with the task for the lookup above, and create returns the new
        // task id.
        TASK_ID = Aria.download(this)
                .load(newestVersionInfo.getDownloadLink())
                .setFilePath(new File(parentFile, "com.dale.olddating_" + DateUtil.getCurrentTimeStr() + ".apk")
                        .getAbsolutePath())
                .setExtendField(newestVersionInfo.getUpdateVersion())
                .create();
    }

    /**
     * 安装APK
     */
    private void installApp(final File file) {
        // A file that fails the check is deleted and the button becomes a redownload. The next tap
        // reaches startDownload, which finds the complete record with a missing file, deletes the
        // record and starts over.
        if (!matchesFileMd5(file)) {
            file.delete();
            btnDownloadInApp.setEnabled(true);
            btnDownloadInApp.setText("重新下载");
            return;
        }
        //让Android系统安装apk
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri;
            // NEW_TASK is needed because the installer is started from the application context
            // below rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 判断版本大于等于7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 生成新的Uri, 参数说明
                // 1 Context: 上下文对象
                // 2 String: 清单文件中provider的authorities属性的
                // 3 File: 遵循xml文件中path节点的规定
                // 赋予临时的读权限, 否则在7.0上安装不了
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus ".fileprovider", which has to match a
                // provider declared in the manifest.
                apkUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
            } else {
                // Below API 24, a plain file URI is passed.
                apkUri = Uri.fromFile(file);
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            BasicConfig.INSTANCE.getAppContext().startActivity(intent);
        } catch (Exception e) {
            // 安装程序出错
            e.printStackTrace();
        }

    }

    private boolean matchesFileMd5(File file) {
        // A null or empty expected hash skips verification and accepts the file.
        String expected = newestVersionInfo == null ? null : newestVersionInfo.getFileMd5();
        if (TextUtils.isEmpty(expected)) return true;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // Reads in 8 KB chunks, so the whole APK is never held in memory at once.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each of the 16 digest bytes becomes two lowercase hex digits; for example, byte
                // 0x0a becomes "0a", giving 32 characters in total.
                sb.append(String.format("%02x", b));
            }
            // Case is ignored and the expected value is trimmed, so an uppercase hash with a
            // trailing space still matches.
            return sb.toString().equalsIgnoreCase(expected.trim());
        } catch (Exception e) {
            // Any read or digest error counts as a mismatch, which leads installApp to delete the
            // file.
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views are torn down stops callbacks that would touch them.
        Aria.download(this).unRegister();
        super.onDestroyView();
    }

    protected void running(DownloadTask task) {
        int p = task.getPercent();
        Logger.e("thread  " + Thread.currentThread().getName());
        progressBar.setProgress(p);
        // A percent of 42, for example, gives the label 正在下载(42%), since %% prints a literal
        // percent sign.
        btnDownloadInApp.setText(String.format("正在下载(%s%%)", p));
    }

    void taskComplete(DownloadTask task) {
        btnDownloadInApp.setEnabled(true);
        progressBar.setProgress(100);
        btnDownloadInApp.setText("立即安装");
        // From now on the button skips the permission request and calls startDownload. That finds
        // the completed record and installs the file again, or downloads anew if the file was
        // deleted.
        btnDownloadInApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDownload();
            }
        });
        installApp(new File(task.getFilePath()));
    }

    void taskFail(DownloadTask task, Exception e) {
        btnDownloadInApp.setEnabled(true);
        // Both controls are shown first, then displayCloseIcon hides them again for a force
        // update, so a mandatory update can only be retried.
        close.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);
        if (newestVersionInfo != null) {
            displayCloseIcon();
        }
        btnDownloadInApp.setText("重新下载");
    }
}
