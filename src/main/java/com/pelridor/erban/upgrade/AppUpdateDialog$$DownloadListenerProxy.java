/*
 * Forwards Aria download-task events to an AppUpdateDialog. setListener stores the dialog, and the
 * three callbacks have no target until it is called. Completion, failure and progress each go to
 * the dialog method with the matching role.
 */
package com.pelridor.erban.upgrade;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class AppUpdateDialog$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private AppUpdateDialog obj;

  public final void onTaskComplete(DownloadTask task) {
    this.obj.taskComplete(task);
  }

  public final void onTaskFail(DownloadTask task, Exception e) {
    this.obj.taskFail(task, e);
  }

  public final void onTaskRunning(DownloadTask task) {
    this.obj.running(task);
  }

  public final void setListener(Object obj) {
    this.obj = (AppUpdateDialog)obj;
  }
}
