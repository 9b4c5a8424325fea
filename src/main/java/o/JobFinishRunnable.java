/*
 * Runnable that, when run, reports the stored job as finished to its scheduler service.
 */
package o;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    private JobInfoSchedulerService jobService;
    private JobParameters jobParameters;

    @Override
    public final void run() {
        // Passing false tells the job scheduler that the job does not need rescheduling.
        this.jobService.jobFinished(this.jobParameters, false);
    }

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters2) {
        this.jobService = jobInfoSchedulerService;
        this.jobParameters = jobParameters2;
    }
}
