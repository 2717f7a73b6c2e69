package unnamed

/** An assistant's quick action, offered as a menu entry. */
interface AssistantQuickAction
