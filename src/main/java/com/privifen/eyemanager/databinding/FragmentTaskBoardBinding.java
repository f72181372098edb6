/*
 * Binds the fragment_task_board layout: the daily / habit segment toggle, the day strip, task
 * ring and list, the collapsible rhythm grid and the habit audit rows.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import com.privifen.eyemanager.R;
import com.privifen.eyemanager.ui.view.RhythmGridView;
import com.privifen.eyemanager.ui.view.TaskRingView;

/**
 * Holds typed handles for the twenty-one views of fragment_task_board under a NestedScrollView
 * root. bind checks each one, so every public field is non-null once an instance exists.
 */
public final class FragmentTaskBoardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a NestedScrollView so callers can use
   * scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnHabitSubmit;

  @NonNull
  public final MaterialButton btnRhythmMark;

  /**
   * The finder searches every level below the root, so a button placed inside another bound view
   * still gets its own field.
   */
  @NonNull
  public final MaterialButton btnSegDaily;

  @NonNull
  public final MaterialButton btnSegHabit;

  @NonNull
  public final LinearLayout layoutRhythmCollapsible;

  /**
   * Both segment containers are bound together and this class changes no visibility. Which one
   * shows stays as the layout declares until other code changes it.
   */
  @NonNull
  public final LinearLayout layoutSegmentDaily;

  @NonNull
  public final LinearLayout layoutSegmentHabit;

  /**
   * The row is bound as a plain LinearLayout. This class sets no click listener on it or on any
   * other field, so any toggling is wired by the holder.
   */
  @NonNull
  public final LinearLayout rowRhythmToggle;

  /**
   * The three RecyclerViews are only held here. This class attaches no adapter, so their content
   * depends on code outside it.
   */
  @NonNull
  public final RecyclerView rvHabitRows;

  @NonNull
  public final RecyclerView rvTaskDays;

  @NonNull
  public final RecyclerView rvTaskItems;

  @NonNull
  public final MaterialButtonToggleGroup toggleChecklistSegment;

  @NonNull
  public final TextView tvHabitAdvice;

  @NonNull
  public final TextView tvHabitScore;

  @NonNull
  public final TextView tvRhythmCollapseAction;

  @NonNull
  public final TextView tvRhythmCollapseTitle;

  @NonNull
  public final TextView tvTaskRingPct;

  @NonNull
  public final TextView tvTaskStreak;

  @NonNull
  public final TextView tvTaskSuggest;

  /**
   * The finder's generic result is cast to RhythmGridView at this assignment in bind. A layout
   * entry of another class with this id fails with ClassCastException during bind, not later.
   */
  @NonNull
  public final RhythmGridView viewRhythmGrid;

  @NonNull
  public final TaskRingView viewTaskRing;

  /**
   * The constructor is private, so instances come only from bind after all twenty-one lookups have
   * succeeded.
   */
  private FragmentTaskBoardBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnHabitSubmit, @NonNull MaterialButton btnRhythmMark, @NonNull MaterialButton btnSegDaily, @NonNull MaterialButton btnSegHabit, @NonNull LinearLayout layoutRhythmCollapsible, @NonNull LinearLayout layoutSegmentDaily, @NonNull LinearLayout layoutSegmentHabit, @NonNull LinearLayout rowRhythmToggle, @NonNull RecyclerView rvHabitRows, @NonNull RecyclerView rvTaskDays, @NonNull RecyclerView rvTaskItems, @NonNull MaterialButtonToggleGroup toggleChecklistSegment, @NonNull TextView tvHabitAdvice, @NonNull TextView tvHabitScore, @NonNull TextView tvRhythmCollapseAction, @NonNull TextView tvRhythmCollapseTitle, @NonNull TextView tvTaskRingPct, @NonNull TextView tvTaskStreak, @NonNull TextView tvTaskSuggest, @NonNull RhythmGridView viewRhythmGrid, @NonNull TaskRingView viewTaskRing) {
    this.rootView = rootView;
    this.btnHabitSubmit = btnHabitSubmit;
    this.btnRhythmMark = btnRhythmMark;
    this.btnSegDaily = btnSegDaily;
    this.btnSegHabit = btnSegHabit;
    this.layoutRhythmCollapsible = layoutRhythmCollapsible;
    this.layoutSegmentDaily = layoutSegmentDaily;
    this.layoutSegmentHabit = layoutSegmentHabit;
    this.rowRhythmToggle = rowRhythmToggle;
    this.rvHabitRows = rvHabitRows;
    this.rvTaskDays = rvTaskDays;
    this.rvTaskItems = rvTaskItems;
    this.toggleChecklistSegment = toggleChecklistSegment;
    this.tvHabitAdvice = tvHabitAdvice;
    this.tvHabitScore = tvHabitScore;
    this.tvRhythmCollapseAction = tvRhythmCollapseAction;
    this.tvRhythmCollapseTitle = tvRhythmCollapseTitle;
    this.tvTaskRingPct = tvTaskRingPct;
    this.tvTaskStreak = tvTaskStreak;
    this.tvTaskSuggest = tvTaskSuggest;
    this.viewRhythmGrid = viewRhythmGrid;
    this.viewTaskRing = viewTaskRing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root each call. The binding keeps no reference into the hierarchy beyond
    // its fields.
    return rootView;
  }

  @NonNull
  public static FragmentTaskBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout params. The explicit addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBoardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any failed lookup into a jump to the shared error path after it.
    // Reaching the return at its end means all twenty-one views were found.
    missingId: {
      // Lookups follow alphabetical order of id name and stop at the first miss. If btnRhythmMark
      // and viewTaskRing were both absent, the message would name only btnRhythmMark.
      id = R.id.btnHabitSubmit;
      MaterialButton btnHabitSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnHabitSubmit == null) {
        break missingId;
      }

      id = R.id.btnRhythmMark;
      MaterialButton btnRhythmMark = ViewBindings.findChildViewById(rootView, id);
      if (btnRhythmMark == null) {
        break missingId;
      }

      id = R.id.btnSegDaily;
      MaterialButton btnSegDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnSegDaily == null) {
        break missingId;
      }

      id = R.id.btnSegHabit;
      MaterialButton btnSegHabit = ViewBindings.findChildViewById(rootView, id);
      if (btnSegHabit == null) {
        break missingId;
      }

      id = R.id.layoutRhythmCollapsible;
      LinearLayout layoutRhythmCollapsible = ViewBindings.findChildViewById(rootView, id);
      if (layoutRhythmCollapsible == null) {
        break missingId;
      }

      id = R.id.layoutSegmentDaily;
      LinearLayout layoutSegmentDaily = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegmentDaily == null) {
        break missingId;
      }

      id = R.id.layoutSegmentHabit;
      LinearLayout layoutSegmentHabit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegmentHabit == null) {
        break missingId;
      }

      id = R.id.rowRhythmToggle;
      LinearLayout rowRhythmToggle = ViewBindings.findChildViewById(rootView, id);
      if (rowRhythmToggle == null) {
        break missingId;
      }

      id = R.id.rvHabitRows;
      RecyclerView rvHabitRows = ViewBindings.findChildViewById(rootView, id);
      if (rvHabitRows == null) {
        break missingId;
      }

      id = R.id.rvTaskDays;
      RecyclerView rvTaskDays = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskDays == null) {
        break missingId;
      }

      id = R.id.rvTaskItems;
      RecyclerView rvTaskItems = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskItems == null) {
        break missingId;
      }

      id = R.id.toggleChecklistSegment;
      MaterialButtonToggleGroup toggleChecklistSegment = ViewBindings.findChildViewById(rootView, id);
      if (toggleChecklistSegment == null) {
        break missingId;
      }

      id = R.id.tvHabitAdvice;
      TextView tvHabitAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitAdvice == null) {
        break missingId;
      }

      id = R.id.tvHabitScore;
      TextView tvHabitScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitScore == null) {
        break missingId;
      }

      id = R.id.tvRhythmCollapseAction;
      TextView tvRhythmCollapseAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRhythmCollapseAction == null) {
        break missingId;
      }

      id = R.id.tvRhythmCollapseTitle;
      TextView tvRhythmCollapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRhythmCollapseTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskRingPct;
      TextView tvTaskRingPct = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRingPct == null) {
        break missingId;
      }

      id = R.id.tvTaskStreak;
      TextView tvTaskStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStreak == null) {
        break missingId;
      }

      id = R.id.tvTaskSuggest;
      TextView tvTaskSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSuggest == null) {
        break missingId;
      }

      id = R.id.viewRhythmGrid;
      RhythmGridView viewRhythmGrid = ViewBindings.findChildViewById(rootView, id);
      if (viewRhythmGrid == null) {
        break missingId;
      }

      // This is the last lookup in the sequence, so a missing viewTaskRing is reported only when
      // all twenty other views were found.
      id = R.id.viewTaskRing;
      TaskRingView viewTaskRing = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskRing == null) {
        break missingId;
      }

      // The root must be a NestedScrollView in the layout. Otherwise the cast throws
      // ClassCastException, even though every child lookup has already passed.
      return new FragmentTaskBoardBinding((NestedScrollView) rootView, btnHabitSubmit, btnRhythmMark, btnSegDaily, btnSegHabit, layoutRhythmCollapsible, layoutSegmentDaily, layoutSegmentHabit, rowRhythmToggle, rvHabitRows, rvTaskDays, rvTaskItems, toggleChecklistSegment, tvHabitAdvice, tvHabitScore, tvRhythmCollapseAction, tvRhythmCollapseTitle, tvTaskRingPct, tvTaskStreak, tvTaskSuggest, viewRhythmGrid, viewTaskRing);
    }
    // id still holds the value from the failed lookup, and getResourceName maps it to a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
