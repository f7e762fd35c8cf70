/*
 * Article is a Room entity for the "posts" table that can also be passed between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so any field added, removed or
 * reordered must change in both places. The nested Author is written inline, and each list is
 * written as its size followed by its elements.
 */
package com.talvotia.commonsmodules.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.talvotia.commonsmodules.api.response.Attachment
import com.talvotia.commonsmodules.api.response.Comment

@Entity(tableName = "posts")
class Article(
    @PrimaryKey var id: Int = 0,
    var url: String,
    var title: String,
    var content: String,
    var excerpt: String,
    var date: String,
    var author: Author,
    var category: String,
    var comments: List<Comment> = ArrayList(),
    var attachments: List<Attachment> = ArrayList(),
    var commentCount: Int = 0,
    var postViewsCount: Int = 0
) :
    Parcelable {

    companion object {
        /**
         * Placeholder article with blank strings, an author with an empty name, empty lists, and
         * an id and counts of zero.
         */
        val EMPTY = Article(
            id = 0,
            url = "",
            title = "",
            content = "",
            excerpt = "",
            date = "",
            author = Author(""),
            category = "",
            comments = ArrayList(),
            attachments = ArrayList()
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
            // The constructor arguments are positional and follow writeToParcel's order exactly. A
            // single mismatch shifts every later read onto the wrong bytes.
            override fun createFromParcel(source: Parcel): Article = Article(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                Author.CREATOR.createFromParcel(source),
                source.readString()!!,
                // each list is a count followed by that many parcelables
                source.readInt().let { count ->
                    ArrayList<Comment>(count).apply {
                        repeat(count) {
                            // readParcelable returns a nullable value, so the cast throws if a
                            // null entry comes back. Article's class loader is used to find
                            // Comment's creator.
                            add(source.readParcelable<Comment>(Article::class.java.classLoader) as Comment)
                        }
                    }
                },
                source.readInt().let { count ->
                    ArrayList<Attachment>(count).apply {
                        repeat(count) {
                            add(source.readParcelable<Attachment>(Article::class.java.classLoader) as Attachment)
                        }
                    }
                },
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override
    /**
     * The order here is id, five strings, author, category, then the comments list, the
     * attachments list and the two counts. For example, two comments write the int 2 followed by
     * two parcelables.
     */
    fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(excerpt)
        dest.writeString(date)
        // Author is written through its own writeToParcel with no class name in front of it. The
        // reader must therefore call Author.CREATOR directly rather than readParcelable.
        author.writeToParcel(dest, 0)
        dest.writeString(category)
        dest.writeInt(comments.size)
        comments.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(attachments.size)
        attachments.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(commentCount)
        dest.writeInt(postViewsCount)
    }

    /**
     * Author is a Parcelable wrapper around a single name string.
     */
    data class Author(

        val name: String

        ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Author> =
                object : Parcelable.Creator<Author> {
                    override fun createFromParcel(source: Parcel): Author = Author(source.readString()!!)
                    override fun newArray(size: Int): Array<Author?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0
        override
        fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
    }
}
