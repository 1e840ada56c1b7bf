package unnamed

/** The upload form's picked image item, under the name ImageItemAdapter casts itself to. */
typealias UriImageEntry = UriImageItem

/** Width-to-height ratio the image cell is laid out at. */
val UriImageItem.aspectRatio: Float
    get() = imageRatio
