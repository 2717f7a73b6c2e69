/*
 * Mutable holder pairing from and to specs and values with a reversal flag.
 */
package unnamed;

public final class DualSlotState
{
  public MapWrapper fromSpec;
  public MapWrapper toSpec;
  public SlotValue fromValue;
  public SlotValue toValue;
  public boolean isReversed;
}
