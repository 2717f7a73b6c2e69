/*
 * Defines three constants, SYNCHRONIZED, PUBLICATION and NONE, with no behaviour of their own.
 */
package unnamed;

public enum ThreadSafetyMode
{
    SYNCHRONIZED, 
    PUBLICATION, 
    NONE
}
