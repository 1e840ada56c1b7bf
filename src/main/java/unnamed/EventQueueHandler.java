/*
 * Hands events queued from any thread to a consumer on the handler's looper, in batches. Enqueue
 * adds an event under the object lock and posts a message only when none is pending. Each message
 * then drains events for up to about 10 ms and posts itself again if more may remain. The
 * scheduled flag, shared by both paths, decides whether a new message is needed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class EventQueueHandler extends Handler {
  public final EventQueue queue;
  public final int maxBatchMillis;
  /**
   * True while a message is posted or being handled, so enqueue does not post duplicates.
   */
  public boolean scheduled;
  public final EventConsumer consumer;

  public EventQueueHandler(EventConsumer eventConsumer, Looper looper) {
    super(looper);
    consumer = eventConsumer;
    maxBatchMillis = 10;
    queue = new EventQueue(24, 0);
  }

  public final void enqueue(Object obj, EventCallback callback) {
    QueuedEvent queuedEvent = QueuedEvent.obtain(obj, callback);
    synchronized (this) {
      queue.enqueue(queuedEvent);
      if (!scheduled) {
        scheduled = true;
        // The throw happens while the lock is held and after scheduled is set to true.
        if (!sendMessage(obtainMessage())) {
          throw new JsonPathException("Could not send handler message");
        }
      }
    }
  }

  @Override public final void handleMessage(Message msg) {
    boolean rescheduled = false;
    boolean drained = false;
    try {
      long startTimeMs = SystemClock.uptimeMillis();
      // Deliver queued events until the time slice is used up, then post again.
      do {
        QueuedEvent e = queue.poll();
        if (e == null) {
          synchronized (this) {
            // A second poll under the lock closes a race: an event enqueued after the first,
            // unlocked poll either shows up here or sees scheduled still true.
            e = queue.poll();
            if (e == null) {
              scheduled = false;
              drained = true;
              return;
            }
          }
        }
        consumer.consume(e);
      } while (SystemClock.uptimeMillis() - startTimeMs < maxBatchMillis);
      // The time slice ran out with events possibly left, so the handler posts itself again rather
      // than blocking the looper.
      if (!sendMessage(obtainMessage())) {
        throw new JsonPathException("Could not send handler message");
      }
      rescheduled = true;
    } finally {
      // If the consumer throws, rescheduled stays false and scheduled resets, so the next enqueue
      // posts again. When the queue drained, scheduled was already cleared under the lock.
      if (!drained) {
        scheduled = rescheduled;
      }
    }
  }
}
