/*
 * Static helpers that look up and check the Job in a CoroutineContext, plus helpers that wrap or
 * create jobs.
 */
package o;

final class JobContextUtils {
    public static final CompletableJob wrap(Job job) {
        return (CompletableJob) new JobImpl(job);
    }

    public static final boolean isActive(CoroutineContext context) {
        Job job = (Job) context.get((CoroutineContext.Key) Job.KEY);
        if (job != null) {
            return job.isActive();
        }
        // A context without a Job counts as active.
        return true;
    }

    public static final void ensureActive(Job job) {
        if (job.isActive()) {
            return;
        }
        // Throws the job's own cancellation exception rather than building a new one.
        throw job.getCancellationException();
    }

    public static final Job getJob(CoroutineContext context) {
        Job job = (Job) context.get((CoroutineContext.Key) Job.KEY);
        if (job != null) {
            return job;
        }
        // A missing Job is treated as an error here, whereas isActive treats it as active.
        throw new IllegalStateException("Current context doesn't contain Job in it: ".concat(String.valueOf(context)).toString());
    }

    public static CompletableJob create(Job job, int flags) {
        return JobFactory.create(null);
    }
}
