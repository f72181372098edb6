/*
 * Shows one article's category, title, reading time and text. Opening it marks the article
 * visited; leaving it adds the seconds spent on the page to the reading total. An unknown id
 * closes the screen.
 */
package com.privifen.eyemanager.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.articles
import com.privifen.eyemanager.data.store.HealthStore
import kotlinx.coroutines.launch

class ArticleDetailActivity : AppCompatActivity() {

    /**
     * Elapsed-realtime milliseconds at the latest onResume; onPause measures the visit from it.
     */
    private var openedAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id arrives under EXTRA_ID, as put there by start.
        val article = articles.firstOrNull { it.id == intent.getStringExtra(EXTRA_ID) }
        if (article == null) {
            // Returning here skips setContentView, so none of the view lookups below run without
            // the layout.
            finish()
            return
        }
        setContentView(R.layout.activity_article_detail)
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.tvDetailCategory).text = article.category
        findViewById<TextView>(R.id.tvDetailTitle).text = article.title
        findViewById<TextView>(R.id.tvDetailMeta).text = getString(R.string.article_read_time_format, article.minutes)
        findViewById<TextView>(R.id.tvDetailContent).text = article.content
        // markVisited runs in a coroutine after the views are filled, so the article shows without
        // waiting for the write.
        lifecycleScope.launch { HealthStore.markVisited(this@ArticleDetailActivity, article.id) }
    }

    override fun onResume() {
        super.onResume()
        // elapsedRealtime is not moved by wall-clock changes, so the difference taken in onPause
        // is a true duration.
        openedAt = SystemClock.elapsedRealtime()
    }

    override fun onPause() {
        super.onPause()
        // Example: resumed at 10 000 ms and paused at 73 500 ms gives 63 500 / 1000 = 63 seconds.
        // The remainder is dropped, so a visit shorter than one second adds 0. Each resume and
        // pause pair adds its own span.
        val seconds = ((SystemClock.elapsedRealtime() - openedAt) / 1000).toInt()
        // The application context is passed, not the activity, because this runs as the screen is
        // being left.
        lifecycleScope.launch { HealthStore.addReadingSeconds(applicationContext, seconds) }
    }

    companion object {
        private const val EXTRA_ID = "article_id"

        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, ArticleDetailActivity::class.java).putExtra(EXTRA_ID, id))
        }
    }
}
