/*
 * Shows collected-product maps in a RecyclerView and keeps a second list of checked maps,
 * reporting each change of the checked count to an OnSelectedLister. setData, setIsEdit and
 * isSelectAll reset or fill the selection in one step and report position -1; a check-box tap adds
 * or removes one map and reports its adapter position. The selection holds the same map objects as
 * items, and contains and remove compare maps with HashMap equality, so two maps with equal
 * contents count as one another.
 */
package com.by.yuquan.app.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The collected products' rows (the server's id, title, price, picture): picture, title and
 * price, with a check box in edit mode. The lister hears the number of checked rows whenever it
 * changes, with the row that changed (-1 when all or none changed at once).
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.Holder> {
    /**
     * position is the changed row, or -1 for a bulk change; count is the number of rows checked
     * afterwards.
     */
    public interface OnSelectedLister {
        void onselected(int position, int count);
    }

    private final List<HashMap> items = new ArrayList<>();
    /**
     * getSelected returns this list itself, so a caller holding it sees every later check and
     * uncheck.
     */
    private final List<HashMap> selected = new ArrayList<>();
    private final OnSelectedLister lister;
    private boolean edit;

    public CollectionAdapter(OnSelectedLister lister) {
        this.lister = lister;
    }

    /**
     * Shows a new list; nothing in it is checked.
     */
    public void setData(List<HashMap> list) {
        items.clear();
        items.addAll(list);
        // The lister is called only if something was checked before. Example: 3 rows checked, then
        // setData gives onselected(-1, 0); with nothing checked, setData makes no call.
        boolean hadSelected = !selected.isEmpty();
        selected.clear();
        notifyDataSetChanged();
        if (hadSelected) {
            lister.onselected(-1, 0);
        }
    }

    public List<HashMap> getSelected() {
        return selected;
    }

    public boolean isEdit() {
        return edit;
    }

    /**
     * Leaving edit mode unchecks every row and tells the lister the count 0.
     */
    public void setIsEdit(boolean edit) {
        this.edit = edit;
        // Entering edit mode keeps the current selection; only leaving it clears the selection.
        if (!edit) {
            selected.clear();
            lister.onselected(-1, 0);
        }
        notifyDataSetChanged();
    }

    /**
     * Checks every row, or none.
     */
    public void isSelectAll(boolean all) {
        selected.clear();
        if (all) {
            // With all, every loaded row is checked: for 12 rows the lister hears (-1, 12); with
            // false it hears (-1, 0).
            selected.addAll(items);
        }
        notifyDataSetChanged();
        lister.onselected(-1, selected.size());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final HashMap item = items.get(position);
        Glide.with(holder.itemView).load(String.valueOf(item.get("picture"))).into(holder.picture);
        holder.title.setText(String.valueOf(item.get("title")));
        holder.price.setText("¥" + item.get("price"));
        holder.check.setVisibility(edit ? View.VISIBLE : View.GONE);
        // A recycled holder is set again from selected on each bind, so the checked mark follows
        // the item rather than the view.
        holder.check.setChecked(selected.contains(item));
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked is
                // already the new state.
                if (holder.check.isChecked()) {
                    selected.add(item);
                } else {
                    selected.remove(item);
                }
                // getAdapterPosition is read at tap time, so the reported row is correct even if
                // rows moved after this bind.
                lister.onselected(holder.getAdapterPosition(), selected.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ImageView picture;
        final TextView title;
        final TextView price;

        Holder(View view) {
            super(view);
            check = view.findViewById(R.id.collection_item_check);
            picture = view.findViewById(R.id.collection_item_picture);
            title = view.findViewById(R.id.collection_item_title);
            price = view.findViewById(R.id.collection_item_price);
        }
    }
}
