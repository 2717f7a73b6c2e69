/*
 * Image transform that returns the given resource unchanged whatever width and height are asked,
 * shared through one static instance.
 */
package imagetransform;

import transforms.ImageTransform;

import resources.ResourceHandle;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ImageTransform {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final ResourceHandle transform(Context context, ResourceHandle resource, int width, int height) {
        return resource;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
