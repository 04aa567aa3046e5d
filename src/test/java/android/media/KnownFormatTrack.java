/*
 * A test track that returns the exact MediaFormat passed to its constructor, whatever the track
 * type.
 */
package android.media;

/**
 * A player track whose format is known; the platform gives one only for subtitle tracks.
 */
public class KnownFormatTrack extends MediaPlayer.TrackInfo {
    public KnownFormatTrack(int type, MediaFormat format) {
        super(type, format);
    }

    @Override
    public MediaFormat getFormat() {
        return mFormat;
    }
}
