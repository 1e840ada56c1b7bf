/*
 * Runnable that does one of three jobs depending on its kind field. Kind 0 copies the visible flag
 * into a ToggleOwner's state as its enabled value, and notifies the listener only when that value
 * changes. Kind 1 hands the target to MessageFormatter.consume and then throws. Any other kind
 * drives a PinView cursor blink: it flips the view's cursor flag, redraws and re-posts itself
 * every 500 ms while the view is focused and shows a cursor.
 */
package unnamed;

import android.text.InputFilter;

import com.chaos.view.PinView;

public final class CursorBlinkTask implements Runnable {
   public int kind;
   public final Object target;
   public boolean visible;

   public CursorBlinkTask(int kind, Object target, boolean visible) {
      this.kind = kind;
      this.target = target;
      this.visible = visible;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            ToggleOwner owner = (ToggleOwner)target;
            boolean enabled = this.visible;
            HexChars.check();
            ToggleState state = owner.state;
            boolean previous = state.enabled;
            state.enabled = enabled;
            // The listener fires only on an actual change, so running twice with the same value
            // notifies once.
            if(previous != enabled) {
               ((ToggleListener)state.listener).onToggled(enabled);
            }
            break;
         case 1:
            MessageFormatter.consume(target);
            throw null;
         default:
            // For the blink kind, visible set to true makes the task do nothing and not re-post,
            // which ends the loop.
            if(!this.visible) {
               PinView view = (PinView)target;
               // Removing any pending copy of this task first keeps at most one blink loop queued
               // on the view.
               view.removeCallbacks(this);
               InputFilter[] filters = PinView.Q;
               boolean blinking;
               if(view.isCursorVisible() && view.isFocused()) {
                  blinking = true;
               } else {
                  blinking = false;
               }

               // If the view lost focus or hides its cursor, the task is not re-posted, so
               // blinking stops until it is posted again.
               if(blinking) {
                  boolean shown = view.I;
                  boolean toggled;
                  if(!shown) {
                     toggled = true;
                  } else {
                     toggled = false;
                  }

                  // toggled is always the opposite of shown, so each run flips the flag and
                  // redraws; for example, shown true becomes false.
                  if(shown != toggled) {
                     view.I = toggled;
                     view.invalidate();
                  }

                  // Each phase lasts 500 ms, so a full on-and-off cycle takes one second.
                  view.postDelayed(this, 500L);
               }
            }
      }

   }

   /**
    * Kind 2 reaches the default branch, and visible keeps its default false, so run starts
    * blinking.
    */
   public CursorBlinkTask(PinView view) {
      this.kind = 2;
      this.target = view;
   }

   /**
    * The int argument is not read; this constructor only delegates to the one-argument one.
    */
   public CursorBlinkTask(PinView view, int unused) {
      this(view);
   }
}
