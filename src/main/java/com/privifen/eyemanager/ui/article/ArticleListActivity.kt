/*
 * Puts ArticleListFragment into article_container under a toolbar whose navigation button closes
 * the screen.
 */
package com.privifen.eyemanager.ui.article

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.privifen.eyemanager.R

class ArticleListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_list)
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // Runs only on a first creation. After a configuration change the fragment manager
        // restores the fragment already there, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.article_container, ArticleListFragment())
                .commit()
        }
    }

    companion object {
        fun start(context: Context) = ArticleListFragment.start(context)
    }
}
