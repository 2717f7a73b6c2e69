package unnamed;

public final class SuspendResultWrapper extends Continuation3 {
    public final ChangedTablesCollector owner;

    public int[] resultArray;
    public Object result;
    public int label;

    public SuspendResultWrapper(ChangedTablesCollector owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        int i = label | Integer.MIN_VALUE;
        label = i;
        return owner.emitChangedTables(null, this);
    }
}
