package unnamed;

import com.dornenex.yanju.app.beautification.ShowcaseWidgetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a showcase category: it becomes the category whose widgets are shown. */
public final class CategoryClickHandler implements Function1<Object, Object> {
    public final ShowcaseWidgetViewModel viewModel;

    public CategoryClickHandler(ShowcaseWidgetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object category) {
        viewModel.categoryLiveData.setValue((ShowcaseWidgetCategoryEntity) category);
        return Unit.INSTANCE;
    }
}
