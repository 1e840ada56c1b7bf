package unnamed

/**
 * Payload of UserWidgetsListAdapter's notifyItemRangeChanged when manage mode flips: bound rows only
 * swap their action and delete buttons.
 */
object EditModeChanged
