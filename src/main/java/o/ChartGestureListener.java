/*
 * Turns touches on a pie or radar chart into rotation, fling and highlight actions. On touch-down
 * it stores an angle offset and the touch point. A move of more than 8 dp switches it into rotate
 * mode, and the chart then turns with the finger. On release it derives a signed angular velocity
 * from the timestamped samples that addSample keeps, and updateFling advances and decays that
 * fling one step per call. Single taps, routed through the inherited gestureDetector, highlight
 * the entry under the finger or clear the highlight.
 */
package o;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.charts.RadarChart;

import java.util.ArrayList;
import java.util.List;

public final class ChartGestureListener extends ChartTouchHandler<PieRadarChartBase<?>> {
    /**
     * Recent time and angle samples for the current touch; cleared on each touch-down and trimmed
     * by addSample.
     */
    private ArrayList<TimedAngle> angleSamples = new ArrayList<>();
    /**
     * Signed fling speed in angle units per second; 0 means no fling is running.
     */
    private float angularVelocity = 0.0f;
    /**
     * Animation-clock time of the previous fling step, used as the start of each elapsed-time
     * interval.
     */
    private long lastFlingTimeMillis = 0;
    private float startAngleOffset = 0.0f;
    private PointF touchDownPoint = new PointF();

    public ChartGestureListener(PieRadarChartBase<?> pieRadarChartBase) {
        super(pieRadarChartBase);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // When the inherited gestureDetector reports the event as handled, the rotation logic
        // below is skipped for it.
        if (this.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // All rotation handling is gated by the chart's
        // MediaBrowserCompat$CustomActionResultReceiver flag; when that flag is false the event is
        // still reported as consumed.
        if (((PieRadarChartBase) this.chart).MediaBrowserCompat$CustomActionResultReceiver) {
            float x = event.getX();
            float y = event.getY();
            // Action codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; any other action
            // leaves all state unchanged.
            int action = event.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        if (((PieRadarChartBase) this.chart).MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver) {
                            addSample(x, y);
                        }
                        // touchMode 0 means no drag has been recognised yet; it becomes 6,
                        // together with the ROTATE gesture, once the threshold below is crossed.
                        if (this.touchMode == 0) {
                            float dx = x - this.touchDownPoint.x;
                            float dy = y - this.touchDownPoint.y;
                            // Start rotating once the finger has moved far enough from the touch-down point
                            if (((float) Math.sqrt((dx * dx) + (dy * dy))) > ChartUtils.dpToPixels(8.0f)) {
                                this.lastGesture = ChartTouchHandler.Gesture.ROTATE;
                                this.touchMode = 6;
                                // Once rotation starts, the parent is stopped from intercepting
                                // the drag; this is undone on release.
                                ViewParent parent = ((PieRadarChartBase) this.chart).getParent();
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                                // Returning here means the first rotation step waits for the next
                                // move event.
                                return true;
                            }
                        }
                        // Subtracting startAngleOffset keeps the point first touched under the
                        // finger, so the chart does not jump. For example, a touch angle of 100
                        // with MediaBrowserCompat$ItemReceiver at 30 gives an offset of 70, and a
                        // later touch angle of 130 sets the rotation to 60.
                        if (this.touchMode == 6) {
                            ((PieRadarChartBase) this.chart).setRotationAngle(((PieRadarChartBase) this.chart).RemoteActionCompatParcelizer(x, y) - this.startAngleOffset);
                            ((PieRadarChartBase) this.chart).invalidate();
                        }
                    }
                } else {
                    // Fling speed is only computed when the chart's
                    // MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver
                    // flag is set, the same flag that controls sampling.
                    if (((PieRadarChartBase) this.chart).MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver) {
                        this.angularVelocity = 0.0f;
                        addSample(x, y);
                        if (!this.angleSamples.isEmpty()) {
                            TimedAngle first = this.angleSamples.get(0);
                            ArrayList<TimedAngle> arrayList = this.angleSamples;
                            TimedAngle last = arrayList.get(arrayList.size() - 1);
                            TimedAngle lastDifferent = first;
                            // Walks back from the newest sample to find the most recent angle that
                            // differs from the last one, which sets the direction; if all angles
                            // are equal, the loop ends on the first sample.
                            for (int size = this.angleSamples.size() - 1; size >= 0; size--) {
                                lastDifferent = this.angleSamples.get(size);
                                if (lastDifferent.angle != last.angle) {
                                    break;
                                }
                            }
                            float elapsedSeconds = ((float) (last.timeMillis - first.timeMillis)) / 1000.0f;
                            // Samples taken at the same millisecond would divide by zero, so 0.1 s
                            // is used instead.
                            if (elapsedSeconds == 0.0f) {
                                elapsedSeconds = 0.1f;
                            }
                            int increasing = last.angle >= lastDifferent.angle ? 1 : 0;
                            // A jump of more than 270 is read as crossing the 0/360 boundary,
                            // which flips the direction. For example, going from 350 to 5 first
                            // gives "decreasing", then a difference of 345 flips it to increasing.
                            if (((double) Math.abs(last.angle - lastDifferent.angle)) > 270.0d) {
                                increasing ^= 1;
                            }
                            // Shifts one endpoint by 360 so the span measured is the short way
                            // round; first 10 and last 350 become 370 and 350, a span of 20. This
                            // changes the stored sample in place.
                            if (last.angle - first.angle > 180.0d) {
                                first.angle = (float) (first.angle + 360.0d);
                            } else if (first.angle - last.angle > 180.0d) {
                                last.angle = (float) (last.angle + 360.0d);
                            }
                            // Speed is the span divided by the seconds elapsed, with the sign
                            // taken from the direction; for example, 20 over 0.5 s gives 40, or
                            // -40 when decreasing.
                            float abs = Math.abs((last.angle - first.angle) / elapsedSeconds);
                            if (increasing == 0) {
                                abs = -abs;
                            }
                            this.angularVelocity = abs;
                        }
                        // A nonzero velocity starts the fling: this records the time the first
                        // updateFling step measures from and posts an invalidation on the next
                        // animation frame.
                        if (this.angularVelocity != 0.0f) {
                            this.lastFlingTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            ChartUtils.postInvalidateOnAnimation(this.chart);
                        }
                    }
                    // The parent may intercept touches again on every release, whether or not a
                    // fling started.
                    ViewParent parent2 = ((PieRadarChartBase) this.chart).getParent();
                    if (parent2 != null) {
                        parent2.requestDisallowInterceptTouchEvent(false);
                    }
                    this.touchMode = 0;
                }
            } else {
                // A new touch stops any running fling and starts a fresh sample set.
                this.angularVelocity = 0.0f;
                this.angleSamples.clear();
                if (((PieRadarChartBase) this.chart).MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver) {
                    addSample(x, y);
                }
                this.startAngleOffset = ((PieRadarChartBase) this.chart).RemoteActionCompatParcelizer(x, y) - ((PieRadarChartBase) this.chart).MediaBrowserCompat$ItemReceiver;
                this.touchDownPoint.x = x;
                this.touchDownPoint.y = y;
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        this.lastGesture = ChartTouchHandler.Gesture.LONG_PRESS;
        ChartGestureCallback gestureCallback = ((PieRadarChartBase) this.chart).RatingCompat;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        this.lastGesture = ChartTouchHandler.Gesture.SINGLE_TAP;
        ChartGestureCallback gestureCallback = ((PieRadarChartBase) this.chart).RatingCompat;
        // Taps do nothing and return false while the chart's RatingCompat$1 flag is false.
        if (!((PieRadarChartBase) this.chart).RatingCompat$1) {
            return false;
        }
        float distance = ((PieRadarChartBase) this.chart).read(motionEvent.getX(), motionEvent.getY());
        // A tap whose read(x, y) value exceeds the chart's read() value clears the highlight.
        // RemoteActionCompatParcelizer(null) is used when lastHighlighted is null, and read(null)
        // otherwise.
        if (distance > ((PieRadarChartBase) this.chart).read()) {
            if (this.lastHighlighted == null) {
                ((PieRadarChartBase) this.chart).RemoteActionCompatParcelizer((ChartHighlight[]) null);
            } else {
                ((PieRadarChartBase) this.chart).read(null);
            }
            this.lastHighlighted = null;
        } else {
            float angle = ((PieRadarChartBase) this.chart).RemoteActionCompatParcelizer(motionEvent.getX(), motionEvent.getY());
            // For a PieChart the tap angle is divided by the RemoteActionCompatParcelizer factor
            // from MediaSessionCompat$ResultReceiverWrapper$1() before the index lookup; a
            // RadarChart uses the raw angle.
            float rotationAngle = this.chart instanceof PieChart ? angle / ((PieRadarChartBase) this.chart).MediaSessionCompat$ResultReceiverWrapper$1().RemoteActionCompatParcelizer : angle;
            int index = ((PieRadarChartBase) this.chart).onTransact(rotationAngle);
            // A negative index means no entry was found at that angle, so the highlight is
            // cleared.
            if (index < 0) {
                ((PieRadarChartBase) this.chart).RemoteActionCompatParcelizer((ChartHighlight[]) null);
                this.lastHighlighted = null;
            } else {
                List dataSets = ((PieRadarChartBase) this.chart).asBinder(index);
                int dataSetIndex = 0;
                // A radar chart picks the data set closest to the tap distance scaled by
                // onConnected(); any other chart always uses data set 0.
                if (this.chart instanceof RadarChart) {
                    dataSetIndex = ChartUtils.closestDataSetIndex(dataSets, distance / ((RadarChart) this.chart).onConnected(), null);
                }
                if (dataSetIndex < 0) {
                    ((PieRadarChartBase) this.chart).RemoteActionCompatParcelizer((ChartHighlight[]) null);
                    this.lastHighlighted = null;
                } else {
                    performHighlight(new ChartHighlight(index, dataSetIndex));
                }
            }
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return true;
    }

    private void addSample(float f, float f2) {
        // Samples use the animation clock, as updateFling does, so sample times and fling steps
        // share one time base.
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        this.angleSamples.add(new TimedAngle(currentAnimationTimeMillis, ((PieRadarChartBase) this.chart).RemoteActionCompatParcelizer(f, f2)));
        // Drop samples older than one second, always keeping at least two
        int size = this.angleSamples.size();
        while (size - 2 > 0 && currentAnimationTimeMillis - this.angleSamples.get(0).timeMillis > 1000) {
            this.angleSamples.remove(0);
            size--;
        }
    }

    /**
     * Advances a fling by one step. The velocity is scaled by the chart's
     * MediaSessionCompat$QueueItem factor, then MediaBrowserCompat$MediaItem$1 plus velocity times
     * the elapsed seconds becomes the new rotation. For example, 200 with a factor of 0.9 becomes
     * 180, and 16 ms later the rotation moves by 2.88. Below 0.001 the velocity is zeroed and no
     * further frame is posted.
     */
    public final void updateFling() {
        if (this.angularVelocity != 0.0f) {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            this.angularVelocity *= ((PieRadarChartBase) this.chart).MediaSessionCompat$QueueItem;
            ((PieRadarChartBase) this.chart).setRotationAngle(((PieRadarChartBase) this.chart).MediaBrowserCompat$MediaItem$1 + (this.angularVelocity * (((float) (currentAnimationTimeMillis - this.lastFlingTimeMillis)) / 1000.0f)));
            this.lastFlingTimeMillis = currentAnimationTimeMillis;
            if (((double) Math.abs(this.angularVelocity)) >= 0.001d) {
                ChartUtils.postInvalidateOnAnimation(this.chart);
            } else {
                this.angularVelocity = 0.0f;
            }
        }
    }

    /**
     * Mutable sample pair; releasing the touch may add 360 to angle in place while unwrapping.
     */
    final class TimedAngle {
        public float angle;
        public long timeMillis;

        public TimedAngle(long timeMillis, float angle) {
            this.timeMillis = timeMillis;
            this.angle = angle;
        }
    }
}
