/*
 * When run, queues a new AnimationUpdateTask for the controller on the controller's own executor
 * instead of updating on the calling thread.
 */
package o;

public final class ShowHideAnimationRunnable implements Runnable {
    private AnimationController animation;

    public ShowHideAnimationRunnable(AnimationController p1) {
        this.animation = p1;
    }

    @Override
    public final void run() {
        AnimationController target = this.animation;
        target.executor.execute(new AnimationUpdateTask(target));
    }
}
