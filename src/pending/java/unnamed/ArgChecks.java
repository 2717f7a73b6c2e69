/*
 * Static argument checks: checkCondition sends a false condition to ConditionErrors.fail, while
 * the null checks send to CoroutineErrors.fail with a default or given message.
 */
package unnamed;

public final class ArgChecks {
    private ArgChecks() { }



    public static void checkCondition(String errMsg, boolean cond) {
        if (!cond) {
            ConditionErrors.fail(errMsg);
        }
    }

    public static void checkNotNull(Object obj) {
        checkNotNullWithMessage(obj, "Argument must not be null");
    }



    public static void checkNotNullWithMessage(Object obj, String errMsg) {
        if (obj == null) {
            CoroutineErrors.fail(errMsg);
        }
    }
}
