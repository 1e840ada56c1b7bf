/*
 * Kotlin one-argument function that fills a fragment's title view from the first item of a list,
 * but only while the title is null or blank. kind 0 reads the item as a HomeAvatarEntity and uses
 * its parent category's name; any other kind reads a BackgroundItem and uses its
 * HomeBackgroundCategoryEntity's name. The Object overload forwards to the typed List overload and
 * returns Unit.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarCategoryBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeAvatarCategoryConsumer extends Lambda implements Function1 {
    public final FragmentHomeAvatarCategoryBinding binding;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing; the per-kind behavior lives in the List overload.
        switch (this.kind) {
            case 0:
                invoke((List) obj);
                return Unit.INSTANCE;
            default:
                invoke((List) obj);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(List list) {
        int kind = this.kind;
        FragmentHomeAvatarCategoryBinding fragmentHomeAvatarCategoryBinding = this.binding;
        switch (kind) {
            case 0:
                // Counts as missing when the text is null or blank; "  " is missing, "Cats" is
                // not, and a non-blank title is never overwritten.
                boolean titleMissing = true;
                CharSequence text = fragmentHomeAvatarCategoryBinding.titleView.getText();
                if (text != null && !StringUtils.isBlank(text)) {
                    titleMissing = false;
                }
                if (titleMissing) {
                    // getOrNull gives null for an empty list, so an empty list leaves the title
                    // untouched.
                    HomeAvatarEntity homeAvatarEntity = (HomeAvatarEntity) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                    if (homeAvatarEntity != null) {
                        HomeAvatarCategory homeAvatarCategory = homeAvatarEntity.parent;
                        // An item without a parent sets the title to null, which still counts as
                        // missing on the next call.
                        String title = homeAvatarCategory != null ? homeAvatarCategory.name : null;
                        fragmentHomeAvatarCategoryBinding.titleView.setText(title);
                    }
                    return;
                }
                return;
            default:
                boolean backgroundTitleMissing = true;
                CharSequence currentTitle = fragmentHomeAvatarCategoryBinding.titleView.getText();
                if (currentTitle != null && !StringUtils.isBlank(currentTitle)) {
                    backgroundTitleMissing = false;
                }
                if (backgroundTitleMissing) {
                    // The list must hold BackgroundItem values in this branch; other element types
                    // fail with ClassCastException.
                    BackgroundItem backgroundItem = (BackgroundItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                    if (backgroundItem != null) {
                        HomeBackgroundCategoryEntity homeBackgroundCategoryEntity = backgroundItem.parent;
                        String title = homeBackgroundCategoryEntity != null ? homeBackgroundCategoryEntity.name : null;
                        fragmentHomeAvatarCategoryBinding.titleView.setText(title);
                    }
                    return;
                }
                return;
        }
    }

    public HomeAvatarCategoryConsumer(FragmentHomeAvatarCategoryBinding fragmentHomeAvatarCategoryBinding, int i) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.kind = i;
        this.binding = fragmentHomeAvatarCategoryBinding;
    }
}
