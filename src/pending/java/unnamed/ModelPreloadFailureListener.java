package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener that logs errors while preloading the model resource.
 */
public final class ModelPreloadFailureListener implements OnFailureListener {
    /**
     * Stateless, so one shared instance serves every preload task; failures are only logged, never
     * rethrown.
     */
    public static final ModelPreloadFailureListener INSTANCE = new ModelPreloadFailureListener();

    private ModelPreloadFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
        VisionLog.LOGGER.error("MobileVisionBase", "Error preloading model resource", e);
    }
}
