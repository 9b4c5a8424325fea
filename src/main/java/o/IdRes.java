/*
 * Axis renderer that draws a horizontal axis along the top or bottom edge of the content rectangle
 * held in MediaBrowserCompat$ItemReceiver.asBinder. All settings come from the axis object in
 * write, and every draw method first checks enable flags on it. Arrays passed to asBinder_3.read
 * are read back afterwards as pixel coordinates. The label pass computes x positions and a
 * baseline, then hands them to asInterface. Grid lines, the axis line and limit lines each use
 * their own Paint field.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public final class IdRes extends AxisRenderer {
    public IdRes(enumMapping chartBase, ActivityResultContracts$PickVisualMedia xAis, attributeId viewPortHandler) {
        super(chartBase, xAis, viewPortHandler);
        // The limit-line paint starts with left alignment; read(Canvas) later sets the alignment
        // again for each label position.
        this.onTransact.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public final void asBinder(float min, float max) {
        // When the content area is 10 units tall or less, the given min and max are passed on
        // unchanged.
        if (this.MediaBrowserCompat$ItemReceiver.asBinder.height() > 10.0F) {
            enumMapping handler = this.MediaBrowserCompat$ItemReceiver;
            float lower = handler.onConnected;
            float upper = o.IconCompatParcelizer;
            float inRange;
            // outOfRange is true when handler.onConnected exceeds o.IconCompatParcelizer or when
            // that value exceeds 1. inRange then serves as a float flag with the value 1.0 or 0.0.
            boolean outOfRange = lower > upper || upper > 1.0F;
            if (!outOfRange) {
                inRange = 1.0F;
            } else {
                inRange = 0.0F;
            }

            // Only when that check fails are min and max replaced by the values read from points
            // at the content's top-left and top-right corners. The two values are swapped when
            // MediaSessionCompat$ResultReceiverWrapper is set.
            if (inRange == 0.0F) {
                HalfFloat leftPoint = asBinder_3.asInterface(this.MediaBrowserCompat$ItemReceiver.asBinder.left, this.MediaBrowserCompat$ItemReceiver.asBinder.top);
                HalfFloat rightPoint = asBinder_3.asInterface(this.MediaBrowserCompat$ItemReceiver.asBinder.right, this.MediaBrowserCompat$ItemReceiver.asBinder.top);
                if (!this.write.MediaSessionCompat$ResultReceiverWrapper) {
                    min = (float)leftPoint.asBinder;
                    max = (float)rightPoint.asBinder;
                } else {
                    min = (float)rightPoint.asBinder;
                    max = (float)leftPoint.asBinder;
                }
            }
        }

        this.onTransact(min, max);
    }

    @Override
    public final void RemoteActionCompatParcelizer(Canvas canvas) {
        if (this.write.setInternalConnectionCallback && this.write.onTransact) {
            // Each entry takes two slots, x then y, so 5 entries give a 10-float array. Only the
            // even slots are filled here, and the odd slots stay 0.
            int count = this.write.ParcelableVolumeInfo << 1;
            float[] positions = new float[count];

            for(int i = 0; i < count; i += 2) {
                // i / 2 maps slots 0, 2 and 4 to entries 0, 1 and 2.
                positions[i] = this.write.MediaSessionCompat$Token$1[i / 2];
            }

            asBinder_3.read(positions);
            this.RemoteActionCompatParcelizer.setTypeface(this.write.MediaBrowserCompat$ItemReceiver);
            this.RemoteActionCompatParcelizer.setTextSize(this.write.onTransact());
            this.RemoteActionCompatParcelizer.setColor(this.write.MediaBrowserCompat$CustomActionResultReceiver);
            this.RemoteActionCompatParcelizer.setTextAlign(Paint.Align.CENTER);
            // yOffset is 2.5 passed through InspectableProperty.read, and labelHeight is measured
            // for "Q" with the label paint.
            float yOffset = InspectableProperty.read(2.5F);
            float labelHeight = InspectableProperty.RemoteActionCompatParcelizer(this.RemoteActionCompatParcelizer, "Q");
            ActivityResultContracts$PickVisualMedia.read position = this.write.MediaDescriptionCompat$1;
            ActivityResultContracts$PickVisualMedia.asBinder labelPlacement = this.write.ParcelableVolumeInfo$1;
            float labelY;
            // For the LEFT position, labels sit yOffset above the top edge. Otherwise they go
            // below the bottom edge, pushed down by label height plus yOffset, because drawText
            // places text on its baseline.
            if (position == ActivityResultContracts$PickVisualMedia.read.LEFT) {
                labelY = this.MediaBrowserCompat$ItemReceiver.asBinder.top - yOffset;
            } else {
                labelY = this.MediaBrowserCompat$ItemReceiver.asBinder.bottom + labelHeight + yOffset;
            }

            // The offset passed here is subtracted from labelY when each label is drawn.
            this.asInterface(canvas, labelY, positions, this.write.RemoteActionCompatParcelizer());
        }

    }

    @Override
    public final void onTransact(Canvas canvas) {
        if (this.write.setInternalConnectionCallback && this.write.asBinder_3) {
            this.read_3.setColor(this.write.read_3);
            this.read_3.setStrokeWidth(this.write.asInterface_3);
            // The line runs along the top edge for the LEFT position and along the bottom edge for
            // any other position.
            if (this.write.MediaDescriptionCompat$1 == ActivityResultContracts$PickVisualMedia.read.LEFT) {
                canvas.drawLine(this.MediaBrowserCompat$ItemReceiver.asBinder.left, this.MediaBrowserCompat$ItemReceiver.asBinder.top, this.MediaBrowserCompat$ItemReceiver.asBinder.right, this.MediaBrowserCompat$ItemReceiver.asBinder.top, this.read_3);
            } else {
                canvas.drawLine(this.MediaBrowserCompat$ItemReceiver.asBinder.left, this.MediaBrowserCompat$ItemReceiver.asBinder.bottom, this.MediaBrowserCompat$ItemReceiver.asBinder.right, this.MediaBrowserCompat$ItemReceiver.asBinder.bottom, this.read_3);
            }
        }

    }

    @Override
    protected final void asInterface(Canvas canvas, float y, float[] positions, float offset) {
        this.RemoteActionCompatParcelizer.setTypeface(this.write.MediaBrowserCompat$ItemReceiver);
        this.RemoteActionCompatParcelizer.setTextSize(this.write.onTransact());
        this.RemoteActionCompatParcelizer.setColor(this.write.MediaBrowserCompat$CustomActionResultReceiver);

        // Labels take their x from the even slots (i << 1), matching the two-slot layout. The last
        // label is drawn only when MediaSessionCompat$QueueItem is set: with 4 entries and the
        // flag clear, labels 0 to 2 are drawn.
        for(int i = 0; i < this.write.ParcelableVolumeInfo; ++i) {
            String label = this.write.RemoteActionCompatParcelizer(i);
            if (this.write.MediaSessionCompat$QueueItem || i < this.write.ParcelableVolumeInfo - 1) {
                canvas.drawText(label, positions[i << 1], y - offset, this.RemoteActionCompatParcelizer);
            }
        }

    }

    @Override
    public final void asBinder(Canvas canvas) {
        if (this.write.RemoteActionCompatParcelizer && this.write.setInternalConnectionCallback) {
            // Only point[0] is converted and used, and each grid line spans the full content
            // height at that x.
            float[] point = new float[2];
            this.asInterface_3.setColor(this.write.IconCompatParcelizer);
            this.asInterface_3.setStrokeWidth(this.write.write);

            for(int i = 0; i < this.write.ParcelableVolumeInfo; ++i) {
                point[0] = this.write.MediaSessionCompat$Token$1[i];
                asBinder_3.read(point);
                canvas.drawLine(point[0], this.MediaBrowserCompat$ItemReceiver.asBinder.top, point[0], this.MediaBrowserCompat$ItemReceiver.asBinder.bottom, this.asInterface_3);
            }
        }

    }

    @Override
    public final void read(Canvas canvas) {
        List<ActivityResultContracts$OpenDocumentTree> lines = this.write.onConnected;
        if (lines != null) {
            // A null or empty list draws nothing.
            if (lines.size() > 0) {
                float[] positions = new float[4];
                Path path = new Path();

                for(int i = 0; i < lines.size(); ++i) {
                    ActivityResultContracts$OpenDocumentTree line = lines.get(i);
                    // Lines whose setInternalConnectionCallback flag is false are skipped.
                    if (line.setInternalConnectionCallback) {
                        // The line's value goes into both x slots before conversion. The y slots
                        // are overwritten afterwards with the content's top and bottom, so the
                        // line spans the full height.
                        positions[0] = line.asBinder;
                        positions[2] = line.asBinder;
                        asBinder_3.read(positions);
                        positions[1] = this.MediaBrowserCompat$ItemReceiver.asBinder.top;
                        positions[3] = this.MediaBrowserCompat$ItemReceiver.asBinder.bottom;
                        path.moveTo(positions[0], positions[1]);
                        path.lineTo(positions[2], positions[3]);
                        // Stroke style, path effect and width are set again for every line because
                        // the label branch below changes them on the same paint.
                        this.onTransact.setStyle(Paint.Style.STROKE);
                        this.onTransact.setColor(line.asInterface);
                        this.onTransact.setPathEffect(line.read);
                        this.onTransact.setStrokeWidth(line.write);
                        canvas.drawPath(path, this.onTransact);
                        // Resetting the path clears this segment so the next line does not draw it
                        // again.
                        path.reset();
                        String label = line.onTransact;
                        if (label != null && !label.equals("")) {
                            this.onTransact.setStyle(o.IconCompatParcelizer);
                            this.onTransact.setPathEffect(null);
                            this.onTransact.setColor(line.MediaBrowserCompat$CustomActionResultReceiver);
                            this.onTransact.setTypeface(line.MediaBrowserCompat$ItemReceiver);
                            this.onTransact.setStrokeWidth(0.5F);
                            this.onTransact.setTextSize(line.onTransact());
                            // xOffset is the line width plus line.read(). yOffset is 2.0 passed
                            // through InspectableProperty.read, plus
                            // line.RemoteActionCompatParcelizer().
                            float xOffset = line.write + line.read();
                            float yOffset = InspectableProperty.read(2.0F) + line.RemoteActionCompatParcelizer();
                            ActivityResultContracts$OpenDocumentTree.asInterface labelPosition = line.RemoteActionCompatParcelizer;
                            float lineX;
                            float yPart;
                            // The RIGHT placements draw the text to the right of the line with
                            // left alignment, and the LEFT placements draw it to the left with
                            // right alignment. The TOP placements add the measured label height to
                            // top + yOffset so the text hangs below the top edge. The bottom
                            // placements put the baseline yOffset above the bottom edge.
                            if (labelPosition == ActivityResultContracts$OpenDocumentTree.asInterface.RIGHT_TOP) {
                                yPart = InspectableProperty.RemoteActionCompatParcelizer(this.onTransact, label);
                                this.onTransact.setTextAlign(Paint.Align.LEFT);
                                lineX = positions[0];
                                float topY = this.MediaBrowserCompat$ItemReceiver.asBinder.top + yOffset;
                                canvas.drawText(label, lineX + xOffset, topY + yPart, this.onTransact);
                            } else if (labelPosition == ActivityResultContracts$OpenDocumentTree.asInterface.RIGHT_BOTTOM) {
                                this.onTransact.setTextAlign(Paint.Align.LEFT);
                                lineX = positions[0];
                                yPart = this.MediaBrowserCompat$ItemReceiver.asBinder.bottom - yOffset;
                                canvas.drawText(label, lineX + xOffset, yPart, this.onTransact);
                            } else if (labelPosition == ActivityResultContracts$OpenDocumentTree.asInterface.LEFT_TOP) {
                                this.onTransact.setTextAlign(Paint.Align.RIGHT);
                                yPart = InspectableProperty.RemoteActionCompatParcelizer(this.onTransact, label);
                                lineX = positions[0];
                                float topY = this.MediaBrowserCompat$ItemReceiver.asBinder.top + yOffset;
                                canvas.drawText(label, lineX - xOffset, yPart + topY, this.onTransact);
                            } else {
                                this.onTransact.setTextAlign(Paint.Align.RIGHT);
                                lineX = positions[0];
                                yPart = this.MediaBrowserCompat$ItemReceiver.asBinder.bottom - yOffset;
                                canvas.drawText(label, lineX - xOffset, yPart, this.onTransact);
                            }
                        }
                    }
                }
            }
        }

    }
}
