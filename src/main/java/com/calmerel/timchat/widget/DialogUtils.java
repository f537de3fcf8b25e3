/*
 * Builds and runs a dialog around a caller-supplied root view whose behaviour lives in a
 * DialogClickListener. Builder.build binds the listener to the new dialog and sets cancelable and
 * the content layout. show() then indexes every id-bearing view under the root into viewMap, calls
 * initView and shows the window. Ids registered with setOnClickListener route clicks to the
 * listener's onClick, and a true result dismisses the dialog, with dismiss() notifying the
 * listener first. Lookups go through viewMap, so they only find views after show() has indexed
 * them.
 */
package com.calmerel.timchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmerel.timchat.R;

import java.util.HashMap;
import java.util.Map;

public class DialogUtils extends Dialog implements View.OnClickListener {

    private DialogClickListener dialogClickListener;
    private View dialogRoot;
    /**
     * Filled by show() and never cleared, so showing again only adds or overwrites entries.
     */
    private Map<Integer, View> viewMap = new HashMap<>();

    private DialogUtils(Context context) {
        super(context, R.style.DialogTheme);
    }

    private void findViewById(View view) {
        if (view != null) {
            // Views without an id are skipped, but their children are still walked. On duplicate
            // ids, the later view in depth-first order wins.
            if (view.getId() != -1) {
                viewMap.put(view.getId(), view);
            }
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() != 0) {
                for (int x = 0; x < ((ViewGroup) view).getChildCount(); x++) {
                    findViewById(((ViewGroup) view).getChildAt(x));
                }
            }
        }
    }

    public void setOnClickListener(int... id) {
        for (int Id : id) {
            setOnClickListener(Id);
        }
    }

    public void setOnClickListener(int id) {
        findViewById(id).setOnClickListener(this);
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        // An id missing from the map returns the root instead of null, so before show() every
        // lookup yields the root.
        return (viewMap.get(id) == null) ? (T) dialogRoot : (T) viewMap.get(id);
    }

    public DialogUtils showTask() {
        show();
        return this;
    }

    @Override
    public void onClick(View v) {
        // Clicks on an id-less root, where unknown ids end up, are ignored. Otherwise the dialog
        // closes only when the listener returns true.
        if (!(v.equals(dialogRoot) && v.getId() == -1) && (dialogClickListener != null && dialogClickListener.onClick(v, this))) {
            dismiss();
        }
    }

    @Override
    public void show() {
        // Indexing must come before initView so that the listener's lookups find the views.
        if (dialogRoot != null) {
            findViewById(dialogRoot);
        }
        if (dialogClickListener != null) {
            dialogClickListener.initView(this);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (dialogClickListener != null) {
            dialogClickListener.dismiss(this);
        }
        super.dismiss();
    }

    public static abstract class DialogClickListener {

        /**
         * Set by Builder.build. The helper methods below depend on it, so a listener only works
         * once it has been passed to a built dialog.
         */
        private DialogUtils dialog;

        private void bindDialog(DialogUtils dialog) {
            this.dialog = dialog;
        }

        public final DialogClickListener setOnClickListener(int... id) {
            dialog.setOnClickListener(id);
            return this;
        }

        public final DialogClickListener setVisibility(int id, int visible) {
            findViewById(id).setVisibility(visible);
            return this;
        }


        public final <T extends View> T findViewById(int id) {
            return (T) dialog.findViewById(id);
        }

        /**
         * The lookup result is cast to TextView, so the id must already be indexed and must name a
         * TextView.
         */
        public final DialogClickListener setText(int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return this;
        }

        public void initView(DialogUtils dialog) {

        }

        /**
         * Return true to close the dialog after handling the click.
         */
        public boolean onClick(View v, DialogUtils dialog) {
            return false;
        }

        public void dismiss(DialogUtils dialog) {

        }
    }

    public static class Builder {
        private Context mContext;
        private DialogClickListener dialogClickListener;
        private View dialogRoot;
        private ViewGroup.LayoutParams layoutParames;
        /**
         * Defaults to true, which selects the 82% width layout in build().
         */
        private boolean isLayoutparams = true;
        private boolean isCancelable = true;

        public Builder(Context context) {
            this.mContext = context;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }


        /**
         * 必须调用
         */
        public Builder setLayoutView(int resLayout) {
            setLayoutView(LayoutInflater.from(mContext).inflate(resLayout, null));
            return this;
        }

        /**
         * 必须调用
         */
        public Builder setLayoutView(View dialogRoot) {
            this.dialogRoot = dialogRoot;
            return this;
        }

        public Builder setDialogClickListener(DialogClickListener dialogClickListener) {
            this.dialogClickListener = dialogClickListener;
            return this;
        }


        /**
         * 默认处理  宽度的82%
         */
        public Builder setLayoutParames(boolean layoutparams) {
            isLayoutparams = layoutparams;
            return this;
        }

        public Builder setLayoutParames(ViewGroup.LayoutParams layoutParames) {
            this.layoutParames = layoutParames;
            return this;
        }

        /**
         * dialog 外点击是否关闭 dialog
         */
        public Builder setCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }



        public DialogUtils build() {
            if (dialogRoot == null) {
                throw new NullPointerException("必须调用 setLayoutView 设置视图");
            }
            DialogUtils dialog = new DialogUtils(mContext);
            dialog.dialogClickListener = this.dialogClickListener;
            if (dialog.dialogClickListener != null) {
                dialog.dialogClickListener.bindDialog(dialog);
            }
            dialog.dialogRoot = this.dialogRoot;
            dialog.setCancelable(this.isCancelable);
            // The default width is 82% of the screen width, truncated, so a 1080px screen gives
            // 885px, with wrapped height.
            if (isLayoutparams) {
                dialog.setContentView(dialogRoot, new ViewGroup.LayoutParams((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.82), ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // Custom params only apply after setLayoutParames(false); otherwise they are
                // ignored.
                if (layoutParames != null) {
                    dialog.setContentView(dialogRoot, this.layoutParames);
                } else {
                    dialog.setContentView(dialogRoot);
                }
            }
            return dialog;
        }
    }
}
