/*
 * Package-private interface with a single no-argument clear method that returns nothing.
 */
package unnamed;

interface Clearable {
    void clear();
}
