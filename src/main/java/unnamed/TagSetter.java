/*
 * Event handler that tags the event's builder with the given value under the stored class.
 */
package unnamed;

public final class TagSetter extends AppHelpers {
   public final Class type;

   public TagSetter(Class type) {
      this.type = type;
   }

   @Override
   public final void onEvent(EventData event, Object value) {
      event.builder.tag(this.type, value);
   }
}
