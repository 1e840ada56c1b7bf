/*
 * Content URI loader whose kind chooses the output type: 1 loads an InputStream, and any other
 * value loads a ParcelFileDescriptor.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ParcelOrStreamLoader extends ContentUriLoader {
   public ParcelOrStreamLoader(Context context, int kind) {
      super(context, kind != 1 ? ParcelFileDescriptor.class : InputStream.class);
   }
}
