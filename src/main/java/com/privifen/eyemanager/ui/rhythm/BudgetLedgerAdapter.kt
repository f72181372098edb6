/*
 * Renders eye-budget ledger entries as list rows. Each row shows a signed point change coloured by
 * whether the entry is a recovery, a title built from a rest prescription or scenario, a
 * timestamp, an optional note and a sync status. submit replaces the whole list and redraws every
 * row, and onBindViewHolder reads the entry at the row's position. Edit and delete taps are passed
 * to the two callbacks given at construction, which decide what happens to the entry.
 */
package com.privifen.eyemanager.ui.rhythm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.R
import com.privifen.eyemanager.databinding.ItemBudgetLedgerBinding
import com.privifen.eyemanager.domain.BudgetEntryKind
import com.privifen.eyemanager.domain.BudgetSyncState
import com.privifen.eyemanager.domain.EyeBudgetEntry
import com.privifen.eyemanager.domain.EyeScenario
import com.privifen.eyemanager.domain.RestPrescription
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BudgetLedgerAdapter(
    private val onEditNote: (EyeBudgetEntry) -> Unit,
    private val onDeleteSwipe: (EyeBudgetEntry) -> Unit,
) : RecyclerView.Adapter<BudgetLedgerAdapter.Holder>() {

    /**
     * The adapter's own copy of the submitted entries. submit is the only place it changes, so
     * rows always match the last submitted list.
     */
    private val items = mutableListOf<EyeBudgetEntry>()
    /**
     * Formats entry.at, read as epoch milliseconds, as month-day hour:minute in the device's
     * default locale.
     */
    private val timeFmt = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    fun submit(list: List<EyeBudgetEntry>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /** A row swiped sideways is deleted through the same callback as its delete button. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val flags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, flags) {
            override fun onMove(
                rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder,
            ) = false

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
                onDeleteSwipe(items[holder.bindingAdapterPosition])
            }
        }).attachToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemBudgetLedgerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = items[position]
        val b = holder.binding
        val ctx = b.root.context
        // Only kind "RECOVER" counts as a gain, and any other kind, including unknown values, is
        // shown as a spend. For pointsDelta 5, a RECOVER row reads "+5" in emerald and any other
        // row reads "-5" in the error colour.
        val isRecover = entry.kind == BudgetEntryKind.RECOVER

        b.tvLedgerDelta.text = if (isRecover) {
            "+${entry.pointsDelta}"
        } else {
            "-${entry.pointsDelta}"
        }
        b.tvLedgerDelta.setTextColor(
            ContextCompat.getColor(
                ctx,
                if (isRecover) R.color.emerald_600 else R.color.error,
            ),
        )
        // Recovery rows resolve the stored id or title to a prescription and add a seconds suffix.
        // All other rows resolve it to a scenario and add a minutes suffix.
        b.tvLedgerTitle.text = if (isRecover) {
            val p = RestPrescription.fromIdOrTitle(entry.scenarioOrPrescription)
            "${p.title} · ${entry.minutesOrSec} 秒"
        } else {
            val s = EyeScenario.fromIdOrLabel(entry.scenarioOrPrescription)
            "${s.label} · ${entry.minutesOrSec} 分钟"
        }
        b.tvLedgerTime.text = timeFmt.format(Date(entry.at))

        // Both branches set visibility because a recycled row may still be hidden, or may still
        // show an earlier entry's note.
        if (entry.note.isBlank()) {
            b.tvLedgerNote.visibility = View.GONE
        } else {
            b.tvLedgerNote.visibility = View.VISIBLE
            b.tvLedgerNote.text = entry.note
        }

        // The receipt is shown only when the state is SYNCED and a receipt id exists. A SYNCED
        // entry with a blank id still reads as pending.
        b.tvLedgerSync.text = if (entry.syncState == BudgetSyncState.SYNCED && entry.syncReceiptId.isNotBlank()) {
            ctx.getString(R.string.cabin_sync_done_fmt, entry.syncReceiptId)
        } else {
            ctx.getString(R.string.cabin_sync_pending)
        }

        // Listeners are replaced on every bind, so a recycled row reports the entry now bound to
        // it.
        b.btnLedgerEditNote.setOnClickListener { onEditNote(entry) }
        b.btnLedgerDelete.setOnClickListener { onDeleteSwipe(entry) }
    }

    class Holder(val binding: ItemBudgetLedgerBinding) : RecyclerView.ViewHolder(binding.root)
}
