/*
 * Static wrappers around ImageDecoder settings and a sized CursorWindow constructor, both Android
 * 9 (API 28) APIs.
 */
package unnamed;

import android.database.CursorWindow;
import android.graphics.ImageDecoder;

public abstract class ImageDecoderHelper
{
	public static void setMemorySizePolicyDefault( ImageDecoder imageDecoder )
	{
		// The default policy keeps full-quality pixel configs and does not trade quality for lower
		// memory.
		imageDecoder.setMemorySizePolicy( ImageDecoder.MEMORY_POLICY_DEFAULT );
	}
	
	public static CursorWindow createCursorWindow( String name, long windowSizeBytes )
	{
		return new CursorWindow( name, windowSizeBytes  );
	}
	
	public static void castSource( Object objectSource )
	{
		// The cast is the only effect: an argument that is not a Source throws ClassCastException.
		ImageDecoder.Source source = ( ImageDecoder.Source ) objectSource;
	}
	
	public static void setSoftwareAllocator( ImageDecoder imageDecoder )
	{
		imageDecoder.setAllocator( ImageDecoder.ALLOCATOR_SOFTWARE );
	}
	
	public static void setHardwareAllocator( ImageDecoder imageDecoder )
	{
		// Hardware bitmaps are immutable and their pixels cannot be read or drawn on in software.
		imageDecoder.setAllocator( ImageDecoder.ALLOCATOR_HARDWARE );
	}
}
