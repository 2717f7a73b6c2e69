/*
 * Sets the given FrameSurface's frameAvailable flag to true each time the SurfaceTexture signals a
 * new frame; this class never clears it.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class TextureFrameListener implements SurfaceTexture.OnFrameAvailableListener {

    public final FrameSurface frameReady;

    public TextureFrameListener(FrameSurface surface) {
        this.frameReady = surface;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameReady.frameAvailable.set(true);
    }
}
