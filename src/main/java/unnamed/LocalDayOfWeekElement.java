/*
 * Calendar element named LOCAL_DAY_OF_WEEK, with symbol 'e', whose numbers depend on a week model.
 * getValueOf and compareValues turn DayCount values into ints through that model, so ordering
 * follows the model and not enum order. matchesElement also requires equal models, and a printer
 * is offered only for contexts of the owning type.
 */
package unnamed;

public final class LocalDayOfWeekElement extends BaseElement {
   private static final long serialVersionUID = 5613494586572932860L;
   private final net.time4j.h model;

   @Override
   public final int getValueOf(Enum value) {
      return ((DayCount)value).getValue(this.model);
   }

   /**
    * Returns a converter derived from the model's field n, while getModelConverter returns n
    * itself.
    */
   @Override
   public final DayCount getConverter() {
      return this.model.n.toConverter();
   }

   public final DayCount getModelConverter() {
      return this.model.n;
   }

   @Override
   public final Object getModelValue() {
      return this.model.n;
   }

   @Override
   public final ChronoPrinter getCalendarInstance(ChronoContext context) {
      // Yields null whenever the context type differs from the owner type.
      return (ChronoPrinter)(this.getOwnerType().equals(context.type) ? new DayOfWeekPrinter(this) : null);
   }

   public LocalDayOfWeekElement(Class type, net.time4j.h model) {
      super("LOCAL_DAY_OF_WEEK", type, 'e');
      this.model = model;
   }

   public static net.time4j.h getModelOf(LocalDayOfWeekElement element) {
      return element.model;
   }

   @Override
   public final boolean isLocal() {
      return true;
   }

   @Override
   public final int compare(Object first, Object second) {
      // Both arguments are cast to ElementRule, so any other type throws ClassCastException.
      return this.compareValues((ElementRule)first, (ElementRule)second);
   }

   /**
    * On deserialisation the instance that was read is kept as it is.
    */
   @Override
   public Object readResolve() {
      return this;
   }

   /**
    * Example: if the model maps one day to 1 and another to 7, comparing them gives -1; the result
    * is always -1, 0 or 1.
    */
   @Override
   public final int compareValues(ElementRule first, ElementRule second) {
      int firstValue = ((DayCount)first.get(this)).getValue(this.model);
      int secondValue = ((DayCount)second.get(this)).getValue(this.model);
      byte result;
      if(firstValue < secondValue) {
         result = -1;
      } else if(firstValue == secondValue) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   @Override
   public final boolean matchesElement(ChronoType other) {
      boolean matches;
      if(super.matchesElement(other)) {
         // Runs only after the superclass check passes; other is then cast to this class and its
         // model compared.
         net.time4j.h otherModel = ((LocalDayOfWeekElement)LocalDayOfWeekElement.class.cast(other)).model;
         matches = this.model.equals(otherModel);
      } else {
         matches = false;
      }

      return matches;
   }
}
