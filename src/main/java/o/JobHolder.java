/*
 * Abstract handle tied to a JobNode through setJob. Until setJob is called, getJob throws an
 * uninitialized-property exception. dispose removes this handle from that job, so setJob must come
 * first. The handle always reports itself active and has no parent.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class JobHolder extends JobBase implements Disposable, ParentHandle {
    private JobNode job;

    public final JobNode getJob() {
        JobNode jobNode = this.job;
        if (jobNode != null) {
            return jobNode;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setJob(JobNode jobNode) {
        this.job = jobNode;
    }

    @Override // o.ParentHandle
    public final ParentJob getParent() {
        return null;
    }

    @Override // o.JobBase
    public final boolean isActive() {
        return true;
    }

    @Override // o.Disposable
    public void dispose() {
        getJob().removeFrom(this);
    }

    @Override // java.lang.Object
    public String toString() {
        // toString also calls getJob, so it throws before setJob has been called.
        return DebugStrings.simpleName(this) + '@' + DebugStrings.hexHash(this) + "[job@" + DebugStrings.hexHash(getJob()) + ']';
    }
}
