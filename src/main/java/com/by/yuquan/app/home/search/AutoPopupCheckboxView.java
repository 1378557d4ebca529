/*
 * A PopupWindow that builds one TextView row per SortModel and colours the checked one with the
 * primary colour. A row tap sets the checked flag of every model so that only that model is
 * checked, recolours the rows, and then calls the OnpopupWindowClick listener if one is set. The
 * models list is kept by reference, so the caller sees the flags change with each tap. The popup
 * opens as a dropdown under an anchor view at the given width, is focusable, and closes on touches
 * outside it.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.R;

import java.util.LinkedList;

/**
 * A popup under a sort bar listing SortModels, the checked one in red: tapping a row checks it
 * and tells the click listener its position (the listener closes the popup).
 */
public class AutoPopupCheckboxView extends PopupWindow {
    private final LinkedList<SortModel> models;
    private final LinearLayout rows;
    private OnpopupWindowClick clickListener;

    /**
     * Rows are built once here, in list order, so row i stands for models.get(i) in both the tap
     * handler and markChecked.
     */
    public AutoPopupCheckboxView(Context context, int screenWidth, int screenHeight, LinkedList<SortModel> models) {
        super(context);
        this.models = models;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // density turns dp into pixels: at density 2, the padding of 15 becomes 30px and the row
        // height of 44 becomes 88px. The casts drop fractions.
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < models.size(); i++) {
            TextView row = new TextView(context);
            row.setText(models.get(i).name);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (15 * density), 0, 0, 0);
            final int position = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < AutoPopupCheckboxView.this.models.size(); j++) {
                        // Single choice: tapping row 2 of three models leaves the flags false,
                        // false, true.
                        AutoPopupCheckboxView.this.models.get(j).checked = j == position;
                    }
                    // Colours are updated before the listener runs, so the popup already shows the
                    // new choice when the listener acts on it.
                    markChecked();
                    if (clickListener != null) {
                        clickListener.click(position);
                    }
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        }
        // The first colouring follows whichever models the caller already marked; if none is
        // checked, every row is dark.
        markChecked();
        setContentView(rows);
        setWidth(screenWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background drawable lets the platform dismiss the popup on outside touches
        // and the back key.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void markChecked() {
        for (int i = 0; i < models.size(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            row.setTextColor(ContextCompat.getColor(row.getContext(), models.get(i).checked ? R.color.colorPrimary : R.color.text_dark));
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * True when there is more than one choice to switch between.
     */
    public boolean isSwitch() {
        // With one model there is nothing to switch to, and an empty list also gives false.
        return models.size() > 1;
    }

    /**
     * Opens the popup under anchor.
     */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnpopupWindowClick {
        void click(int position);
    }
}
