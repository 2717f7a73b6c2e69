/*
 * Interface whose constant initializers call initialize, which creates an InitTrigger, when the
 * interface is initialized; DEFAULT_INDEX is 0.
 */
package unnamed;

public interface StaticInitHolder extends InitHolderBase
{
    static boolean initialize()
    {
        new InitTrigger(); return true;
    }
    static int defaultIndex()
    {
        return 0;
    }
    boolean initialized = initialize();
    int DEFAULT_INDEX = defaultIndex();
}
