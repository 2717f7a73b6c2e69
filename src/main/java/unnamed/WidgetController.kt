package unnamed

/** The chat's home-screen widget hooks. */
class WidgetController
