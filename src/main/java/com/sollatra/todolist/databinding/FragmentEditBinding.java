/*
 * Verifies that the inflated edit-task layout contains every view the screen relies on, without
 * keeping a reference to any of them. inflate creates the hierarchy with no parent and passes it
 * to bind. bind looks up 42 IDs one after another, each lookup guarded by the success of the one
 * before it. It returns a new FragmentEditBinding only when all 42 are present. Unlike the other
 * bindings here, the class does not implement ViewBinding and has no getRoot, so the inflated root
 * cannot be reached through the object bind returns.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unused")
public final class FragmentEditBinding {

    /**
     * Looks up each ID in turn under view with ViewBindings.findChildViewById, which returns null
     * when no view carries that ID. idRes is overwritten before every lookup. When a check fails,
     * control drops out of all enclosing ifs with idRes still set to the failing ID. For example,
     * if iv_date is absent, the thrown message names R.id.iv_date, and the later icons, cards and
     * titles are never looked up.
     */
    @NonNull
    public static FragmentEditBinding bind(@NonNull View view) {
        // The first two checks cover the attachment list and its wrapping container. The cast to
        // RecyclerView or ConstraintLayout only matters for a non-null result, so a view of
        // another class under the ID throws a ClassCastException instead of reaching the
        // NullPointerException at the end.
        int idRes = R.id.attachmentRecordRecycler;
        if (((RecyclerView) ViewBindings.findChildViewById(view, idRes)) != null) {
            idRes = R.id.attachmentRecordRecyclerContainer;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                // The update button is checked before both EditText fields, so a missing button is
                // reported even when a text field is also absent.
                idRes = R.id.btnUpdate;
                if (((AppCompatButton) ViewBindings.findChildViewById(view, idRes)) != null) {
                    idRes = R.id.et_note_title;
                    if (((EditText) ViewBindings.findChildViewById(view, idRes)) != null) {
                        idRes = R.id.et_task_name;
                        if (((EditText) ViewBindings.findChildViewById(view, idRes)) != null) {
                            // The run from iv3Dot to iv_time checks eleven icons as plain
                            // ImageView, so any ImageView subclass placed under these IDs passes
                            // the cast.
                            idRes = R.id.iv3Dot;
                            if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                idRes = R.id.iv_attachment;
                                if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                    idRes = R.id.iv_category_choose;
                                    if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                        idRes = R.id.iv_date;
                                        if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                            idRes = R.id.iv_note;
                                            if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                idRes = R.id.iv_note_done;
                                                if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                    idRes = R.id.iv_reminder;
                                                    if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                        idRes = R.id.iv_repeat;
                                                        if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                            idRes = R.id.iv_subtask;
                                                            if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                idRes = R.id.iv_template;
                                                                if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                    idRes = R.id.iv_time;
                                                                    if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                        // The option cards are looked up as
                                                                        // MaterialCardView, except
                                                                        // set_add_new_subtask_recycler_container, which must
                                                                        // be a ConstraintLayout. Changing the view class
                                                                        // under one of these IDs in the layout turns its
                                                                        // lookup into a ClassCastException.
                                                                        idRes = R.id.set_add_attachment_container;
                                                                        if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                            idRes = R.id.set_add_new_subtask_recycler_container;
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                idRes = R.id.set_add_notes_container;
                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                    idRes = R.id.set_add_subtask_container;
                                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                        idRes = R.id.set_add_template_container;
                                                                                        if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                            idRes = R.id.set_category_container;
                                                                                            if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.set_date_container;
                                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                // The reminder, repeat and time cards are checked
                                                                                                // after the date card. The order in which failures
                                                                                                // get reported follows these assignments alone.
                                                                                                idRes = R.id.set_reminder_container;
                                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.set_repeat_container;
                                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.set_time_container;
                                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                // subtask_recycler must be a RecyclerView and
                                                                                                // svTaskContainer a ScrollView, or subclasses of
                                                                                                // them.
                                                                                                idRes = R.id.subtask_recycler;
                                                                                                if (((RecyclerView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.svTaskContainer;
                                                                                                if (((ScrollView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.topBarContainer;
                                                                                                if (((ToDoListToolbarView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                // Thirteen TextView checks close the chain.
                                                                                                // tv_time_title is the last ID tested, so it is
                                                                                                // reported missing only when every other view is
                                                                                                // present.
                                                                                                idRes = R.id.tv_attachment_title;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_category_title;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_date;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_date_title;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_note_title;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_reminder;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_reminder_title;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_repeat;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_repeat_title;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_subtask_title;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_template_title;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_time;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                idRes = R.id.tv_time_title;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                    // The cast here acts as a type check on the root. A
                                                                                                    // root that is not a ConstraintLayout throws a
                                                                                                    // ClassCastException at this point, after all 42
                                                                                                    // children were found.
                                                                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                                                                    // The new object holds no fields, so callers receive
                                                                                                    // only the guarantee that every check above passed.
                                                                                                    return new FragmentEditBinding();
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns idRes into its full
        // package:id/entry name, which is appended to the fixed prefix. The failure surfaces as a
        // NullPointerException, so callers that want to handle a missing view must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idRes)));
    }

    /**
     * Inflates R.layout.fragment_edit with no parent and attachToRoot false. The root therefore
     * gets no layout params from a container and is attached nowhere before bind validates it.
     */
    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Any exception from bind propagates out of inflate unchanged, and the inflated hierarchy
        // is not kept by the returned binding.
        return bind(layoutInflater.inflate(R.layout.fragment_edit, null, false));
    }
}
