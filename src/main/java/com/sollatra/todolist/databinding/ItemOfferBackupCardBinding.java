/*
 * Binds the offer-backup card item. bind confirms that the text, image, button container, card and
 * label views all exist, and reports the first absent id through a NullPointerException. It then
 * keeps only the root and btnBackup in the binding. inflate creates the item_offer_backup_card
 * tree without a parent and runs it through bind.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ItemOfferBackupCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout btnBackup;

    public ItemOfferBackupCardBinding(ConstraintLayout rootView,
                                      ConstraintLayout btnBackup) {
        this.rootView = rootView;
        this.btnBackup = btnBackup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemOfferBackupCardBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The ids mix snake_case and camelCase, and each lookup uses the exact R.id name, so
            // renaming an id in the layout means changing the matching reference here.
            id = R.id.back_up_text;
            TextView backUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (backUpText == null) {
                break missingId;
            }

            id = R.id.backup_img;
            AppCompatImageView backupImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backupImg == null) {
                break missingId;
            }

            // btnBackup is the only child kept in the binding; the other four views are checked
            // here and then discarded.
            id = R.id.btnBackup;
            ConstraintLayout btnBackup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBackup == null) {
                break missingId;
            }

            id = R.id.cvOfferBackup;
            // Typed as androidx CardView; a MaterialCardView in the layout would also pass this
            // cast, since it extends CardView.
            CardView cvOfferBackup = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvOfferBackup == null) {
                break missingId;
            }

            id = R.id.tvOfferBackup;
            TextView tvOfferBackup = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfferBackup == null) {
                break missingId;
            }

            return new ItemOfferBackupCardBinding((ConstraintLayout) rootView, btnBackup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemOfferBackupCardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_offer_backup_card, null, false);
        return bind(root);
    }
}
