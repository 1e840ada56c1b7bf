package unnamed;

/**
 * An image list item that knows the width-to-height ratio its image is shown at.
 */
public interface UriImageEntry {

    float getAspectRatio();
}
