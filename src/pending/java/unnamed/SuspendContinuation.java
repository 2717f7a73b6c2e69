/*
 * Continuation frame for FileExporter.export, with three Object slots for export to fill. On
 * resume it stores the result, sets label's high bit to mark a resumption, and re-enters export
 * with this frame.
 */
package unnamed;

public final class SuspendContinuation extends Continuation3 {
    public Object result;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public int label;
    public final FileExporter owner;

    public SuspendContinuation(FileExporter fileExporter, Continuation2<? super SuspendContinuation> continuation) {
        super((Continuation2) continuation);
        this.owner = fileExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.export(null, this);
    }
}
