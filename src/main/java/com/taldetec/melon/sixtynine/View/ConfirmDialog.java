/*
 * Builds a title-less dialog from the dialog_confirm layout and passes taps on its two text
 * controls to a ConfirmListener. Callers fill the texts through setContent, which also decides
 * whether the cancel control shows. setListener has to be called before either control is tapped.
 * The controls only call the listener and never close the dialog, so dismissing it is the
 * listener's job.
 */
package com.taldetec.melon.sixtynine.View;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.taldetec.melon.sixtynine.R;

/**
 * A dialog with a title, a text and a confirm and a cancel button (one button when buttons is 1).
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    private ConfirmListener listener;
    private final TextView title;
    private final TextView content;
    private final TextView confirm;
    private final TextView cancel;

    public ConfirmDialog(Context context) {
        super(context);
        // This has to run before setContentView, because the window does not accept feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        title = findViewById(R.id.dialog_title);
        content = findViewById(R.id.dialog_content);
        confirm = findViewById(R.id.dialog_confirm);
        cancel = findViewById(R.id.dialog_cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
    }

    public void setContent(String titleText, String contentText, String confirmText, String cancelText, int buttons) {
        title.setText(titleText);
        content.setText(contentText);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        // Any buttons value of 1 or less, 0 included, hides cancel; this method never changes
        // confirm's visibility.
        cancel.setVisibility(buttons > 1 ? View.VISIBLE : View.GONE);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
