/*
 * Shows a list of strings in a full-width popup with no title bar. The constructor stores the list
 * and drops the title, and onCreate inflates the layout and passes the list to the MyTaskView. The
 * close image dismisses the dialog, and the window is made transparent, as wide as the screen and
 * as tall as its content.
 */
package com.calmerel.timchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calmerel.timchat.R;

import java.util.List;
import java.util.Objects;

public class TaskDialog extends Dialog {
    private List<String> mPath;
    public TaskDialog(Context context, List<String> path) {
        super(context);
        mPath = path;
        // Requesting a window feature only works before any content is set, so it must stay here,
        // ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_task, null);
        setContentView(view);
        MyTaskView mytask = (MyTaskView) findViewById(R.id.mytask);
        mytask.setStrings(mPath, getContext());
        findViewById(R.id.image_task_close).setOnClickListener(v -> dismiss());
        // Only the close image can dismiss the dialog, because taps outside it are ignored.
        setCanceledOnTouchOutside(false);

        Window win = this.getWindow();
        win.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = Objects.requireNonNull(win).getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }
}
