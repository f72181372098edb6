/*
 * Builds a profile screen that shows the credit level, points progress, today's remaining eye
 * budget and the habit average, followed by grouped navigation rows. onViewCreated sets up the
 * list adapter and the fixed legal text, then observe merges three HealthStore flows into one
 * ProfileUiState. Each emission redraws the header views and replaces every row group. The binding
 * exists only between onCreateView and onDestroyView, and the collector runs in the view's
 * lifecycle scope, so it stops along with the view.
 */
package com.privifen.eyemanager.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.store.HealthStore
import com.privifen.eyemanager.databinding.FragmentMeDipuBinding
import com.privifen.eyemanager.domain.EyeBudgetEngine
import com.privifen.eyemanager.ui.article.ArticleListActivity
import com.privifen.eyemanager.ui.challenge.ChallengeActivity
import com.privifen.eyemanager.ui.main.MainActivity
import com.privifen.eyemanager.ui.points.PointsActivity
import com.privifen.eyemanager.ui.policy.PolicyContentActivity
import com.privifen.eyemanager.ui.quiz.QuizActivity
import com.privifen.eyemanager.ui.record.RecordActivity
import com.privifen.eyemanager.ui.widget.TabPromoCard
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MeDipuFragment : Fragment() {

    private var _binding: FragmentMeDipuBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * lateinit because it is created in onViewCreated; observe must not run before that.
     */
    private lateinit var adapter: MeGroupAdapter

    /**
     * One snapshot combined from the wallet, budget entries and habit sheet, which the collector
     * renders in one pass.
     */
    private data class ProfileUiState(
        val credits: Int,
        val remainingBudget: Int,
        val habitAvg: Float,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMeDipuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TabPromoCard.bind(view, R.drawable.img_tab_promo_profile, R.string.tab_promo_profile_title, R.string.tab_promo_profile_subtitle)
        adapter = MeGroupAdapter()
        binding.rvMeGroups.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMeGroups.adapter = adapter

        binding.itemMeBadges.setOnClickListener {
            PointsActivity.start(requireContext())
        }
        binding.tvMeLegal.text = buildString {
            append(getString(R.string.profile_about_line, "\u6f84\u7738\u7528\u773c\u4f11\u606f", "1.0.0"))
            if ("contact@mail.example".isNotBlank()) {
                append("\n")
                append(getString(R.string.profile_contact_email, "contact@mail.example"))
            }
            if ("".isNotBlank()) {
                append("\n")
                append(getString(R.string.profile_icp_number, ""))
            }
        }

        // Called last, so the adapter and layout manager are attached before the first emission is
        // rendered.
        observe()
    }

    private fun observe() {
        // The view lifecycle scope cancels this collection when the view is destroyed, so the
        // collector never touches a nulled binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after all three flows have emitted once, and then again whenever
            // any one of them changes.
            combine(
                HealthStore.readWallet(requireContext()),
                HealthStore.readEyeBudgetEntries(requireContext()),
                HealthStore.readHabitSheet(requireContext()),
            ) { wallet, entries, habit ->
                val summary = EyeBudgetEngine.summarizeDay(entries, HealthStore.todayMark())
                // The empty check matters because averaging an empty collection yields NaN, which
                // would then be shown; an empty sheet shows 0 instead.
                val avg = if (habit.marks.isEmpty()) 0f else habit.marks.values.average().toFloat()
                ProfileUiState(
                    credits = wallet.credits,
                    remainingBudget = summary.remainingBudget,
                    habitAvg = avg,
                )
            }.collect { s ->
                // Every 100 credits make one level
                val level = (s.credits / 100) + 1
                // The same level is passed for both format arguments; for example, 250 credits
                // gives 250/100 + 1 = 3, and 0 credits gives level 1.
                binding.tvMeLevel.text = getString(R.string.me_level_fmt, level, level)
                binding.tvMePoints.text = getString(R.string.me_points_fmt, s.credits)
                // Credits still needed for the next level: 250 gives 100 - 50 = 50, and an exact
                // multiple such as 300 gives 100, not 0.
                val next = 100 - (s.credits % 100)
                // Progress within the current level is 0 to 99, so for 250 credits the bar shows
                // 50.
                binding.progressMePoints.progress = s.credits % 100
                binding.tvMePointsNext.text = getString(R.string.me_points_next, next)
                binding.tvMeStatBudget.text = getString(R.string.me_stat_budget_val_fmt, s.remainingBudget)
                binding.tvMeStatHabit.text = getString(R.string.me_stat_habit_val_fmt, s.habitAvg)

                // The whole group list is rebuilt on every emission, so the row values always
                // match the latest state; the click lambdas resolve the context when tapped.
                val groups = listOf(
                    MeGroup(
                        title = getString(R.string.me_group_data),
                        rows = listOf(
                            MeRow(
                                getString(R.string.profile_data_section),
                                "${s.credits}",
                            ) { RecordActivity.start(requireContext()) },
                            MeRow(
                                getString(R.string.profile_habit),
                                getString(R.string.me_stat_habit_val_fmt, s.habitAvg),
                            ) {
                                (activity as? MainActivity)?.openChecklistHabitSegment()
                            },
                            MeRow(
                                getString(R.string.profile_points),
                                "Lv$level",
                            ) { PointsActivity.start(requireContext()) },
                        ),
                    ),
                    MeGroup(
                        title = getString(R.string.me_group_tools),
                        rows = listOf(
                            MeRow(getString(R.string.feature_article_title), "") { ArticleListActivity.start(requireContext()) },
                            MeRow(getString(R.string.feature_challenge_title), "") { ChallengeActivity.start(requireContext()) },
                            MeRow(getString(R.string.profile_quiz), "") { QuizActivity.start(requireContext()) },
                        ),
                    ),
                    MeGroup(
                        title = getString(R.string.me_group_legal),
                        rows = listOf(
                            MeRow(getString(R.string.profile_privacy), "") { PolicyContentActivity.openPrivacyPolicy(requireContext()) },
                            MeRow(getString(R.string.profile_agreement), "") { PolicyContentActivity.openUserAgreement(requireContext()) },
                        ),
                    ),
                )
                // Hands the complete new list to the adapter each time, rather than updating
                // single rows.
                adapter.submit(groups)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
    }
}
