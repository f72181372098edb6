/*
 * Shows the challenge level grid with totals for stars and unlocked levels. `onViewCreated` draws
 * a default `GateProgress` at once. Each `onResume` reads the stored progress and redraws, so
 * returning from a level brings in new stars and unlocks. `render` builds a new adapter each time,
 * because `ChallengeAdapter` keeps the snapshot it was given. Tapping an unlocked level opens
 * `ChallengePlayActivity` with that level's index.
 */
package com.privifen.eyemanager.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.challengeLevels
import com.privifen.eyemanager.data.model.GateProgress
import com.privifen.eyemanager.data.store.HealthStore
import com.privifen.eyemanager.databinding.FragmentChallengeBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChallengeFragment : Fragment() {

    private var _binding: FragmentChallengeBinding? = null
    /**
     * Throws if read while `_binding` is null, for example before `onCreateView`.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lays the levels out in three columns.
        binding.rvChallenges.layoutManager = GridLayoutManager(requireContext(), 3)
        render(GateProgress())
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // `first()` takes only the current stored value and then stops collecting, so later
            // changes appear only on the next resume.
            val gate = HealthStore.readGateProgress(requireContext()).first()
            render(gate)
        }
    }

    private fun render(state: GateProgress) {
        // Sums the stars over all levels; for example, {1=3, 2=1} gives 4.
        val stars = state.starMap.values.sum()
        binding.tvChallengeStars.text = getString(R.string.challenge_total_stars, stars)
        // Shows `gateOpened` against the total number of levels.
        binding.tvChallengeUnlocked.text = getString(
            R.string.challenge_unlocked_format,
            state.gateOpened,
            challengeLevels.size
        )
        binding.rvChallenges.adapter = ChallengeAdapter(challengeLevels, state) { level ->
            ChallengePlayActivity.start(requireContext(), level.index)
        }
    }

    companion object {
        /**
         * Opens `ChallengeActivity`, which hosts this fragment.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChallengeActivity::class.java))
        }
    }
}
