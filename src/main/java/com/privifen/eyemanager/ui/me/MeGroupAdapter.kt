/*
 * Lists the me tab's groups: each group is a title above its rows, and each row shows a title and
 * a value and calls its onClick when tapped. submit replaces the whole list.
 */
package com.privifen.eyemanager.ui.me

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.databinding.ItemMeGroupBinding
import com.privifen.eyemanager.databinding.ItemMeRowBinding

data class MeRow(val title: String, val value: String, val onClick: () -> Unit)

data class MeGroup(val title: String, val rows: List<MeRow>)

class MeGroupAdapter : RecyclerView.Adapter<MeGroupAdapter.Holder>() {

    private val groups = mutableListOf<MeGroup>()

    fun submit(list: List<MeGroup>) {
        groups.clear()
        groups.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMeGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val group = groups[position]
        val b = holder.binding
        b.tvMeGroupTitle.text = group.title
        b.llMeGroupRows.removeAllViews()
        val inflater = LayoutInflater.from(b.root.context)
        for (row in group.rows) {
            val rb = ItemMeRowBinding.inflate(inflater, b.llMeGroupRows, true)
            rb.tvMeRowTitle.text = row.title
            rb.tvMeRowValue.text = row.value
            rb.root.setOnClickListener { row.onClick() }
        }
    }

    class Holder(val binding: ItemMeGroupBinding) : RecyclerView.ViewHolder(binding.root)
}
