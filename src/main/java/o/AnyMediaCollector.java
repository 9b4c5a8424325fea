/*
 * Gathers scored entries for a given f from every media list in the configured media set. Sources
 * are visited in a fixed order (images, videos, gifs, albums, mixed), and absent ones are skipped.
 * Each enabled entry is scored and then passed through the animator for its index. It is kept only
 * if neither step gives NaN.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class AnyMediaCollector extends BaseRes<MediaConfig> {

    public AnyMediaCollector(MediaConfig mediaConfig) {
        super(mediaConfig);
    }

    @Override
    protected final List<ScoredEntry> collect(int f) {
        MediaSet mediaSet = (MediaSet) this.res.getMediaSet();
        List<MediaList> sources = new ArrayList<>();
        ImageSource images = mediaSet.images;
        if (images != null) {
            sources.add(images);
        }
        VideoSource videos = mediaSet.videos;
        if (videos != null) {
            sources.add(videos);
        }
        GifSource gifs = mediaSet.gifs;
        if (gifs != null) {
            sources.add(gifs);
        }
        AlbumSource albums = mediaSet.albums;
        if (albums != null) {
            sources.add(albums);
        }
        MixedSource mixed = mediaSet.mixed;
        if (mixed != null) {
            sources.add(mixed);
        }
        List<ScoredEntry> entries = new ArrayList<>();
        // Reused for every entry: the score goes into slot 1, the animator updates the array in
        // place, and slot 1 is read back as the kept value.
        float[] results = new float[2];
        for (int i = 0; i < sources.size(); i++) {
            for (int j = 0; j < sources.get(i).size(); j++) {
                MediaEntry me = sources.get(i).getEntry(j);
                if (me.enabled) {
                    float score = me.score(f);
                    if (!Float.isNaN(score)) {
                        results[1] = score;
                        this.res.getAnimator(me.index).evaluate(results);
                        if (!Float.isNaN(results[1])) {
                            // j is the position within the current source, so entries from
                            // different sources can carry the same index.
                            entries.add(new ScoredEntry(results[1], j, me));
                        }
                    }
                }
            }
        }
        return entries;
    }
}
