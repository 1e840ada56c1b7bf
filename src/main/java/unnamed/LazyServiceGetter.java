/*
 * Function0 that, when invoked, asks its ServiceFactory to create one service interface chosen by
 * index. Indexes 0 to 8 map to fixed types, and any other index creates UserMessageService.
 * Nothing is stored, so every invoke makes a fresh create call.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyServiceGetter extends Lambda implements Function0 {
   public final int index;
   public final ServiceFactory provider;

   @Override
   public final Object invoke() {
      int index = this.index;
      ServiceFactory provider = this.provider;
      Object service;
      switch(index) {
         case 0:
            // The switch is the only mapping from index to type, so adding a service means adding
            // a case here, before default.
            service = provider.create(ApiService.class);
            break;
         case 1:
            service = provider.create(HomeAvatarApi.class);
            break;
         case 2:
            service = provider.create(StateValue.class);
            break;
         case 3:
            service = provider.create(PageLoader.class);
            break;
         case 4:
            service = provider.create(SearchApi.class);
            break;
         case 5:
            service = provider.create(RemoteService.class);
            break;
         case 6:
            service = provider.create(HomeWallpaperCategorySource.class);
            break;
         case 7:
            service = provider.create(UserService.class);
            break;
         case 8:
            service = provider.create(DiscoverApiService.class);
            break;
         // Index 9 and any out-of-range value, including negatives, end here.
         default:
            service = provider.create(UserMessageService.class);
      }

      return service;
   }

   public LazyServiceGetter(ServiceFactory provider, int index) {
      // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
      super(0);
      this.index = index;
      this.provider = provider;
   }
}
