/*
 * Base class for item providers tied to a FastAdapter; subclasses supply the items, their count
 * and the way the adapter is attached.
 */
package unnamed;

import com.mikepenz.fastadapter.FastAdapter;

public abstract class FastAdapterItemProvider
{
	public FastAdapter fastAdapter;
	public int position;
	
	public abstract AdapterItem getItem( int position );
	
	public abstract int getItemCount( );
	
	public abstract void attachAdapter( FastAdapter fastAdapter );
	
	public FastAdapterItemProvider( )
	{
		// -1 is never a valid index, so it cannot be confused with a real position.
		this.position = -1;
	}
}
