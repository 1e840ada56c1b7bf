/*
 * Groups Android helpers that work from one stored Context: saving an image into the shared
 * DCIM/Camera folder, building a full-screen alert dialog and two bottom sheets whose rows call
 * back into supplied functions, reflectively creating a Glide module, and reading an identifier
 * string from a content provider. The dialog builders share a path: createFullscreenDialog
 * inflates a layout and hands it to showFullscreenDialog, which displays it. Both bottom sheets
 * follow one pattern: inflate, find each required row view, wire listeners, expand and show.
 * saveImage chooses between a MediaStore insert and a direct file write by API level.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContentValuesKt;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dornenex.yanju.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaHelper {
   /**
    * Used by the instance methods for the content resolver, layout inflation and dialog themes;
    * the static methods do not touch it.
    */
   public final Context context;
   public MediaHelper(Context context) {
      super();
      this.context = context;
   }
   /**
    * Always throws, wrapping the reflective failure with the class in the message, so a caller
    * never regains control from this call.
    */
   public static void throwGlideModuleError(Class clazzGlideModuleImplIfFound, ReflectiveOperationException instantiationError) {
      throw new RuntimeException(StringUtil.concat("Unable to instantiate GlideModule implementation for ", clazzGlideModuleImplIfFound), instantiationError);
   }
   /**
    * Writes the source's bytes as a new image whose name is the current time in milliseconds plus
    * the source's format, e.g. format jpg gives <millis>.jpg. On API 30 and above it goes through
    * MediaStore; below that it writes a File and then asks the media scanner and MediaStore to
    * index it. IOException from opening or writing propagates to the caller.
    */
   public void saveImage(MediaSource source) throws IOException {
      String mimeType;
      int sDK_INT = Build.VERSION.SDK_INT;
      final Context context = this.context;
      // Scoped-storage path: the row is inserted first and the bytes are then streamed to the URI
      // it returns.
      if (sDK_INT >= 30) {
         ContentValues insert = new ContentValues();
         String name = System.currentTimeMillis() + "." + source.getFormat();
         insert.put("_display_name", name);
         // When kind is 0 the value itself holds the MIME string; otherwise the separate mimeType
         // field is used. The legacy path makes the same choice.
         if (source.kind != 0) {
            mimeType = source.mimeType;
         } else {
            mimeType = (String) source.value;
         }
         insert.put("mime_type", mimeType);
         // is_pending 1 hides the item from other apps while its bytes are incomplete; it is set
         // back to 0 after writing, so the order insert, write, update must be kept.
         insert.put("is_pending", 1);
         String relativePath = Environment.DIRECTORY_DCIM + File.separator + "Camera";
         insert.put("relative_path", relativePath);
         ContentResolver contentResolver = context.getContentResolver();
         Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert);
         OutputStream openOutputStream = contentResolver.openOutputStream(imageUri);
         // If no stream is returned nothing is written, yet the row is still marked not pending
         // below.
         if (openOutputStream != null) {
            try {
               source.writeTo(openOutputStream);
            } catch (Throwable throwable2) {
               try {
                  throw throwable2;
               } finally {
                  ObjectUtils.closeFinally(openOutputStream, throwable2);
               }
            }
            // The success path closes the stream with no pending error.
            ObjectUtils.closeFinally(openOutputStream, null);
         }
         // Clearing drops the name, type and path so the update changes only is_pending.
         insert.clear();
         insert.put("is_pending", 0);
         contentResolver.update(imageUri, insert, null, null);
         return;
      }
      // Legacy path: the directory and the file are created first so the FileOutputStream has a
      // target.
      File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
      File absoluteFile = new File(externalStoragePublicDirectory, "Camera");
      AppUtils.ensureDirectory(absoluteFile);
      File file = new File(absoluteFile, System.currentTimeMillis() + "." + source.getFormat());
      AppUtils.ensureFileExists(file);
      // try-with-resources closes the stream even when writeTo throws, and that exception leaves
      // the method before any indexing.
      try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
         source.writeTo(fileOutputStream);
      }
      ContentValues def = null;
      Pair[] pairArr = new Pair[5];
      // Indexing is requested three ways: a scanner connection, the scan-file broadcast and a
      // direct MediaStore row. Any exception in this block is caught and dropped, so the written
      // file stays even if indexing fails.
      try {
         String path = file.getAbsolutePath();
         MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanListener());
         Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
         intent.setData(Uri.fromFile(file));
         context.sendBroadcast(intent);
         String name2 = file.getName();
         pairArr[0] = new Pair("_display_name", name2);
         pairArr[1] = new Pair("mime_type", source.kind != 0 ? source.mimeType : (String) source.value);
         // MediaStore date columns are in seconds, so the millisecond clock is divided by 1000,
         // e.g. 1500 ms gives 1.
         long lSeconds = System.currentTimeMillis() / 1000;
         Long lvalueOf = lSeconds;
         pairArr[2] = new Pair("date_added", lvalueOf);
         pairArr[3] = new Pair("date_modified", lvalueOf);
         String file2 = file.getAbsolutePath();
         // _data records the absolute path of the written file for the new row.
         pairArr[4] = new Pair("_data", file2);
         def = ContentValuesKt.contentValuesOf(pairArr);
         context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, def);
      } catch (Exception exception) {
      }
      Uri.fromFile(file);
   }
   /**
    * Inflates a layout resource without a parent; its root must be a ConstraintLayout or the cast
    * throws. The dialog comes back already shown, since showFullscreenDialog calls show, and
    * cancel is switched off afterwards so back presses and outside taps cannot dismiss it.
    */
   public AlertDialog createFullscreenDialog() {
      final Context context = this.context;
      View view = LayoutInflater.from(context).inflate(2131427501, null, false);
      if (view != null) {
         ConstraintLayout constraintLayout = (ConstraintLayout) view;
         // A second helper over the same context performs the display.
         MediaHelper helper = new MediaHelper(context, 3);
         AlertDialog alertDialogShowFullscreenDialog = helper.showFullscreenDialog(constraintLayout);
         alertDialogShowFullscreenDialog.setCancelable(false);
         return alertDialogShowFullscreenDialog;
      }
      throw new NullPointerException("rootView");
   }
   /**
    * Builds and shows a dialog in the full-screen material style, wrapping the given layout in a
    * RelativeLayout sized MATCH_PARENT (-1) on both axes so it fills the dialog. The window
    * background is made transparent so only the layout's own drawing shows. The returned dialog is
    * already visible.
    */
   public AlertDialog showFullscreenDialog(ConstraintLayout constraintLayout) {
      final Context context = this.context;
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context,
            R.style.Widget_AppTheme_MaterialAlertDialog_Fullscreen);
      ViewGroup container = new RelativeLayout(constraintLayout.getContext());
      container.addView(constraintLayout, new ViewGroup.LayoutParams(-1, -1));
      AlertDialog fullDialog = builder.setView(container).show();
      if (fullDialog != null) {
         Window window = fullDialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
         }
      }
      return fullDialog;
   }
   /**
    * Shows an expanded bottom sheet with four rows: one passes onOptionSelect to
    * CountdownDialogClickListener, one dismisses through onCloseOption, an optional one calls
    * onContentOption, and one only dismisses. A null onContentOption hides that optional row.
    */
   public void showActionSheet(CalendarUpdater onOptionSelect, DispatchingLambda onCloseOption, Function0 onContentOption) {
      final Context context = this.context;
      BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.Widget_BottomSheetDialog_TransparentBackgroundTheme);
      Context context3 = sheetDialog.getContext();
      View view = LayoutInflater.from(context3).inflate(2131427509, null, false);
      // i always holds the ID being looked up, so when a lookup returns null the exception names
      // that missing view's resource.
      int i = 2131231115;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231115);
      if (textView != null) {
         i = 2131231122;
         TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231122);
         if (textView2 != null) {
            i = 2131231162;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231162);
            if (textView3 != null) {
               i = 2131231168;
               TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231168);
               if (textView4 != null) {
                  sheetDialog.setContentView((LinearLayout) view);
                  // Expansion is requested only after the content view is set.
                  AppUtils.expandBottomSheet(sheetDialog);
                  textView3.setOnClickListener(new CountdownDialogClickListener(0, sheetDialog, this, onOptionSelect));
                  textView4.setOnClickListener(new BottomSheetDismissClickListener(sheetDialog, onCloseOption, 0));
                  if (onContentOption != null) {
                     // GONE in the else branch also frees its space.
                     textView2.setVisibility(View.VISIBLE);
                     textView2.setOnClickListener(new BottomSheetDismissClickListener(sheetDialog, onContentOption, 1));
                  } else {
                     textView2.setVisibility(View.GONE);
                  }
                  textView.setOnClickListener(new DismissClickListener(sheetDialog, 0));
                  sheetDialog.show();
                  return;
               }
            }
         }
      }
      // Reached only when one of the required views is absent from the inflated layout.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
   }
   /**
    * Shows an expanded bottom sheet where five rows each call onSelect through
    * BottomSheetOptionClickListener with a fixed index from 0 to 4, and a sixth row only
    * dismisses. The index order follows the listener wiring below, not the lookup order.
    */
   public void showSelectionSheet(Function1 onSelect) {
      Context context = this.context;
      BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.Widget_BottomSheetDialog_TransparentBackgroundTheme);
      Context context3 = sheetDialog.getContext();
      View view = LayoutInflater.from(context3).inflate(2131427510, null, false);
      int i = 2131231108;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231108);
      if (textView != null) {
         i = 2131231115;
         TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231115);
         if (textView2 != null) {
            i = 2131231121;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231121);
            if (textView3 != null) {
               i = 2131231150;
               TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231150);
               if (textView4 != null) {
                  i = 2131231152;
                  TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131231152);
                  if (textView5 != null) {
                     i = 2131231153;
                     TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131231153);
                     if (textView6 != null) {
                        sheetDialog.setContentView((LinearLayout) view);
                        AppUtils.expandBottomSheet(sheetDialog);
                        // Index mapping: the sixth found view gives 0, the third 1, the fifth 2,
                        // the first 3 and the fourth 4; changing these numbers changes what
                        // onSelect receives.
                        textView6.setOnClickListener(new BottomSheetOptionClickListener(sheetDialog, onSelect, 0));
                        textView3.setOnClickListener(new BottomSheetOptionClickListener(sheetDialog, onSelect, 1));
                        textView5.setOnClickListener(new BottomSheetOptionClickListener(sheetDialog, onSelect, 2));
                        textView.setOnClickListener(new BottomSheetOptionClickListener(sheetDialog, onSelect, 3));
                        textView4.setOnClickListener(new BottomSheetOptionClickListener(sheetDialog, onSelect, 4));
                        // The second found view only dismisses, using DismissClickListener mode 1
                        // where showActionSheet uses mode 0.
                        textView2.setOnClickListener(new DismissClickListener(sheetDialog, 1));
                        sheetDialog.show();
                        return;
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
   }
   public MediaHelper(Context context, int i) {
      super();
      switch (i) {
         case 3: {
            this.context = context;
            break;
         }
         case 4: {
            this.context = context;
            break;
         }
         case 5: {
            this.context = context;
            break;
         }
         case 6: {
            this.context = context;
            break;
         }
         case 7: {
            this.context = context;
            break;
         }
         default:
            this.context = context;
            break;
      }
   }
   /**
    * Loads the named class, creates it through its no-arg constructor and returns it only if it is
    * an OkHttpGlideModule; any other type gives a RuntimeException naming the instance. Reflective
    * failures are wrapped through throwGlideModuleError, and an unknown class name gives
    * IllegalArgumentException.
    */
   public static OkHttpGlideModule instantiateGlideModule(String className) {
      try {
         Class clazz = Class.forName(className);
         try {
            Object instance = clazz.getDeclaredConstructor().newInstance();
            if (instance instanceof OkHttpGlideModule) {
               return (OkHttpGlideModule) instance;
            } else {
               throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
            }
         } catch (InstantiationException instance) {
            MediaHelper.throwGlideModuleError(clazz, instance);
            // Never reached, because the helper always throws; it ends this branch without a
            // return value.
            throw null;
         } catch (InvocationTargetException instance2) {
            MediaHelper.throwGlideModuleError(clazz, instance2);
            throw null;
         } catch (IllegalAccessException instance3) {
            MediaHelper.throwGlideModuleError(clazz, instance3);
            throw null;
         } catch (NoSuchMethodException instance4) {
            MediaHelper.throwGlideModuleError(clazz, instance4);
            throw null;
         }
      } catch (ClassNotFoundException e) {
         throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
      }
   }
   /**
    * Maps mode 0 to 5 to a provider URI and returns the value column of the first row, or null.
    * Modes 1, 2 and 4 append aaid to the path, e.g. mode 2 with aaid x queries .../AAID_x, while
    * modes 0, 3 and 5 ignore aaid. Any other mode returns null without querying.
    */
   public String queryVivoIdentifier(final int mode, String aaid) {
      String uri2;
      switch (mode) {
         case 0: {
            uri2 = "content://com.vivo.vms.IdProvider/IdentifierId/OAID";
            break;
         }
         case 1: {
            uri2 = "content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + aaid;
            break;
         }
         case 2: {
            uri2 = "content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + aaid;
            break;
         }
         case 3: {
            uri2 = "content://com.vivo.vms.IdProvider/IdentifierId/UDID";
            break;
         }
         case 4: {
            uri2 = "content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + aaid;
            break;
         }
         case 5: {
            uri2 = "content://com.vivo.abe.exidentifier/guid";
            break;
         }
         default:
            uri2 = null;
            break;
      }
      Uri parse = uri2 != null ? Uri.parse(uri2) : null;
      if (parse == null) {
         return null;
      }
      Cursor cursor = null;
      String resultStr = null;
      try {
         ContentResolver contentResolver = this.context.getContentResolver();
         // Only the first row is read; a null cursor, an empty result or any exception during the
         // query all leave the result null, with a log line for the null and error cases.
         cursor = contentResolver.query(parse, null, null, null, null);
         if (cursor != null) {
            if (cursor.moveToNext()) {
               int columnIndex = cursor.getColumnIndex("value");
               resultStr = cursor.getString(columnIndex);
            }
         } else {
            Log.d("VMS_SDK_DB", "return cursor is null,return");
         }
      } catch (Exception exception) {
         Log.e("VMS_SDK_DB", "return cursor is error");
      } finally {
         // The cursor is closed on every path, including after an exception.
         if (cursor != null) {
            cursor.close();
         }
      }
      return resultStr;
   }
}
