// Stand-in for Android-PickerView 4.x's OptionsPickerView: one to three linked wheels from setPicker's lists
// (the second and third follow the selection of the ones before), showing getPickerViewText() or toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        listener = options.optionsSelectListener;
        for (int i = 0; i < 3; i++) {
            wheels[i] = addWheel();
        }
        ready();
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        sync(false);
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
        sync(false);
    }

    @Override
    void read() {
        for (int i = 0; i < 3; i++) {
            selected[i] = wheels[i].getValue();
        }
    }

    @Override
    void apply() {
        List<?> level = options1;
        for (int i = 0; i < 3; i++) {
            boolean shown = i == 0 || (i == 1 ? options2 != null : options3 != null);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            int size = shown && level != null ? level.size() : 0;
            selected[i] = Math.max(0, Math.min(selected[i], size - 1));
            String[] texts = new String[Math.max(size, 1)];
            texts[0] = "";
            for (int j = 0; j < size; j++) {
                Object item = level.get(j);
                // A null item shows as "null" and an Integer through String.valueOf here, unlike
                // Android-PickerView's wheel, which shows null as empty and pads 0 to 9 to two
                // digits (5 as 05).
                texts[j] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            wheels[i].setDisplayedValues(null);
            setRange(wheels[i], 0, texts.length - 1, selected[i], false);
            wheels[i].setDisplayedValues(texts);
            level = i == 0 ? at(options2, selected[0]) : i == 1 ? at(at(options3, selected[0]), selected[1]) : null;
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    @Override
    void submit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
        }
    }
}
