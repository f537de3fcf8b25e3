package com.calmerel.timchat.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.calmerel.timchat.model.Dict;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

/** QMUI dialogs over dictionary items. */
public class QMUIDialogEx {

    /** Single choice among Dict items, checked and read back by their code. */
    public static class CheckableDialogBuilderEx extends QMUIDialog.CheckableDialogBuilder {

        private final List<Dict> dicts = new ArrayList<>();
        private String checkedCode;

        public CheckableDialogBuilderEx(Context context) {
            super(context);
        }

        /** The code to show checked; call before addItems. */
        public CheckableDialogBuilderEx setCheckedCode(String code) {
            checkedCode = code;
            return this;
        }

        public CheckableDialogBuilderEx addItems(List<Dict> items, DialogInterface.OnClickListener listener) {
            CharSequence[] names = new CharSequence[items.size()];
            for (int i = 0; i < items.size(); i++) {
                Dict dict = items.get(i);
                names[i] = dict.getName();
                if (dict.getCode() != null && dict.getCode().equals(checkedCode)) {
                    setCheckedIndex(i);
                }
            }
            dicts.addAll(items);
            addItems(names, listener);
            return this;
        }

        /** Code of the checked item, or null when none is checked. */
        public String getCheckedCode() {
            int index = getCheckedIndex();
            return index >= 0 && index < dicts.size() ? dicts.get(index).getCode() : null;
        }
    }
}
