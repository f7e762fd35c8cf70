/*
 * Stores search results in the items table through Room. The constructor builds an insertion
 * adapter that binds the id and the converted snippet into the two INSERT placeholders, plus a
 * statement that empties the table.
 */
package com.talvotia.commonsmodules.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvotia.commonsmodules.models.SearchResult;
import com.talvotia.commonsmodules.models.converters.ItemSnippetConverter;

public final class VideoDaoImpl extends VideoDao {

    private final ItemSnippetConverter snippetConverter = new ItemSnippetConverter();

    public VideoDaoImpl(RoomDatabase database) {
        super();

        new androidx.room.EntityInsertionAdapter<SearchResult>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, SearchResult item) {
                if (item.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, item.getId());
                }
                // A null from the converter is written with bindNull, because Android's bindString
                // rejects a null value.
                String _tmp = snippetConverter.fromList(item.getSnippet());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique or primary key overwrite the
                // stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `items` (`id`,`snippet`) VALUES (?,?)";
            }
        };

        new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM items";
            }
        };
    }
}
