/*
 * Reads the platform SDK level once, when the class loads, through reflection. It exposes that
 * level as sdkInt, which stays null when the lookup fails, the field is not an Integer, or the
 * value is zero or below.
 */
package unnamed;

public abstract class AndroidSdkVersion {
   public static final Integer sdkInt;

   static {
      Integer version;
      try {
         // looked up reflectively so this also loads off Android
         Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
         if(value instanceof Integer) {
            version = (Integer)value;
         } else {
            version = null;
         }
      } catch (Throwable e) {
         version = null;
      }

      sdkInt = version != null && version.intValue() > 0 ? version : null;
   }
}
