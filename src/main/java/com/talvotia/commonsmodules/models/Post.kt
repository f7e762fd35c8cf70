/*
 * Plain holder for one post: text fields, lists of categories, comments and attachments that
 * default to empty, and counters that default to zero.
 */
package com.talvotia.commonsmodules.models

import com.talvotia.commonsmodules.api.response.Attachment
import com.talvotia.commonsmodules.api.response.Category
import com.talvotia.commonsmodules.api.response.Comment

class Post(
    var id: Int = 0,
    var url: String,
    var title: String,
    var content: String,
    var excerpt: String,
    var date: String,
    var categories: List<Category> = ArrayList(),
    var comments: List<Comment> = ArrayList(),
    var attachments: List<Attachment> = ArrayList(),
    var commentCount: Int = 0,
    var postViewsCount: Int = 0
)
