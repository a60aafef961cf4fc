package it.norbero.data.models

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The article API's answer: a list of <article> elements, for a category, a page or one id.
 */
@Root(name = "articles", strict = false)
data class TCCCategoryResponse @JvmOverloads constructor(
    @field:ElementList(entry = "article", inline = true, required = false) var articles: List<Article>? = null
)
