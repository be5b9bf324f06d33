/*
 * Wraps the inflated done-tasks layout in a binding that keeps only its root ConstraintLayout.
 * inflate builds the hierarchy with no parent and hands it to bind. bind checks, in a fixed order,
 * that five child views exist by ID, and only then wraps the root. The first absent ID ends the
 * chain with a NullPointerException that names it.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;

@SuppressWarnings("unused")
public final class FragmentDoneTasksBinding implements ViewBinding {

    /**
     * Root of the layout and the same object getRoot returns; the child views that bind checks are
     * not stored anywhere.
     */
    public final ConstraintLayout rootView;

    public FragmentDoneTasksBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoneTasksBinding bind(@NonNull View view) {
        int idRes = R.id.ivBack;
        // Each check only tests for presence. A view found under the ID but of another class fails
        // the cast with a ClassCastException, so it never reaches the NullPointerException below.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
            idRes = R.id.main_recycler;
            if (((RecyclerView) ViewBindings.findChildViewById(view, idRes)) != null) {
                idRes = R.id.no_data_imageview;
                if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                    idRes = R.id.topBarContainer;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                        idRes = R.id.tvName;
                        if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                            return new FragmentDoneTasksBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        // idRes still holds the ID whose lookup returned null. For example, if only tvName is
        // absent, the message ends with the full resource name of R.id.tvName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idRes)));
    }

    @NonNull
    public static FragmentDoneTasksBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with no parent and attachToRoot false leaves the root unattached, so the
        // caller must add getRoot() to a container itself.
        return bind(layoutInflater.inflate(R.layout.fragment_done_tasks, null, false));
    }
}
