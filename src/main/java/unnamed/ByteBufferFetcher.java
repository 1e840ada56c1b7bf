/*
 * Hands data to a loader callback in one of two modes chosen by kind. Kind 0 maps the source File
 * into a ByteBuffer; any other kind passes the source object through unchanged. getDataClass
 * reports the matching class, and cleanup and cancel are empty because loadData finishes its work
 * before returning.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataFetcher{
   public final int kind;
   public final Object source;

  @Override
  public final void cleanup() {}

  @Override
  public final void cancel() {}

  @Override
  public final DataSource getDataSource(){
    return DataSource.LOCAL;
  }

  @Override
  public final Class getDataClass(){
     switch(this.kind){
      case 0:
        return ByteBuffer.class;
      default:
        // For pass-through kinds the class is read from the source at call time, so a null source
        // throws NullPointerException here.
        return this.source.getClass();
     }
  }

  @Override
  public final void loadData(Priority priority,Callback callback){
     int i = this.kind;
     Object obj = this.source;
     switch(i){
      case 0:
        try{
          // Kind 0 requires the source to be a File; any other type fails this cast with an
          // uncaught ClassCastException.
          callback.onDataReady(FileBuffers.mapFile((File) obj));
        }catch(IOException e){
          // Level 3 is Log.DEBUG, so the message is logged only when that tag allows debug output,
          // but onLoadFailed is called either way.
          if(Log.isLoggable("ByteBufferFileLoader", 3)){
            Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
          }
          callback.onLoadFailed(e);
        }
        return;
      default:
          callback.onDataReady(obj);
          return;
     }
  }

  public ByteBufferFetcher(int kind,Object obj){
       this.kind = kind;
       this.source = obj;
  }
}
