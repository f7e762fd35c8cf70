/*
 * SubjectDiscussion is a mutable discussion entry. Every field has a default, so it can be built
 * with no arguments.
 */
package com.talvotia.commonsmodules.models

data class SubjectDiscussion(
    var title: String = "",
    var date: Long= 0L,
    var typediscussion: String = "",
    var url : String= "",
    var display : Boolean = false
)
