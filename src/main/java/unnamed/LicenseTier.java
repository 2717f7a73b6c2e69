/*
 * Names the two license tiers the code tells apart, ALL and PRO.
 */
package unnamed;

public enum LicenseTier {
   ALL,
   PRO;
}
