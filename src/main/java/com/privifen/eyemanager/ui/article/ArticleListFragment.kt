/*
 * Shows the article list with reading progress and category filters. On view creation it adds an
 * all chip plus one chip per distinct article category, then reads one snapshot of the reading
 * trail from HealthStore to fill the progress texts, wire the featured card and draw the list.
 * Tapping a chip stores the category in currentCategory and rereads the trail before drawing
 * again. render builds the list from currentCategory and the visited ids.
 */
package com.privifen.eyemanager.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.articles
import com.privifen.eyemanager.data.store.HealthStore
import com.privifen.eyemanager.databinding.FragmentArticleListBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ArticleListFragment : Fragment() {
    private var _binding: FragmentArticleListBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * render skips filtering when this holds ALL, so the all chip shows every article.
     */
    private var currentCategory: String = ALL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentArticleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvArticles.layoutManager = LinearLayoutManager(requireContext())

        // 分类筛选按钮：全部 + 每个文章分类
        val allChip = layoutInflater.inflate(R.layout.view_filter_chip, binding.chipGroup, false)
        allChip.findViewById<TextView>(R.id.tvChipText).setText(R.string.article_filter_all)
        allChip.setOnClickListener { selectCategory(ALL) }
        binding.chipGroup.addView(allChip)

        // distinct keeps first-seen order, so chips follow the order in which categories first
        // appear in articles.
        articles.map { it.category }.distinct().forEach { category ->
            val chip = layoutInflater.inflate(R.layout.view_filter_chip, binding.chipGroup, false)
            chip.findViewById<TextView>(R.id.tvChipText).text = category
            chip.setOnClickListener { selectCategory(category) }
            binding.chipGroup.addView(chip)
        }

        // 学习进度：已阅读数、累计时长
        lifecycleScope.launch {
            // first() takes a single snapshot, so these texts do not change if the trail changes
            // later while the view is shown.
            val trail = HealthStore.readReadingTrail(requireContext()).first()
            binding.tvArticleProgress.text = getString(
                R.string.article_progress_format,
                trail.visitedIds.size,
                articles.size
            )
            binding.tvArticleMinutes.text = getString(
                R.string.article_minutes_format,
                trail.readingSeconds / 60
            )
            binding.tvArticleFeaturedSub.text = getString(
                R.string.article_featured_sub_fmt,
                trail.visitedIds.size,
                articles.size
            )

            // 推荐卡片：优先推未读的第一篇，全读完就推第一篇
            binding.cardArticleFeatured.setOnClickListener {
                // The unread check uses the trail read at view creation: with articles a and b and
                // visited {a}, it opens b; if both are visited it opens a; with no articles
                // nothing opens.
                val pick = articles.firstOrNull { it.id !in trail.visitedIds } ?: articles.firstOrNull()
                pick?.let { ArticleDetailActivity.start(requireContext(), it.id) }
            }

            render(trail.visitedIds)
        }
    }

    private fun selectCategory(category: String) {
        currentCategory = category
        lifecycleScope.launch {
            // Rereads the trail so the read marks match the store when the chip is tapped.
            val visited = HealthStore.readReadingTrail(requireContext()).first().visitedIds
            render(visited)
        }
    }

    private fun render(visitedIds: Set<String>) {
        val list = if (currentCategory == ALL) articles
        else articles.filter { it.category == currentCategory }
        binding.tvArticleEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // Each render sets a new adapter in place of the previous one, whose item taps open the
        // chosen article.
        binding.rvArticles.adapter = ArticleAdapter(list, visitedIds) {
            ArticleDetailActivity.start(requireContext(), it.id)
        }
    }

    companion object {
        private const val ALL = "__all__"
        fun start(context: Context) {
            context.startActivity(Intent(context, ArticleListActivity::class.java))
        }
    }
}
