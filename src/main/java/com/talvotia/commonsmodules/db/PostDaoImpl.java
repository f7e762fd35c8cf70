/*
 * Reads and writes Article rows in the posts table through Room. insertPosts binds each article's
 * twelve fields into an INSERT OR REPLACE, deleteBySlug removes the rows of one category, and
 * replacePosts wraps the base class's replace step in one transaction. Three readers each return a
 * LiveData that re-runs its SELECT when posts changes and rebuilds the articles row by row: one
 * for a single category, one for a fixed set of three categories, and one for the latest hundred
 * overall. The author, comments and attachments converters turn those fields into text on write
 * and back into objects on read.
 */
package com.talvotia.commonsmodules.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvotia.commonsmodules.api.response.Attachment;
import com.talvotia.commonsmodules.api.response.Comment;
import com.talvotia.commonsmodules.models.Article;
import com.talvotia.commonsmodules.models.converters.AttachmentListConverter;
import com.talvotia.commonsmodules.models.converters.AuthorConverter;
import com.talvotia.commonsmodules.models.converters.CommentListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PostDaoImpl extends PostDao {

    /**
     * Used by every transaction and query here; the adapter and the statements below are compiled
     * against it.
     */
    private final androidx.room.RoomDatabase database;
    /**
     * Reused for each insertPosts call. Its bind fills placeholders 1 to 12 in the column order of
     * createQuery.
     */
    private final androidx.room.EntityInsertionAdapter<Article> insertionAdapter;
    /**
     * A shared compiled DELETE with one placeholder for the category. Each caller must acquire it,
     * bind the value, run it and release it.
     */
    private final androidx.room.SharedSQLiteStatement deleteByCategoryStatement;

    /**
     * The same converter instances serve bind and the three readers, so text written by fromList
     * is read back with toList.
     */
    private final AuthorConverter authorConverter = new AuthorConverter();
    private final CommentListConverter commentsConverter = new CommentListConverter();
    private final AttachmentListConverter attachmentsConverter = new AttachmentListConverter();

    public PostDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Article>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Article item) {
                // The id and the two counters are primitives and are bound directly. Every String
                // field is null-checked, because a null needs bindNull.
                statement.bindLong(1, item.getId());
                if (item.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getUrl());
                }
                if (item.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getTitle());
                }
                if (item.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, item.getContent());
                }
                if (item.getExcerpt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.getExcerpt());
                }
                if (item.getDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, item.getDate());
                }
                // Author, comments and attachments are each stored as one text column produced by
                // the converters.
                String _tmp = authorConverter.fromList(item.getAuthor());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                // category is stored as plain text. deleteBySlug and observeBySlug compare against
                // it with =, which in SQLite is case-sensitive by default, so the stored value
                // must match exactly.
                if (item.getCategory() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, item.getCategory());
                }
                String _tmp_1 = commentsConverter.fromList(item.getComments());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                String _tmp_2 = attachmentsConverter.fromList(item.getAttachments());
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_2);
                }
                // Unlike in mostreads, the counters here are named commentCount and
                // postViewsCount, and the readers look them up by those names.
                statement.bindLong(11, item.getCommentCount());
                // Position 12 is the last placeholder. The INSERT lists twelve columns and twelve
                // question marks, and those counts must stay equal.
                statement.bindLong(12, item.getPostViewsCount());
            }

            @Override
            public String createQuery() {
                // OR REPLACE overwrites an existing row on a key clash instead of aborting, so
                // inserting a post that is already stored replaces it.
                return "INSERT OR REPLACE INTO `posts` (`id`,`url`,`title`,`content`,`excerpt`,`date`,`author`,`category`,`comments`,`attachments`,`commentCount`,`postViewsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM posts";
            }
        };

        this.deleteByCategoryStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM posts WHERE category =? ";
            }
        };

        new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM posts WHERE id = ?";
            }
        };
    }

    // Runs the base implementation inside one transaction.
    @Override
    public void replacePosts(String category, List<Article> posts) {
        // Everything the base method does on this database runs inside this transaction. Android
        // nests inner transactions, so if any part throws, or an inner transaction is not marked
        // successful, the whole replace is rolled back as one unit.
        database.beginTransaction();
        try {
            // Any DAO write made from here opens a nested transaction inside this one rather than
            // committing on its own.
            super.replacePosts(category, posts);
            // Reached only if the base method returned normally. A thrown exception skips this
            // line, and endTransaction then rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteBySlug(String category) {
        // Room's check that this blocking write is not run from a thread holding a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteByCategoryStatement.acquire();
        // A null category is bound as SQL NULL. Since category = NULL is never true in SQL, that
        // call deletes no rows.
        if (category == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, category);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Success is marked only after the delete has run. If executeUpdateDelete throws, the
            // transaction stays unmarked and the delete is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released only after endTransaction, so no other caller can acquire
            // it in the middle of this delete.
            deleteByCategoryStatement.release(_stmt);
        }
    }

    @Override
    public void insertPosts(List<Article> values) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All articles are inserted in one transaction, so an exception on any element rolls
            // back the whole list. An empty list inserts nothing.
            insertionAdapter.insert(values);
            database.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path; it commits only if setTransactionSuccessful was
            // reached.
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Article>> observeBySlug(String category) {
        // DISTINCT drops only rows that are equal in every column. date is stored as text, so DESC
        // uses SQLite's text comparison, character by character.
        final String _sql = "SELECT DISTINCT * FROM posts WHERE category = ?  ORDER  BY  date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The category is bound once, here, so every later re-query of this LiveData filters on
        // the same value. A null binds SQL NULL, which matches no row, so the list comes back
        // empty.
        int _argIndex = 1;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        // Any write to posts, in any category, makes the tracker re-run call and post a fresh list
        // to active observers. false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"posts"}, false, new Callable<List<Article>>() {
            @Override
            public List<Article> call() throws Exception {
                // Runs on Room's query executor each time the LiveData refreshes. The cursor is
                // closed in finally even if mapping a row throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indices are looked up by column name, so column order in the table does not
                    // matter. A renamed column throws here at query time.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
                    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
                    final int _cursorIndexOfPostViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postViewsCount");
                    // Pre-sized to the row count. Rows are added in cursor order, which is highest
                    // date text first.
                    final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Article _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final String _tmpExcerpt;
                        _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final Article.Author _tmpAuthor;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAuthor);
                        // toList rebuilds the author object from the stored text that the same
                        // converter wrote in bind.
                        _tmpAuthor = authorConverter.toList(_tmp);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        final List<Comment> _tmpComments;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfComments);
                        // Comments and attachments are stored as text and turned back into Comment
                        // and Attachment lists here.
                        _tmpComments = commentsConverter.toList(_tmp_1);
                        final List<Attachment> _tmpAttachments;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
                        _tmpAttachments = attachmentsConverter.toList(_tmp_2);
                        final int _tmpCommentCount;
                        // The counters come back through getInt, although bind stored them with
                        // bindLong.
                        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                        final int _tmpPostViewsCount;
                        _tmpPostViewsCount = _cursor.getInt(_cursorIndexOfPostViewsCount);
                        // Arguments follow the Article constructor order; two String arguments
                        // swapped would still compile and mix up fields.
                        _item = new Article(_tmpId,_tmpUrl,_tmpTitle,_tmpContent,_tmpExcerpt,_tmpDate,_tmpAuthor,_tmpCategory,_tmpComments,_tmpAttachments,_tmpCommentCount,_tmpPostViewsCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query stays in use for every re-run, so it returns to Room's pool only when
                // the callable is garbage collected.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Article>> observeAll() {
        // The three category names are fixed in the SQL, so no arguments are bound. Rows with any
        // other category, or a NULL category, are left out.
        final String _sql = "SELECT DISTINCT * FROM posts WHERE category IN ('sports', 'sports-inter', 'sports-benin')  ORDER  BY  date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The row mapping below is the same as in observeBySlug. A column change has to be made in
        // bind, createQuery and all three readers.
        return database.getInvalidationTracker().createLiveData(new String[]{"posts"}, false, new Callable<List<Article>>() {
            @Override
            public List<Article> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
                    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
                    final int _cursorIndexOfPostViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postViewsCount");
                    // Empty when no post has one of the three categories.
                    final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Article _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final String _tmpExcerpt;
                        _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final Article.Author _tmpAuthor;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAuthor);
                        _tmpAuthor = authorConverter.toList(_tmp);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        final List<Comment> _tmpComments;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfComments);
                        _tmpComments = commentsConverter.toList(_tmp_1);
                        final List<Attachment> _tmpAttachments;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
                        _tmpAttachments = attachmentsConverter.toList(_tmp_2);
                        final int _tmpCommentCount;
                        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                        final int _tmpPostViewsCount;
                        _tmpPostViewsCount = _cursor.getInt(_cursorIndexOfPostViewsCount);
                        _item = new Article(_tmpId,_tmpUrl,_tmpTitle,_tmpContent,_tmpExcerpt,_tmpDate,_tmpAuthor,_tmpCategory,_tmpComments,_tmpAttachments,_tmpCommentCount,_tmpPostViewsCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released late for the same reason as in observeBySlug.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Article>> observeRecent() {
        // LIMIT 100 applies after sorting, so this yields at most the 100 rows with the highest
        // date text, across all categories.
        final String _sql = "SELECT DISTINCT  * FROM posts   order by date DESC LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs on any write to posts, like the other readers. The set of rows can change as
        // newer rows push older ones past the limit.
        return database.getInvalidationTracker().createLiveData(new String[]{"posts"}, false, new Callable<List<Article>>() {
            @Override
            public List<Article> call() throws Exception {
                // The query has no placeholders, so the same pooled statement is reused unchanged
                // on each refresh.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
                    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
                    final int _cursorIndexOfPostViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postViewsCount");
                    // An empty table gives an empty list, never null.
                    final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Article _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final String _tmpExcerpt;
                        _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final Article.Author _tmpAuthor;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAuthor);
                        _tmpAuthor = authorConverter.toList(_tmp);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        final List<Comment> _tmpComments;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfComments);
                        _tmpComments = commentsConverter.toList(_tmp_1);
                        final List<Attachment> _tmpAttachments;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
                        _tmpAttachments = attachmentsConverter.toList(_tmp_2);
                        final int _tmpCommentCount;
                        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                        final int _tmpPostViewsCount;
                        _tmpPostViewsCount = _cursor.getInt(_cursorIndexOfPostViewsCount);
                        _item = new Article(_tmpId,_tmpUrl,_tmpTitle,_tmpContent,_tmpExcerpt,_tmpDate,_tmpAuthor,_tmpCategory,_tmpComments,_tmpAttachments,_tmpCommentCount,_tmpPostViewsCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


}
