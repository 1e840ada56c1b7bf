/*
 * A Kotlin one-argument function that hands a coroutine continuation to one of five DaoDispatcher
 * static methods, chosen by kind. The target, a long and a list are captured at construction and
 * passed through unchanged together with the continuation. invoke returns whatever the chosen
 * dispatcher returns, so a suspension marker goes back to the caller as is.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction
	implements Function1
{
	public final int kind;
	public final Object target;
	public final long offset;
	public final List items;
	
	@Override
	public final Object invoke( Object continuation )
	{
		// kind picks both the dispatcher and the cast of target: 0 DatabaseDaos, 1
		// HomeStickerCategoryDao, 2 DaoHolder, 3 AvatarDaoProvider. A target of the wrong type
		// throws ClassCastException.
		switch ( this.kind )
		{
			case 0:
			{
				List habitatUserSettings =
					this.items;
				return
					DaoDispatcher.dispatchToDatabaseDaos(
						( DatabaseDaos ) this.target,
						this.offset,
						habitatUserSettings,
						( CoroutineContinuation ) continuation );
			}
			
			case 1:
			{
				List categoryIds =
					this.items;
				return
					DaoDispatcher.dispatchToStickerCategoryDao(
						( HomeStickerCategoryDao ) this.target,
						this.offset,
						categoryIds,
						( CoroutineContinuation ) continuation );
			}
			
			case 2:
			{
				List ids =
					this.items;
				return
					DaoDispatcher.dispatchToDaoHolder(
						( DaoHolder ) this.target,
						this.offset,
						ids,
						( CoroutineContinuation ) continuation );
			}
			
			case 3:
			{
				List avatars =
					this.items;
				return
					DaoDispatcher.dispatchToAvatarDaoProvider(
						( AvatarDaoProvider ) this.target,
						this.offset,
						avatars,
						( CoroutineContinuation ) continuation );
			}
		}
		
		// Every other kind, such as 4 or -1, ends up here and casts the target to
		// AvatarDaoWrapper.
		return DaoDispatcher.dispatchToAvatarDaoWrapper(
			( AvatarDaoWrapper ) this.target,
			this.offset,
			this.items,
			( CoroutineContinuation ) continuation );
	}
	
	/**
	 * Arguments arrive in the order target, long, list, kind, which differs from the order of the
	 * fields.
	 */
	public DispatchFunction(
		Object t0, long l0, List l, int i )
	{
		this.kind = i;
		this.target = t0;
		this.offset = l0;
		this.items = l;
	}
}
