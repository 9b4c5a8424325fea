/*
 * Holds an immutable width and height pair and scales one pair to fit another. Ordering compares
 * areas, while equals and hashCode compare both dimensions, so 2x8 and 4x4 compare as 0 yet are
 * not equal.
 */
package o;

public class AspectRatio
    implements Comparable
{

    @Override
    public int compareTo(Object obj)
    {
        obj = (AspectRatio)obj;
        int i = height * width;
        int j = ((AspectRatio) (obj)).height * ((AspectRatio) (obj)).width;
        if(j < i)
            return 1;
        if(j > i)
            return -1;
        else
            return 0;
    }

    public AspectRatio(int i, int j)
    {
        width = i;
        height = j;
    }

    /**
     * Cross-multiplies to compare shapes. For this 16x9 and a target of 1920x1200, i is 19200 and
     * j is 17280, so the result keeps width 1920 and gets height 17280/16 = 1080 by integer
     * division.
     */
    public final AspectRatio maxFit(AspectRatio aspectratio)
    {
        int i = width * aspectratio.height;
        int j = aspectratio.width * height;
        if(i >= j)
            return new AspectRatio(aspectratio.width, j / width);
        else
            return new AspectRatio(i / height, aspectratio.height);
    }

    /**
     * Takes the opposite branch to maxFit: with this 16x9 and 1920x1200 it keeps height 1200 and
     * gets width 19200/9 = 2133, truncated.
     */
    public final AspectRatio minFit(AspectRatio aspectratio)
    {
        int i = width * aspectratio.height;
        int j = aspectratio.width * height;
        if(i <= j)
            return new AspectRatio(aspectratio.width, j / width);
        else
            return new AspectRatio(i / height, aspectratio.height);
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append(width).append("x").append(height).toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        obj = (AspectRatio)obj;
        if(width != ((AspectRatio) (obj)).width)
            return false;
        return height == ((AspectRatio) (obj)).height;
    }

    @Override
    public int hashCode()
    {
        return width * 31 + height;
    }

    public final int height;
    public final int width;
}
