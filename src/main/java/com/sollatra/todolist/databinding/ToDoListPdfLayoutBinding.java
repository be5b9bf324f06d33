/*
 * Checks that an inflated to_do_list_pdf_layout contains eight required children (app icon,
 * category name, current date, paper container, sub-task RecyclerView, task date, task name and
 * app name) under a ConstraintLayout root. bind looks them up one after another and throws at the
 * first absent one. The returned instance holds no view references and the class does not
 * implement ViewBinding, so a caller that needs these views must find them some other way.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;

public final class ToDoListPdfLayoutBinding {

    @NonNull
    public static ToDoListPdfLayoutBinding bind(@NonNull final View rootView) {
        // The nested checks run in a fixed order, and id is set before each one. For example, if
        // the first five views are present but task_date is not, the block exits with id equal to
        // R.id.task_date, and the exception names that view. Later IDs are never examined.
        int id;
        missingId: {
            id = R.id.app_icon;
            final ImageView appIcon = ViewBindings.findChildViewById(rootView, R.id.app_icon);
            if (appIcon != null) {
                id = R.id.category_name;
                final TextView categoryName = ViewBindings.findChildViewById(rootView, R.id.category_name);
                if (categoryName != null) {
                    id = R.id.current_date;
                    final TextView currentDate = ViewBindings.findChildViewById(rootView, R.id.current_date);
                    if (currentDate != null) {
                        id = R.id.paper_container;
                        final ConstraintLayout paperContainer = ViewBindings.findChildViewById(rootView, R.id.paper_container);
                        if (paperContainer != null) {
                            id = R.id.sub_task_recycler;
                            // This lookup expects a RecyclerView. Because findChildViewById is
                            // generic, a view of another class under this ID throws
                            // ClassCastException when it is assigned, not the missing-view
                            // exception.
                            final RecyclerView subTaskRecycler = ViewBindings.findChildViewById(rootView, R.id.sub_task_recycler);
                            if (subTaskRecycler != null) {
                                id = R.id.task_date;
                                final TextView taskDate = ViewBindings.findChildViewById(rootView, R.id.task_date);
                                if (taskDate != null) {
                                    id = R.id.task_name;
                                    final TextView taskName = ViewBindings.findChildViewById(rootView, R.id.task_name);
                                    if (taskName != null) {
                                        id = R.id.to_do_app_name;
                                        final TextView toDoAppName = ViewBindings.findChildViewById(rootView, R.id.to_do_app_name);
                                        if (toDoAppName != null) {
                                            // The root view must be a ConstraintLayout
                                            final ConstraintLayout root = (ConstraintLayout) rootView;
                                            // Reached only when all eight views were found and the
                                            // root cast succeeded; the new instance carries no
                                            // state.
                                            return new ToDoListPdfLayoutBinding();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed lookup leads here and on to the throw naming id.
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ToDoListPdfLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates the layout with no parent and immediately discards the view after the check, so
        // nothing is attached anywhere.
        return bind(inflater.inflate(R.layout.to_do_list_pdf_layout, null, false));
    }

}
