/*
 * Runs a multiple-choice quiz in one activity. On create it reads the wrong-answer set from
 * HealthStore once, puts previously missed questions first, then shows questions one at a time.
 * Tapping an option locks the question, then either adds 5 credits or records the question id as
 * wrong, and marks every option. The fields current, correct and answered carry the round's state
 * between showQuestion, selectOption, next and restart. Finishing the last question shows the
 * score and appends a ledger record.
 */
package com.privifen.eyemanager.ui.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.QuizQuestion
import com.privifen.eyemanager.data.model.LedgerKind
import com.privifen.eyemanager.data.model.RhythmLog
import com.privifen.eyemanager.data.quizQuestions
import com.privifen.eyemanager.data.store.HealthStore
import com.privifen.eyemanager.databinding.ActivityQuizBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** 科学小测验：答对加积分，答错写入错题本，下次错题排在前面。 */
class QuizActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQuizBinding
    private var questions: List<QuizQuestion> = emptyList()
    /**
     * Index into questions of the question on screen.
     */
    private var current = 0
    private var correct = 0
    /**
     * Set once an option is tapped, so each question is scored only once.
     */
    private var answered = false

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, QuizActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnQuizNext.setOnClickListener { next() }
        binding.btnQuizRestart.setOnClickListener { restart() }
        binding.btnQuizBack.setOnClickListener { finish() }

        lifecycleScope.launch {
            // 错题本不为空 → 错题排在前面；为空 → 全部题目
            val wrong = HealthStore.readQuizWrong(this@QuizActivity).first()
            // filter and filterNot keep the original order within each group. For example, ids
            // 1..4 with wrong set {3} give the order 3, 1, 2, 4.
            questions = if (wrong.isEmpty()) quizQuestions
                        else quizQuestions.filter { it.id in wrong } + quizQuestions.filterNot { it.id in wrong }
            showQuestion()
        }
    }

    private fun showQuestion() {
        // Reset so the new question's options accept one tap.
        answered = false
        binding.layoutQuizQuestion.visibility = View.VISIBLE
        binding.layoutQuizResult.visibility = View.GONE
        binding.tvQuizExplain.visibility = View.GONE
        val q = questions[current]
        binding.tvQuizProgress.text = getString(R.string.quiz_progress_format, current + 1, questions.size)
        binding.tvQuizQuestion.setText(q.questionRes)
        // Clearing old options keeps each child's index equal to its option index, which
        // selectOption relies on to find the answer row.
        binding.llQuizOptions.removeAllViews()
        q.options.forEachIndexed { idx, res ->
            val option = layoutInflater.inflate(R.layout.view_quiz_option, binding.llQuizOptions, false)
            option.findViewById<TextView>(R.id.tvQuizOption).setText(res)
            option.setOnClickListener { selectOption(idx) }
            binding.llQuizOptions.addView(option)
        }
    }

    private fun selectOption(index: Int) {
        // Later taps on the same question are ignored, so credits and wrong-answer writes happen
        // at most once per question.
        if (answered) return
        answered = true
        val q = questions[current]
        val right = (index == q.answerIndex)
        if (right) {
            correct += 1
            // The store write runs in the background, so the marks below appear without waiting
            // for it.
            lifecycleScope.launch { HealthStore.addCredits(this@QuizActivity, 5) }
        } else {
            // Nothing here removes an id from the wrong set, so a question answered correctly
            // later still sorts first next time.
            lifecycleScope.launch { HealthStore.addQuizWrong(this@QuizActivity, q.id) }
        }
        // 标示答案：正确选项变绿，其余选项变红
        for (i in 0 until binding.llQuizOptions.childCount) {
            val child = binding.llQuizOptions.getChildAt(i)
            val mark = child.findViewById<TextView>(R.id.tvQuizMark)
            if (i == q.answerIndex) {
                mark.text = getString(R.string.quiz_mark_correct)
                mark.setTextColor(ContextCompat.getColor(this, R.color.emerald_700))
                child.setBackgroundResource(R.drawable.bg_quiz_option_correct)
            } else {
                mark.text = getString(R.string.quiz_mark_wrong)
                mark.setTextColor(ContextCompat.getColor(this, R.color.error))
                child.setBackgroundResource(R.drawable.bg_quiz_option_wrong)
            }
        }
        binding.tvQuizExplain.setText(q.explainRes)
        binding.tvQuizExplain.visibility = View.VISIBLE
        // On the last question the button reads as finish, and next() then shows the result
        // instead of advancing.
        binding.btnQuizNext.text = getString(
            if (current == questions.lastIndex) R.string.quiz_finish else R.string.quiz_next)
    }

    private fun next() {
        if (current < questions.lastIndex) {
            current += 1
            showQuestion()
        } else {
            showResult()
        }
    }

    /**
     * The question order from onCreate is kept, because the wrong set is not read again.
     */
    private fun restart() {
        current = 0
        correct = 0
        showQuestion()
    }

    private fun showResult() {
        binding.layoutQuizQuestion.visibility = View.GONE
        binding.layoutQuizResult.visibility = View.VISIBLE
        binding.tvQuizResult.text = getString(R.string.quiz_result_format, correct, questions.size)
        // 测验完成一轮 → 写入记录
        lifecycleScope.launch {
            // The id is built from the current time, so each finished round adds a new entry. The
            // detail is correct × 5, for example 3 right gives 15, which matches the 5 credits
            // added per right answer.
            HealthStore.appendLedger(
                this@QuizActivity,
                RhythmLog(
                    "quiz_${System.currentTimeMillis()}", LedgerKind.DRILL,
                    getString(R.string.record_quiz_title),
                    getString(R.string.quiz_record_score, correct, questions.size),
                    System.currentTimeMillis(),
                    getString(R.string.quiz_record_detail, correct * 5)))
        }
    }
}
