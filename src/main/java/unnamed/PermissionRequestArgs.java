/*
 * Unpacks a permission request's settings from a Bundle into final fields once, at construction.
 * Missing string or array keys give null and missing int keys give 0; the rationale text comes
 * from key rationaleMsg.
 */
package unnamed;

import android.os.Bundle;

public final class PermissionRequestArgs {
   public final String[] permissions;
   public final String positiveButton;
   public final String negativeButton;
   public final int theme;
   public final int requestCode;
   public final String rationaleMessage;

   public PermissionRequestArgs(Bundle args) {
      super();
      this.positiveButton = args.getString("positiveButton");
      this.negativeButton = args.getString("negativeButton");
      this.rationaleMessage = args.getString("rationaleMsg");
      this.theme = args.getInt("theme");
      this.requestCode = args.getInt("requestCode");
      this.permissions = args.getStringArray("permissions");
   }


}
