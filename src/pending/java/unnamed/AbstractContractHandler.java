package unnamed;

/**
 * Declares no members; concrete subclasses supply every HandlerContract method.
 */
public abstract class AbstractContractHandler implements HandlerContract {

}
