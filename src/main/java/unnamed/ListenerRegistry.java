/*
 * Holds a listener set, a map and a loaded flag that starts false; it has no methods.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ListenerRegistry
{
	public final ArraySet listeners;
	public final HashMap map;
	public boolean loaded;
	
	public ListenerRegistry( )
	{
		this.loaded = false;
		this.listeners = new ArraySet( );
		this.map = new HashMap( );
	}
}
