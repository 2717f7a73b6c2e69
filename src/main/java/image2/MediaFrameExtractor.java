/*
 * Contract for pulling metadata and track information from media into a caller-supplied data
 * object.
 */
package image2;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaFrameExtractor {
    public void extractMetadata(MediaMetadataRetriever retriever, Object data);

    public void extractTracks(MediaExtractor extractor, Object data) throws IOException;
}
