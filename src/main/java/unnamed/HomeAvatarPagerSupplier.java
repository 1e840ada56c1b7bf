/*
 * Supplies a paging holder for the home avatar view model, and can be passed as a Kotlin
 * Function0. Mode 0 builds category paging from a Room flow over the HomeAvatarCategory table. It
 * combines that flow with refresh and page lambdas, the repository's scope and preferences, and a
 * preference key. Any other mode delegates to the repository's avatar observation, scoped to the
 * view model.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.dornenex.yanju.app.home.avatar.HomeAvatarViewModel;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class HomeAvatarPagerSupplier extends Lambda implements Function0 {
    public final HomeAvatarViewModel viewModel;
    public final int mode;

    public HomeAvatarPagerSupplier(HomeAvatarViewModel homeAvatarViewModel, int i) {
        super(0);
        this.mode = i;
        this.viewModel = homeAvatarViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches call createPager(), which does its own switch on mode.
        switch (this.mode) {
            case 0:
                return createPager();
            default:
                return createPager();
        }
    }

    public final PaginationEntity createPager() {
        TransformingFlow transformingFlow;
        int i = this.mode;
        HomeAvatarViewModel homeAvatarViewModel = this.viewModel;
        switch (i) {
            case 0:
                HomeAvatarRepository repositoryBase = homeAvatarViewModel.repository;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(homeAvatarViewModel);
                HomeAvatarRepository repository = (HomeAvatarRepository) repositoryBase;
                repository.getClass();
                CountHolder countHolder = new CountHolder(1);
                AvatarCategoryRefreshLambda refreshLambda = new AvatarCategoryRefreshLambda(repository, null);
                AvatarCategoryPageLambda pageLambda = new AvatarCategoryPageLambda(repository, 12, null);
                AvatarDaoWrapper avatarDao = repository.getAvatarDao();
                avatarDao.getClass();
                // Room flow over the stored categories, re-emitted whenever the table changes
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `HomeAvatarCategory`.`id` AS `id`, `HomeAvatarCategory`.`categoryId` AS `categoryId`, `HomeAvatarCategory`.`name` AS `name`, `HomeAvatarCategory`.`preview` AS `preview` FROM HomeAvatarCategory ORDER BY id", 0);
                String[] tables = {"HomeAvatarCategory"};
                DaoQueryCallable callable = new DaoQueryCallable(avatarDao, query, 0);
                // The tables array tells Room which table invalidations re-run the query; false
                // means it does not run inside a transaction.
                transformingFlow = new TransformingFlow(CoroutinesRoom.createFlow(avatarDao.database, false, tables, callable), countHolder, 1);
                // Binds the pager's lifetime to the view model's scope and passes a preference key
                // that the factory receives as a plain string.
                return PagingStateFactory.create(viewModelScope, repository.scope, repository.prefs, "has_more_home_avatar_categories", refreshLambda, pageLambda, transformingFlow);
            default:
                HomeAvatarRepository repositoryBase2 = homeAvatarViewModel.repository;
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(homeAvatarViewModel);
                // Long.MIN_VALUE is passed through as is, together with the view model's scope.
                return ((HomeAvatarRepository) repositoryBase2).observeHomeAvatars(viewModelScope2, Long.MIN_VALUE);
        }
    }
}
