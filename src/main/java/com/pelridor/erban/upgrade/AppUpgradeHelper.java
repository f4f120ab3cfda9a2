/*
 * Asks UpgradeModel for the newest version info and shows an AppUpdateDialog only for a force or
 * recommended update. The subscription is bound to the activity's DESTROY event, so results that
 * arrive after that are dropped. Errors reach ErrorConsumer's own handling only when the check was
 * started by the user and not by a push.
 */
package com.pelridor.erban.upgrade;

import android.text.TextUtils;

import com.talvomex.core.utils.ActivityUtil;
import com.talvomex.core.utils.net.ErrorConsumer;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 应用更新帮助类
 */
public class AppUpgradeHelper {
    public static void checkAppUpgrade(final RxAppCompatActivity activity, final boolean isUserAuto, final boolean isPush) {
        UpgradeModel.get().checkUpgrade()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(newestVersionInfo -> {
                    if (newestVersionInfo.getStatus() == NewestVersionInfo.STATUS_FORCE_UPDATE || newestVersionInfo.getStatus() == NewestVersionInfo.STATUS_RECOMMEND_UPDATE) {
                        // Skips the dialog when the activity cannot host one, and when the update
                        // version is empty, because the dialog matches cached downloads by that
                        // value.
                        if (!ActivityUtil.isCanShowAppCompatDialog(activity))
                            return;
                        if (TextUtils.isEmpty(newestVersionInfo.getUpdateVersion())) return;
                        final AppUpdateDialog dialog = new AppUpdateDialog();
                        dialog.setNewestVersionInfo(newestVersionInfo);
                        dialog.show(activity.getSupportFragmentManager());
                    }
                }, new ErrorConsumer(true) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // With isUserAuto false or isPush true, the error is dropped silently.
                        if (!isUserAuto) return;
                        if (isPush) return;
                        super.accept(throwable);
                    }
                });
    }

    public static void checkAppUpgrade(RxAppCompatActivity activity, boolean isUserAuto) {
        checkAppUpgrade(activity, isUserAuto, false);
    }

    public static void checkAppUpgrade(RxAppCompatActivity activity) {
        // Both shorter overloads pass isPush false. This one also passes isUserAuto false, so its
        // errors are never handed to ErrorConsumer.
        checkAppUpgrade(activity, false);
    }
}
