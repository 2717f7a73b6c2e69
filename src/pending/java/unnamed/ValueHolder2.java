/*
 * Value provider whose compute method receives frame parameters. The default compute returns the
 * fixed value, and computeWith packs its seven arguments into one reused FrameInfo before calling
 * compute.
 */
package unnamed;

public class ValueHolder2 {
    public final Object value;
    public final FrameInfo params = new FrameInfo();

    public ValueHolder2(Object value) {
        this.value = value;
    }

    public ValueHolder2() {
        this.value = null;
    }

    public Object compute(FrameInfo param) {
        return value;
    }

    public final Object computeWith(float AFloat, float BFloat, Object ARef,
                                    Object BRef, float DestFloat, float OFloat,
                                    float TFloat) {
        // The same FrameInfo instance is overwritten on every call, so a compute override must not
        // keep a reference to it beyond the call.
        FrameInfo params = this.params;
        params.startFrame = AFloat;
        params.endFrame = BFloat;
        params.startValue = ARef;
        params.endValue = BRef;
        params.linearProgress = DestFloat;
        params.interpolatedProgress = OFloat;
        params.overallProgress = TFloat;
        return this.compute(params);
    }
}
