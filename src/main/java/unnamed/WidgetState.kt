package unnamed

/**
 * What the user set on a widget: PictureData, NoteWidgetConfig or CountdownConfig. It is stored
 * as the UserWidget row's config JSON.
 */
interface WidgetState
