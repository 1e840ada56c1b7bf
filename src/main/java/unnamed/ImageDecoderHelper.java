package unnamed;

import android.database.CursorWindow;
import android.graphics.ImageDecoder;

public abstract class ImageDecoderHelper
{
	public static void setMemorySizePolicyDefault( ImageDecoder imageDecoder )
	{
		// MEMORY_POLICY_DEFAULT, as opposed to MEMORY_POLICY_LOW_RAM (0).
		int memorySizePolicy = ImageDecoder.MEMORY_POLICY_DEFAULT;
		imageDecoder.setMemorySizePolicy( memorySizePolicy );
	}
	
	public static CursorWindow createCursorWindow( String name, long windowSizeBytes )
	{
		return new CursorWindow( name, windowSizeBytes  );
	}
	
	public static void castSource( Object objectSource )
	{
		// Only performs the cast, which throws ClassCastException if the object is not an
		// ImageDecoder.Source.
		ImageDecoder.Source source = ( ImageDecoder.Source ) objectSource;
	}
	
	public static void setSoftwareAllocator( ImageDecoder imageDecoder )
	{
		// 1 is ALLOCATOR_SOFTWARE and 3 is ALLOCATOR_HARDWARE.
		int allocator = 1;
		imageDecoder.setAllocator( allocator );
	}
	
	public static void setHardwareAllocator( ImageDecoder imageDecoder )
	{
		int allocator = 3;
		imageDecoder.setAllocator( allocator );
	}
}
