package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * A message dialog with an optional title and a confirm and a cancel button; either button tells
 * the listener which one it was and closes the dialog.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private final OnCloseListener listener;
    private final TextView titleTxt;
    private final TextView cancelTxt;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.commomdialog_layout);
        titleTxt = findViewById(R.id.title);
        cancelTxt = findViewById(R.id.cancel);
        ((TextView) findViewById(R.id.content)).setText(content);
        cancelTxt.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    /**
     * Shows title above the message; an empty title hides the title line.
     */
    public CommomDialog setTitle(String title) {
        titleTxt.setText(title);
        titleTxt.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Shows (View.VISIBLE) or hides (View.GONE) the cancel button.
     */
    public CommomDialog isShowCancel(int visibility) {
        cancelTxt.setVisibility(visibility);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(this, v.getId() == R.id.submit);
        }
        dismiss();
    }

    public interface OnCloseListener {
        /**
         * confirm: true for the confirm button, false for cancel.
         */
        void onClick(Dialog dialog, boolean confirm);
    }
}
