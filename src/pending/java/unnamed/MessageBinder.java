package unnamed;

/**
 * Interface that adds no members of its own to MessageBase.
 */
public interface MessageBinder extends MessageBase {}
