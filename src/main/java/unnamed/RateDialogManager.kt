package unnamed

/** The chat's rate-dialog choices. */
class RateDialogManager
