package unnamed

/**
 * What a widget template defines (frame, text areas, images): PictureFrame, NoteWidgetDetail or
 * CountdownDetail, loaded by ShowcaseWidgetLoader from the template archive.
 */
interface WidgetDetail
