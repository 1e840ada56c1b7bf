/*
 * Writes to the showcase tables go through two insert adapters and three shared delete statements
 * built once in the constructor, and reads go through ShowcaseQueryCallable. Each write method
 * opens and ends its own transaction, so a caller can store a fetched page of categories or
 * widgets in one step. Shared statements are acquired for one use and released afterwards, so
 * later calls can reuse them.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornenex.yanju.data.datas.ShowcaseWidgetCategoryData;
import com.dornenex.yanju.data.db.YanJuDatabase;

/**
 * Room access to the ShowcaseWidgetCategory and ShowcaseWidget tables (the widget showcase).
 * Queries are run by {@link ShowcaseQueryCallable} on {@link #database}.
 */
public final class MessageDao {
    public final RoomDatabase database;
    /** INSERT OR REPLACE of ShowcaseWidgetCategoryData rows; an id of 0 lets Room pick the row id. */
    public final EntityInsertionAdapter categoryInsertAdapter;
    /** INSERT OR REPLACE of ShowcaseWidgetData rows. */
    public final EntityInsertionAdapter widgetInsertAdapter;
    /** Deletes every category. */
    public final SharedSQLiteStatement clearCategoriesStatement;
    /** Deletes every widget. */
    public final SharedSQLiteStatement clearWidgetsStatement;
    /** Deletes the widgets of one category; binds categoryId. */
    public final SharedSQLiteStatement deleteCategoryWidgetsStatement;

    public MessageDao(YanJuDatabase database) {
        this.database = database;
        this.categoryInsertAdapter = new EntityInsertionAdapter<ShowcaseWidgetCategoryData>(database) {
            @Override
            public String createQuery() {
                // The three placeholders take id, categoryId and name in that order, so the bind
                // indexes below must follow this column list.
                return "INSERT OR REPLACE INTO `ShowcaseWidgetCategory` (`id`,`categoryId`,`name`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShowcaseWidgetCategoryData data) {
                // Indexes are 1-based. An id of 0 binds as 0 and becomes NULL through nullif, so
                // SQLite assigns a fresh row id.
                stmt.bindLong(1, data.getId());
                stmt.bindLong(2, data.getCategoryId());
                EntityInsertAdapter.bindText(stmt, 3, data.getName());
            }
        };
        this.widgetInsertAdapter = new EntityInsertionAdapter<ShowcaseWidgetData>(database) {
            @Override
            public String createQuery() {
                // Thirteen placeholders in column order. Changing this list means renumbering
                // every bind call in the bind method below.
                return "INSERT OR REPLACE INTO `ShowcaseWidget` (`id`,`widgetId`,`name`,`type`,`size`,`preview`,`url`,`isUnlock`,`lockedByAds`,`categoryId`,`subCategoryId`,`subCategoryName`,`atPage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShowcaseWidgetData data) {
                // A dataId of 0 becomes NULL through nullif(?, 0), so a new widget gets an id from
                // SQLite, while a non-zero id replaces the stored row with that id.
                stmt.bindLong(1, data.dataId);
                stmt.bindLong(2, data.widgetId);
                EntityInsertAdapter.bindText(stmt, 3, data.widgetName);
                stmt.bindLong(4, data.widgetType);
                stmt.bindLong(5, data.widgetSize);
                EntityInsertAdapter.bindText(stmt, 6, data.previewUrl);
                EntityInsertAdapter.bindText(stmt, 7, data.imageUrl);
                stmt.bindLong(8, data.isUnlocked);
                stmt.bindLong(9, data.isLockedByAds);
                stmt.bindLong(10, data.categoryId);
                // subCategoryId may be null, and unboxing it for bindLong would throw
                // NullPointerException, so a missing value is stored as SQL NULL.
                if (data.subCategoryId == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, data.subCategoryId);
                }
                EntityInsertAdapter.bindText(stmt, 12, data.subCategoryName);
                stmt.bindLong(13, data.atPage);
            }
        };
        this.clearCategoriesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ShowcaseWidgetCategory";
            }
        };
        this.clearWidgetsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ShowcaseWidget";
            }
        };
        this.deleteCategoryWidgetsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ShowcaseWidget WHERE categoryId = ?";
            }
        };
    }
    /** Deletes every widget and category of the showcase; run it in a transaction. */
    public void clearAll() {
        // Each clear commits on its own. Only an enclosing transaction makes the pair atomic, so
        // that a failure between them cannot leave categories without their widgets.
        clear(clearWidgetsStatement);
        clear(clearCategoriesStatement);
    }

    private void clear(SharedSQLiteStatement statement) {
        // Room's check that this blocking call is not made inside a coroutine transaction.
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back for reuse even when the delete or the commit throws.
        SupportSQLiteStatement stmt = statement.acquire();
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }

    /** Number of stored showcase categories. */
    public int countCategoryPages() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ShowcaseWidgetCategory", 0);
        // The count comes back null when no row is read, and that case maps to 0 below.
        Integer count = new ShowcaseQueryCallable(this, query, 1).queryInteger();
        return count == null ? 0 : count.intValue();
    }

    /** Stores a fetched page of categories in one transaction. */
    public void withTransactionInt(java.util.List<ShowcaseWidgetCategoryData> categories) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // INSERT OR REPLACE means that a category whose id is already stored overwrites that
            // row instead of failing. An empty list commits an empty transaction.
            categoryInsertAdapter.insert(categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The highest page stored for the category, null when none is. */
    public Integer maxAtPage(long categoryId) {
        // MAX over no rows is SQL NULL. For example, a category with no stored widgets yields null
        // rather than 0, and callers can read that as "nothing fetched yet".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(atPage) FROM ShowcaseWidget WHERE categoryId = ?", 1);
        query.bindLong(1, categoryId);
        return new ShowcaseQueryCallable(this, query, 4).queryInteger();
    }

    /** Stores a fetched page of widgets in one transaction. */
    public void insertWidgets(java.util.List<ShowcaseWidgetData> widgets) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Every widget of the page is written in this one transaction, so observers see the
            // whole page at once or, if one insert throws, none of it.
            widgetInsertAdapter.insert(widgets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
