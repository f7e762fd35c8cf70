/*
 * Stores cached video resources in the itemsvideos table through Room. The constructor builds an
 * insertion adapter whose bind fills the three INSERT placeholders in column order: the etag goes
 * in as is, while id and snippet are first turned into strings by the two converters. It also
 * builds a statement that empties the table.
 */
package com.talvotia.commonsmodules.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvotia.commonsmodules.models.VideoResource;
import com.talvotia.commonsmodules.models.converters.IdListConverter;
import com.talvotia.commonsmodules.models.converters.ItemSnippetConverter;

public final class CacheDaoImpl extends CacheDao {

    /**
     * Both converters are shared by every bind call on this DAO. A null result from either one is
     * written with bindNull instead of being passed to bindString.
     */
    private final IdListConverter idConverter = new IdListConverter();
    private final ItemSnippetConverter snippetConverter = new ItemSnippetConverter();

    public CacheDaoImpl(RoomDatabase database) {
        super();

        new androidx.room.EntityInsertionAdapter<VideoResource>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, VideoResource item) {
                if (item.getEtag() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, item.getEtag());
                }
                // Placeholders 1 to 3 match the column list in createQuery. If one side is
                // reordered without the other, values end up stored under the wrong column.
                String _tmp = idConverter.fromList(item.getId());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                String _tmp_1 = snippetConverter.fromList(item.getSnippet());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `itemsvideos` (`etag`,`id`,`snippet`) VALUES (?,?,?)";
            }
        };

        new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM itemsvideos";
            }
        };
    }
}
