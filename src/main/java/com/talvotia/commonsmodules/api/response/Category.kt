package com.talvotia.commonsmodules.api.response

/**
 * A category of the site, as listed on a post.
 */
class Category
