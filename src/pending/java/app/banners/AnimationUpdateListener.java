/*
 * Routes each animation frame to one of six target updates picked by variant; the target is stored
 * untyped and cast on every call, so it must match the variant.
 */
package app.banners;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which listener body this instance runs.
    public final int variant;
    public final Object target;

    /**
     * This form always selects variant 4, so the target is read as a d_2 on each frame.
     */
    public AnimationUpdateListener(Oe.d_2 target, View view) {
        this.variant = 4;
        this.target = target;
    }

    public AnimationUpdateListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch(this.variant) {
            case 0: {
                AnimationHost.applyAnimation(((AnimationHost)this.target), valueAnimator);
                return;
            }
            case 1: {
                Mc.m_2 owner = (Mc.m_2)this.target;
                // Writes Z's animated fraction, passed through a0.getInterpolation, into Q.d.
                owner.Q.d = owner.a0.getInterpolation(owner.Z.getAnimatedFraction());
                return;
            }
            case 2: {
                Vc.m_2 delegate = (Vc.i_2)this.target;
                // getClass throws NullPointerException early when the target is null.
                delegate.getClass();
                // The animator must yield Float values, or this cast throws.
                float alpha = (float)(((Float)valueAnimator.getAnimatedValue()));
                delegate.d.setAlpha(alpha);
                return;
            }
            case 3: {
                Wa.u_2 drawable = (Wa.u_2)this.target;
                Wa.a_2 asyncUpdates = drawable.q0;
                // A null q0 counts as AUTOMATIC, so only an explicit ENABLED takes the
                // invalidateSelf path.
                if((asyncUpdates == null ? Wa.a_2.AUTOMATIC : asyncUpdates) == Wa.a_2.ENABLED) {
                    drawable.invalidateSelf();
                    return;
                }
                fb.c_2 layer = drawable.O;
                if(layer != null) {
                    layer.q(drawable.b.a());
                    return;
                }
                // With no O layer the frame is skipped.
                break;
            }
            // Invalidates the parent of the e view reached through the target's b field.
            case 4: {
                ((View)((i.G_2)((Oe.d_2)this.target).b).e.getParent()).invalidate();
                return;
            }
            default: {
                yc.c_2 owner = (yc.c_2)this.target;
                owner.getClass();
                float alpha = (float)(((Float)valueAnimator.getAnimatedValue()));
                // Scales alpha by 255 and truncates: 0.5f gives 127.5, applied as 127, while x
                // keeps the unscaled 0.5f.
                owner.j.setAlpha(((int)(255.0f * alpha)));
                owner.x = alpha;
            }
        }
    }
}
