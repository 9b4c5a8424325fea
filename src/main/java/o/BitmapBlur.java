/*
 * Produces a downsampled, tinted and blurred copy of a bitmap. The source is drawn into a bitmap
 * of (width/sampling) x (height/sampling) through a colour filter. That bitmap is blurred with the
 * RenderScript intrinsic blur, or with an in-place stack blur when RenderScript throws
 * RSRuntimeException. Unless sampling is 1, the result is scaled back to options.width x
 * options.height. Null comes back when a scaled side is 0 or the fallback gets a non-positive
 * radius.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BitmapBlur {
    BitmapBlur() {
    }

    public static Bitmap blur(Context context, Bitmap source, BlurOptions options) {
        int scaledWidth = options.width / options.sampling;
        int scaledHeight = options.height / options.sampling;
        int[] dimensions = {scaledWidth, scaledHeight};
        // Either scaled side being 0 leaves nothing to draw, so null is returned; for example,
        // width 3 with sampling 4 gives 0. A sampling of 0 throws ArithmeticException at the
        // divisions above.
        boolean hasEmptyDimension = false;
        for (int dimension : dimensions) {
            if (dimension == 0) {
                hasEmptyDimension = true;
                break;
            }
        }
        if (hasEmptyDimension) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling fits the full-size source into the smaller bitmap; for example,
        // 300x200 with sampling 4 becomes 75x50.
        canvas.scale(1.0F / options.sampling, 1.0F / options.sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // SRC_ATOP paints options.color only where the source has alpha, so it tints the image
        // without changing its transparency.
        paint.setColorFilter(new PorterDuffColorFilter(options.color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0.0F, 0.0F, paint);
        try {
            // Blurs in place and returns the same bitmap. A radius outside the range the intrinsic
            // accepts (0 < r <= 25) throws RSIllegalArgumentException, a subclass of
            // RSRuntimeException, so it also lands in the fallback.
            bitmap = renderScriptBlur(context, bitmap, options.radius);
        } catch (RSRuntimeException e) {
            // RenderScript failed: fall back to a software stack blur; a non-positive radius yields null
            int radius = options.radius;
            Bitmap blurred = null;
            if (radius > 0) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int size = width * height;
                int[] pixels = new int[size];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                int maxX = width - 1;
                int maxY = height - 1;
                // The stack holds one sample per window position, 2r+1 in all; radius 2 gives 5.
                int div = radius + radius + 1;
                int[] reds = new int[size];
                int[] greens = new int[size];
                int[] blues = new int[size];
                // Caches the clamped index of the sample entering the window. It is filled on the
                // first row for columns and on the first column for rows, hence sized to the
                // larger side.
                int[] edges = new int[Math.max(width, height)];
                int halfDiv = div + 1 >> 1;
                // halfDiv is r+1, and its square is the sum of the triangular weights 1..r+1..1.
                // For radius 2 the weights 1,2,3,2,1 add to 9.
                int divSum = halfDiv * halfDiv;
                int tableSize = divSum << 8;
                // Turns a weighted sum into an average by lookup. Sums never exceed 255 times
                // divSum, so divSum*256 entries cover every index; a white window of radius 2 sums
                // to 2295, which maps to 255.
                int[] divTable = new int[tableSize];
                for (int i = 0; i < tableSize; i++) {
                    divTable[i] = i / divSum;
                }
                int[][] stack = new int[div][3];
                int weightBase = radius + 1;
                int index = 0;
                int rowStart = 0;
                // horizontal pass
                for (int y = 0; y < height; y++) {
                    int sumR = 0;
                    int sumG = 0;
                    int sumB = 0;
                    int inR = 0;
                    int inG = 0;
                    int inB = 0;
                    int outR = 0;
                    int outG = 0;
                    int outB = 0;
                    // Primes the window around x = 0, clamping positions left of 0 to the row's
                    // first pixel. Samples at or left of the centre feed the out sums and those to
                    // its right feed the in sums.
                    for (int i = -radius; i <= radius; i++) {
                        int pixel = pixels[index + Math.min(maxX, Math.max(i, 0))];
                        int[] entry = stack[i + radius];
                        entry[0] = pixel >> 16 & 0xff;
                        entry[1] = pixel >> 8 & 0xff;
                        entry[2] = pixel & 0xff;
                        int weight = weightBase - Math.abs(i);
                        sumR += entry[0] * weight;
                        sumG += entry[1] * weight;
                        sumB += entry[2] * weight;
                        if (i > 0) {
                            inR += entry[0];
                            inG += entry[1];
                            inB += entry[2];
                        } else {
                            outR += entry[0];
                            outG += entry[1];
                            outB += entry[2];
                        }
                    }
                    int stackPointer = radius;
                    for (int x = 0; x < width; x++) {
                        // This pass stores only the averaged colour channels; alpha is kept by the
                        // second pass.
                        reds[index] = divTable[sumR];
                        greens[index] = divTable[sumG];
                        blues[index] = divTable[sumB];
                        // The slot r positions behind the centre holds the oldest sample. It
                        // leaves the window and is overwritten by the sample entering at x+r+1,
                        // clamped to the last column.
                        int[] start = stack[(stackPointer - radius + div) % div];
                        int oldR = start[0];
                        int oldG = start[1];
                        int oldB = start[2];
                        if (y == 0) {
                            edges[x] = Math.min(x + radius + 1, maxX);
                        }
                        int pixel = pixels[rowStart + edges[x]];
                        start[0] = pixel >> 16 & 0xff;
                        start[1] = pixel >> 8 & 0xff;
                        start[2] = pixel & 0xff;
                        inR += start[0];
                        inG += start[1];
                        inB += start[2];
                        // A step right gives each entering sample one more weight and each leaving
                        // sample one less, which equals subtracting out and adding in.
                        sumR = sumR - outR + inR;
                        sumG = sumG - outG + inG;
                        sumB = sumB - outB + inB;
                        // After the advance, the new centre sample moves from the in side to the
                        // out side, and the removed oldest sample leaves out.
                        stackPointer = (stackPointer + 1) % div;
                        int[] next = stack[stackPointer];
                        outR = outR - oldR + next[0];
                        outG = outG - oldG + next[1];
                        outB = outB - oldB + next[2];
                        inR -= next[0];
                        inG -= next[1];
                        inB -= next[2];
                        index++;
                    }
                    rowStart += width;
                }
                // vertical pass
                for (int x = 0; x < width; x++) {
                    int offset = -radius * width;
                    int sumR = 0;
                    int sumG = 0;
                    int sumB = 0;
                    int inR = 0;
                    int inG = 0;
                    int inB = 0;
                    int outR = 0;
                    int outG = 0;
                    int outB = 0;
                    for (int i = -radius; i <= radius; i++) {
                        // Rows are walked from -r. max clamps rows above the top to row 0, and
                        // offset stops advancing once i reaches maxY, so positions below the
                        // bottom repeat the last row.
                        int sample = Math.max(0, offset) + x;
                        int[] entry = stack[i + radius];
                        entry[0] = reds[sample];
                        entry[1] = greens[sample];
                        entry[2] = blues[sample];
                        int weight = weightBase - Math.abs(i);
                        sumR += reds[sample] * weight;
                        sumG += greens[sample] * weight;
                        sumB += blues[sample] * weight;
                        if (i > 0) {
                            inR += entry[0];
                            inG += entry[1];
                            inB += entry[2];
                        } else {
                            outR += entry[0];
                            outG += entry[1];
                            outB += entry[2];
                        }
                        if (i < maxY) {
                            offset += width;
                        }
                    }
                    int position = x;
                    int stackPointer = radius;
                    for (int y = 0; y < height; y++) {
                        // Keeps each pixel's original alpha byte and writes the blurred RGB back,
                        // so transparency survives the blur.
                        pixels[position] = pixels[position] & ~0xffffff | divTable[sumR] << 16 | divTable[sumG] << 8 | divTable[sumB];
                        int[] start = stack[(stackPointer - radius + div) % div];
                        int oldR = start[0];
                        int oldG = start[1];
                        int oldB = start[2];
                        if (x == 0) {
                            // Row offset of the entering sample, row y+r+1 clamped to the last
                            // row.
                            edges[y] = Math.min(y + weightBase, maxY) * width;
                        }
                        int sample = edges[y] + x;
                        start[0] = reds[sample];
                        start[1] = greens[sample];
                        start[2] = blues[sample];
                        inR += start[0];
                        inG += start[1];
                        inB += start[2];
                        sumR = sumR - outR + inR;
                        sumG = sumG - outG + inG;
                        sumB = sumB - outB + inB;
                        stackPointer = (stackPointer + 1) % div;
                        int[] next = stack[stackPointer];
                        outR = outR - oldR + next[0];
                        outG = outG - oldG + next[1];
                        outB = outB - oldB + next[2];
                        inR -= next[0];
                        inG -= next[1];
                        inB -= next[2];
                        position += width;
                    }
                }
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                blurred = bitmap;
            }
            bitmap = blurred;
        }
        // No scaling is needed when sampling is 1, and a null result from the fallback is returned
        // as is.
        if (options.sampling == 1 || bitmap == null) {
            return bitmap;
        }
        // Scales back to the requested size and recycles the small intermediate, which is never
        // the caller's source bitmap.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, options.width, options.height, true);
        bitmap.recycle();
        return scaled;
    }

    /**
     * The finally block destroys the context, both allocations and the script whether the blur
     * succeeded or threw, so a failure here leaves nothing allocated for the fallback.
     */
    private static Bitmap renderScriptBlur(Context context, Bitmap bitmap, int i) throws RSRuntimeException {
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(renderScript, input.getType());
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setInput(input);
            blur.setRadius(i);
            blur.forEach(output);
            output.copyTo(bitmap);
            return bitmap;
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }
    }
}
