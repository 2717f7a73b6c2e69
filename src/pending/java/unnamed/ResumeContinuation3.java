/*
 * Holds the state of a suspended resume call across suspension points. invokeSuspend records the
 * result, sets the sign bit of resumeFlags, and re-enters ResumeHelper.resume, passing zero and
 * null arguments alongside this object.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation3 {
    public int length;
    public float volume;
    public float rate;
    public float pitch;
    public int count;
    public int offset;
    public SerializableBoolean voice;
    public FlowProvider cache;
    public OutputBuffer output;
    public int index;
    public Object result;
    public int resumeFlags;
    public ResumeRequest request;

    public ResumeContinuation3(Continuation2<? super ResumeContinuation3> completion) {
        super((Continuation2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ResumeHelper.resume(null, 0, 0, 0, null, this);
    }
}
