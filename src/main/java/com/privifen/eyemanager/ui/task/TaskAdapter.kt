/*
 * Binds a fixed list of DailyTask rows to checkboxes whose state comes only from clearedIds. The
 * adapter never edits that set itself. onToggle reports a tap, and the page must call submit with
 * the new ids, or a later rebind restores the old checkbox state.
 */
package com.privifen.eyemanager.ui.task

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.privifen.eyemanager.data.DailyTask
import com.privifen.eyemanager.databinding.ItemTaskBinding

/**
 * 每日任务清单 Adapter。
 * 勾选态由外部 [clearedIds] 提供，勾选变化通过 [onToggle] 回调给页面。
 */
class TaskAdapter(
    private val tasks: List<DailyTask>,
    private var clearedIds: Set<String>,
    private val onToggle: (DailyTask, Boolean) -> Unit,
) : RecyclerView.Adapter<TaskAdapter.TaskHolder>() {

    /** 更新已完成任务的 id 集合并刷新列表。 */
    fun submit(ids: Set<String>) {
        clearedIds = ids
        notifyDataSetChanged()
    }

    class TaskHolder(val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHolder {
        val binding = ItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskHolder, position: Int) {
        val task = tasks[position]
        val b = holder.binding
        val ctx = b.root.context
        b.tvTaskTitle.setText(task.titleRes)
        b.tvTaskDesc.setText(task.descRes)
        // 先置空监听再 setChecked，避免复用时触发旧回调
        b.cbTaskDone.setOnCheckedChangeListener(null)
        b.cbTaskDone.isChecked = task.id in clearedIds
        // The checkbox is announced with the task's title text.
        b.cbTaskDone.contentDescription = ctx.getString(task.titleRes)
        // The new listener is attached only after isChecked is set, so binding itself never calls
        // onToggle.
        b.cbTaskDone.setOnCheckedChangeListener { _, checked -> onToggle(task, checked) }
        // 点标题区等同勾选（扩大触达）
        b.tvTaskTitle.setOnClickListener { b.cbTaskDone.toggle() }
    }

    override fun getItemCount(): Int = tasks.size
}
