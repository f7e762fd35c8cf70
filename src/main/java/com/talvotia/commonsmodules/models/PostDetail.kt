/*
 * Stores one post's full detail as a Room row in the mostreads table, keyed by id, and moves it
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, putting each list's
 * size before its items, and PostDetailCreator reads them back in exactly that order. The author
 * goes through its own writeToParcel and CREATOR rather than as a nested parcelable.
 */
package com.talvotia.commonsmodules.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.talvotia.commonsmodules.api.response.Attachment
import com.talvotia.commonsmodules.api.response.Comment
import com.talvotia.commonsmodules.models.Article.Author

@Entity(tableName = "mostreads")
class PostDetail(
    @PrimaryKey var id: Int = 0,
    var url: String,
    var title: String,
    var content: String,
    var excerpt: String,
    var date: String,
    var author: Author,
    var category: String = "",
    var comments: List<Comment> = ArrayList(),
    var attachments: List<Attachment> = ArrayList(),
    var comment_count: Int = 0,
    var comment_status: String,
    var post_views_count: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(id)
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(excerpt)
        dest.writeString(date)
        // Written inline with flags 0 and no class name, so the reader must call Author.CREATOR
        // directly at this same position instead of readParcelable.
        author.writeToParcel(dest, 0)
        dest.writeString(category)
        // The size goes first so the reader knows how many items follow; for example, two comments
        // are written as 2 followed by two parcelables.
        dest.writeInt(comments.size)
        comments.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(attachments.size)
        attachments.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(comment_count)
        dest.writeString(comment_status)
        dest.writeInt(post_views_count)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<PostDetail> = PostDetailCreator()
    }

    class PostDetailCreator() : Creator<PostDetail> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PostDetail {
            // Arguments are read in the same order writeToParcel wrote them, and each !! throws if
            // a string comes back null.
            return PostDetail(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Author.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    ArrayList<Comment?>(count).also {
                        // Counts down from the stored size, so a count of 0 reads nothing and
                        // yields an empty list; readParcelable returns a nullable value, hence the
                        // nullable list cast to List<Comment>.
                        var i = count
                        while (i != 0) {
                            it.add(
                                parcel.readParcelable(
                                    PostDetail::class.java.classLoader
                                )
                            )
                            i--
                        }
                    } as List<Comment>
                },
                parcel.readInt().let { count ->
                    ArrayList<Attachment?>(count).also {
                        var i = count
                        while (i != 0) {
                            it.add(
                                parcel.readParcelable(PostDetail::class.java.classLoader)
                            )
                            i--
                        }
                    } as List<Attachment>
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PostDetail?> {
            return arrayOfNulls<PostDetail>(size)
        }
    }
}
