/*
 * Reads and writes the mostreads table through Room. insert binds each PostDetail's thirteen
 * fields into an INSERT OR REPLACE through the adapter, clear runs a shared DELETE, and both run
 * inside their own transaction. count reads one aggregate value. observeReads returns a LiveData
 * that re-runs its SELECT whenever Room's invalidation tracker sees mostreads change, and maps
 * each row back to a PostDetail. The three converters turn author, comments and attachments into
 * stored text on write and back into objects on read.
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
import com.talvotia.commonsmodules.models.PostDetail;
import com.talvotia.commonsmodules.models.Article;
import com.talvotia.commonsmodules.models.converters.AttachmentListConverter;
import com.talvotia.commonsmodules.models.converters.AuthorConverter;
import com.talvotia.commonsmodules.models.converters.CommentListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MostReadsDaoImpl extends MostReadsDao {

    private final AuthorConverter authorConverter = new AuthorConverter();
    private final CommentListConverter commentsConverter = new CommentListConverter();
    private final AttachmentListConverter attachmentsConverter = new AttachmentListConverter();

    /**
     * Used by every query and transaction below; the adapter and the shared statement are compiled
     * against this same database.
     */
    private final androidx.room.RoomDatabase database;
    /**
     * Compiled once per DAO and reused for every insert call. Its bind fills placeholders 1 to 13
     * in the column order of createQuery.
     */
    private final androidx.room.EntityInsertionAdapter<PostDetail> insertionAdapter;
    /**
     * Shared so that repeated clear calls reuse one compiled DELETE. Each use must acquire the
     * statement and release it afterwards.
     */
    private final androidx.room.SharedSQLiteStatement deleteAllStatement;

    public MostReadsDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        insertionAdapter = new androidx.room.EntityInsertionAdapter<PostDetail>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PostDetail item) {
                // Primitive fields are bound directly. Each nullable String is checked first,
                // because a null has to be sent with bindNull rather than bindString.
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
                // Author, comments and attachments are each stored as a single text column. The
                // converters produce that text here, and observeReads turns it back with toList.
                String _tmp = authorConverter.fromList(item.getAuthor());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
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
                // comment_count and post_views_count are bound as longs here and read back with
                // getInt in observeReads.
                statement.bindLong(11, item.getComment_count());
                if (item.getComment_status() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, item.getComment_status());
                }
                statement.bindLong(13, item.getPost_views_count());
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that inserting a post whose key already exists overwrites the
                // stored row instead of aborting the batch.
                return "INSERT OR REPLACE INTO `mostreads` (`id`,`url`,`title`,`content`,`excerpt`,`date`,`author`,`category`,`comments`,`attachments`,`comment_count`,`comment_status`,`post_views_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM mostreads";
            }
        };
    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM  mostreads";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard against running this blocking query on a thread that holds a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always yields one row, so the else branch matters only if the cursor comes
            // back empty; in that case the method reports 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction,
        // so it is not handed to another caller while this delete is still using it.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back. That is what happens when
            // executeUpdateDelete throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void insert(final List<PostDetail> values) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows go in under one transaction. If binding or inserting any element throws,
            // nothing from the list is kept. An empty list simply commits an empty transaction.
            insertionAdapter.insert(values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<PostDetail>> observeReads() {
        final String _sql = "SELECT * FROM mostreads";
        // The query is acquired once here and reused on every re-run of the callable, so it cannot
        // be released inside call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array decides which writes trigger a re-query, and false means the
        // callable is not wrapped in a transaction. Room runs call on its query executor, off the
        // main thread, while the LiveData has active observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"mostreads"}, false, new Callable<List<PostDetail>>() {
            @Override
            public List<PostDetail> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so their order in the table does not matter. A
                    // missing column makes getColumnIndexOrThrow throw when the query runs.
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
                    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
                    final int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_status");
                    final int _cursorIndexOfPostViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "post_views_count");
                    // The list is sized to the row count up front, so it never has to grow while
                    // it is filled.
                    final List<PostDetail> _result = new ArrayList<PostDetail>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PostDetail _item;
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
                        final int _tmpComment_count;
                        _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
                        final String _tmpComment_status;
                        _tmpComment_status = _cursor.getString(_cursorIndexOfCommentStatus);
                        final int _tmpPost_views_count;
                        _tmpPost_views_count = _cursor.getInt(_cursorIndexOfPostViewsCount);
                        // Argument order must match the PostDetail constructor. The thirteen
                        // values follow the same column order as the INSERT.
                        _item = new PostDetail(_tmpId,_tmpUrl,_tmpTitle,_tmpContent,_tmpExcerpt,_tmpDate,_tmpAuthor,_tmpCategory,_tmpComments,_tmpAttachments,_tmpComment_count,_tmpComment_status,_tmpPost_views_count);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back to Room only when the callable is garbage collected,
                // because the LiveData may re-run it at any time before then.
                _statement.release();
            }
        });
    }

}
