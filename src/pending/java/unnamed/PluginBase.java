/*
 * A concrete Plugin implementation with no members of its own.
 */
package unnamed;

public class PluginBase implements Plugin {}
