/*
 * JobService that only logs the job id when the system starts or stops a job.
 */
package com.bravatro.xchat_android_library.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.orhanobut.logger.Logger;

public class ErBanService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        int jobId = jobParameters.getJobId();
        Logger.d("开始后台任务......%d", jobId);
        // Returning false tells the system the job is already finished, so no work continues after
        // this method returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        int jobId = jobParameters.getJobId();
        Logger.d("停止后台任务......%d", jobId);
        // Returning false asks the system not to reschedule the stopped job.
        return false;
    }
}
