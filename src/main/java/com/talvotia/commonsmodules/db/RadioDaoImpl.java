/*
 * Gives RadioDao a concrete class. Given the Room database, its constructor builds two objects: an
 * insert-or-replace adapter that writes a FeedInfo's flux, title and logo into the radios table,
 * and a shared statement that removes the rows of that table.
 */
package com.talvotia.commonsmodules.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvotia.commonsmodules.models.FeedInfo;

public final class RadioDaoImpl extends RadioDao {

    public RadioDaoImpl(RoomDatabase database) {
        super();
        // Each FeedInfo's getters are read at bind time, so the row holds whatever values the item
        // carries at that moment.
        new androidx.room.EntityInsertionAdapter<FeedInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, FeedInfo item) {
                // Indexes 1 to 3 follow flux, title, logo in createQuery; each null value is bound
                // as SQL NULL.
                if (item.getFlux() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, item.getFlux());
                }
                if (item.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getTitle());
                }
                if (item.getLogo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getLogo());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row with a conflicting key instead of failing.
                return "INSERT OR REPLACE INTO `radios` (`flux`,`title`,`logo`) VALUES (?,?,?)";
            }
        };

        new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause this empties the whole radios table, not just the rows of
                // one feed.
                return "DELETE FROM radios";
            }
        };
    }
}
