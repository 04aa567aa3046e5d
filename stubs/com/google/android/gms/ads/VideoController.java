// Stand-in for the ad SDK's VideoController (the SDK is not on Maven Central): the blank ads of
// this stand-in have no video; the mute state is kept.
package com.google.android.gms.ads;

public class VideoController {
    public boolean muted;
    public VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void mute(boolean muted) {
        this.muted = muted;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
