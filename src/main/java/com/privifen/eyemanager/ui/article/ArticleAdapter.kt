/*
 * Lists articles as cards with category, title, summary, reading time and a read flag for the
 * ids in visitedIds; a tap passes the article to onClick.
 */
package com.privifen.eyemanager.ui.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.Article

/**
 * Rows are read by position from list. The adapter has no method of its own to change list or
 * visitedIds.
 */
class ArticleAdapter(
    private val list: List<Article>,
    private val visitedIds: Set<String>,
    private val onClick: (Article) -> Unit,
) : RecyclerView.Adapter<ArticleAdapter.Holder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_article, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // position indexes list directly, so it must lie within 0 until list.size, which
        // getItemCount reports.
        val article = list[position]
        val v = holder.itemView
        // Views are found by id on every bind, because Holder keeps no references to them.
        v.findViewById<TextView>(R.id.tvArticleCategory).text = article.category
        v.findViewById<TextView>(R.id.tvArticleTitle).text = article.title
        v.findViewById<TextView>(R.id.tvArticleSummary).text = article.summary
        v.findViewById<TextView>(R.id.tvArticleReadTime).text =
            v.context.getString(R.string.article_read_time_format, article.minutes)
        // Both outcomes are set because holders are reused. A row that showed the flag for a read
        // article must hide it when it is rebound to an unread one.
        v.findViewById<TextView>(R.id.tvArticleReadFlag).visibility =
            if (article.id in visitedIds) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, so a recycled row passes on the article now at
        // its position rather than the one it first showed.
        v.setOnClickListener { onClick(article) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
