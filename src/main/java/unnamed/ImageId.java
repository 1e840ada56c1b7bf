/*
 * Value object that identifies an image by id and categoryId, with equality, hashing and toString
 * based on those two numbers. Its Uri is built by a ProviderFunction given this instance, on the
 * first getUri call, and is then cached by the Kotlin Lazy.
 */
package unnamed;



import kotlin.LazyKt;
import kotlin.Lazy;
import android.net.Uri;

public final class ImageId {
   public final long id;
   public final long categoryId;
   public final Lazy uriHolder;

   public ImageId(long id, long categoryId) {
      this.id = id;
      this.categoryId = categoryId;
      // The factory receives this object, so nothing is computed until the Uri is first requested.
      ProviderFunction uriFactory = new ProviderFunction(15, this);
      this.uriHolder = LazyKt.lazy(uriFactory);
   }

   public final Uri getUri() {
      return (Uri)this.uriHolder.getValue();
   }

   /**
    * uriHolder is not compared, so two instances with the same pair are equal whether or not
    * either has built its Uri.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ImageId)) {
         return false;
      } else {
         ImageId image = (ImageId)other;
         long ownValue = this.id;
         long otherValue = image.id;
         if(ownValue != otherValue) {
            return false;
         } else {
            ownValue = this.categoryId;
            otherValue = image.categoryId;
            if(ownValue != otherValue) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Example: id 2 and categoryId 5 hash to 5 + 2 * 31 = 67, because Long.hashCode of a small
    * non-negative long is the value itself.
    */
   @Override
   public final int hashCode() {
      int idHash = Long.hashCode(this.id);
      int categoryHash = Long.hashCode(this.categoryId);
      return categoryHash + idHash * 31;
   }

   @Override
   public final String toString() {
      return "Image(id=" + this.id + ", categoryId=" + this.categoryId + ")";
   }
}
