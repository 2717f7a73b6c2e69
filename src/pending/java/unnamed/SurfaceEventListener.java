/*
 * Relays renderer callbacks into VideoRenderer state. First-frame and dropped-frame events take
 * effect only while a display surface is attached. Video end notifies the frame release listener
 * if one is set. Size changes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public class SurfaceEventListener implements VideoRendererListener {

    public final VideoRenderer renderer;

    public SurfaceEventListener(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onVideoSizeChanged(LayoutParams layoutParams) {
    }

    @Override
    public final void onFirstFrameRendered() {
        VideoRenderer videoRenderer = this.renderer;
        Surface surface = videoRenderer.displaySurface;
        if (surface != null) {
            EventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
            Handler handler = eventDispatcher.handler;
            if (handler != null) {
                // The render time is taken now and the event runs later on the dispatcher's
                // handler. Without a handler nothing is posted, but reportedFirstFrame is still
                // set.
                handler.post(new RenderedFrameRunnable(eventDispatcher, surface, SystemClock.elapsedRealtime()));
            }
            videoRenderer.reportedFirstFrame = true;
        }
    }

    @Override
    public final void onFrameDropped() {
        VideoRenderer videoRenderer = this.renderer;
        if (videoRenderer.displaySurface != null) {
            // Frames dropped while no surface is attached are not counted.
            videoRenderer.updateDroppedBufferCounters(0, 1);
        }
    }

    @Override
    public final void onVideoEnded() {
        FrameReleaseListener frameReleaseListener = this.renderer.frameReleaseListener;
        if (frameReleaseListener != null) {
            frameReleaseListener.onReleased();
        }
    }
}
