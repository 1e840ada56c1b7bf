/*
 * A frame handler whose refuse step closes the writer with REFUSED_STREAM and no further detail.
 */
package unnamed;

public final class RefusedStreamHandler extends BaseFrameHandler {

    @Override
    public final void refuse(FrameWriter writer) {
        writer.close(StreamErrorCode.REFUSED_STREAM, null);
    }

}
