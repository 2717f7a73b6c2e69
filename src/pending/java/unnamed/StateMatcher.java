/*
 * Checks whether the owner's resolved state, with or without defaults, matches the descriptor
 * built from its layout engine's presentable; a missing engine or presentable yields false.
 */
package unnamed;

public abstract class StateMatcher {

  public static final boolean matches(Owner2 namedState, boolean wantDefault) {
    LayoutEngine layoutEngine;
    if ((layoutEngine = namedState.layoutEngine) != null) {
      Presentable presentable;
      if ((presentable = layoutEngine.getPresentable()) != null) {
        StateDescriptor expected = StateDescriptors.of(presentable);
        return StateDescriptors.matches(namedState.resolveState(wantDefault), expected);
      }
    } 
    return false;
  }
}
