/*
 * A Flow whose collect wraps the given collector in a collector chosen by kind and then collects
 * the upstream flow into that wrapper, so every upstream value reaches the wrapper first. kind,
 * fixed at construction, decides both the wrapper class and how extra is cast. collect passes the
 * suspension marker through when the upstream suspends and otherwise returns Unit.
 */
package unnamed;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
public final class TransformingFlow implements Flow
{
	public final int kind;
	public final Flow upstream;
	public final Object extra;
	
	public TransformingFlow( Flow flow, Object extra, int i )
	{
		this.kind = i;
		this.upstream = flow;
		this.extra = extra;
	}
	
	@Override
	public final Object collect(
		FlowCollector flowCollector, Continuation continuation )
	{
		Object unitValue = Unit.INSTANCE;
		
		FlowCollector wrapper;
		
		// Kinds 0 to 3, 5 to 10 and 13 pass extra as a CountHolder to FlowCollectorWrapper
		// together with their own number; kind 4 casts extra to FlowCollectorState instead.
		switch ( this.kind )
		{
			case 0:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 0 );
				break;
			}
			
			case 1:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 1 );
				break;
			}
			
			case 2:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 2 );
				break;
			}
			
			case 3:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 3 );
				break;
			}
			
			case 4:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( FlowCollectorState )
						this.extra, 4 );
				break;
			}
			
			case 5:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 5 );
				break;
			}
			
			case 6:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 6 );
				break;
			}
			
			case 7:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 7 );
				break;
			}
			
			case 8:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 8 );
				break;
			}
			
			case 9:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 9 );
				break;
			}
			
			case 10:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 10 );
				break;
			}
			
			case 11:
			{
				// Stored wallpaper categories to category rows.
				wrapper = new MappingCollector( flowCollector, null );
				break;
			}
			
			case 12:
			{
				// Stored wallpapers to the wallpapers shown, through the mapper.
				wrapper = new MappingCollector( flowCollector, ( FlowOwner ) this.extra );
				break;
			}
			
			case 13:
			{
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 13 );
				break;
			}
			
			default:
			{
				// Any kind outside the listed cases, such as 14 or 20, is passed to the wrapper as
				// 14.
				wrapper =
					new FlowCollectorWrapper( flowCollector, ( CountHolder )
						this.extra, 14 );
				break;
			}
		}
		
		// The upstream flow drives emission, and each value it emits goes to wrapper rather than
		// straight to flowCollector.
		Object result = this.upstream.collect(
			wrapper, continuation );
		// COROUTINE_SUSPENDED has to be returned as is so the caller suspends. Any other result
		// means collection finished, and Unit is returned.
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
			? result
			: unitValue;
	}

	/** Emits each upstream list mapped by mapper, or as category rows when mapper is null. */
	static final class MappingCollector implements FlowCollector
	{
		final FlowCollector downstream;
		final FlowOwner mapper;

		MappingCollector( FlowCollector downstream, FlowOwner mapper )
		{
			this.downstream = downstream;
			this.mapper = mapper;
		}

		@Override
		public Object emit( Object value, Continuation continuation )
		{
			// Mapping runs once for each emitted value. With a null mapper the value has to be a
			// List, or the cast throws ClassCastException.
			Object mapped = mapper != null
				? mapper.map( value )
				: HomeWallpaperMapper.toCategories( ( java.util.List ) value );
			// The downstream result, including a suspension marker, is returned unchanged.
			return downstream.emit( mapped, continuation );
		}
	}
}
