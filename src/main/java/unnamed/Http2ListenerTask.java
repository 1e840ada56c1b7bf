/*
 * Background task that delivers one listener callback for an HTTP/2 connection and returns -1 from
 * both branches. Kind 0 unwraps the settings held in the payload's value and passes them to
 * onSettings. Any other kind passes the payload as a stream to onStream. If onStream throws
 * IOException, the task logs the failure and closes that stream with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

public final class Http2ListenerTask extends BackgroundTask {
   public final int kind;
   public final Player connection;
   public final Object payload;

   public Http2ListenerTask(String name, Player connection, Object payload, int kind) {
      super(name, true);
      this.kind = kind;
      this.connection = connection;
      this.payload = payload;
   }

   @Override
   public final long runTask() {
      switch(this.kind) {
         case 0:
            // Kind 0 expects a SerializableHolder whose value is a SlotTable; any other payload
            // shape throws ClassCastException.
            this.connection.listener.onSettings((SlotTable)((SerializableHolder)this.payload).value);
            return -1L;
         default:
            // Only IOException is caught here; runtime exceptions from the listener propagate out
            // of runTask.
            try {
               this.connection.listener.onStream((FrameWriter)this.payload);
            } catch (IOException error) {
               String message = CloseUtils.withPrefix(this.connection.connectionName, "Http2Connection.Listener failure for ");
               LogPlatform.log(message, 4, error);

               // Closing comes after logging, so the failure is recorded even if the close itself
               // also fails.
               try {
                  ((FrameWriter)this.payload).close(ErrorCode.PROTOCOL_ERROR, error);
               } catch (IOException closeError) {
                  // the stream is already failing; a second failure is ignored
               }
            }

            return -1L;
      }
   }
}
