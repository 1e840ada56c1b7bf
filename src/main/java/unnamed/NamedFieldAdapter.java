/*
 * Adds one named string field to event data after converting the incoming value with a shared
 * converter.
 */
package unnamed;

import java.util.Objects;

public final class NamedFieldAdapter
	extends CoroutineHelper
{
	public final String fieldName;
	public final RequestConverter converter;
	
	public NamedFieldAdapter( String fieldName )
	{
		super( );
		this.converter = SharedAdapter.BITMAP_POOL;
		// A null name fails at construction with a NullPointerException whose message is "name ==
		// null".
		Objects.requireNonNull( fieldName, "name == null" );
		this.fieldName = fieldName;
	}
	
	@Override
	public final
	void onEvent(
		EventData eventData, Object value )
	{
		// Null values, and values the converter turns into null, add no field.
		if ( value == null )
		{
			return;
		}
		
		String convertedValue =
			( String ) this.converter.convert( value );
		if ( convertedValue == null )
		{
			return;
		}
		
		eventData.addField(
			this.fieldName, convertedValue );
	}
}
