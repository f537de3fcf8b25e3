/*
 * Plain RecyclerView adapter that shows a list of Dict entries as tappable chips. Selected entries
 * get a white background with yellow text, and the rest get the normal style. Tapping a chip
 * converts its Dict into a TypeRO (code as name, name as nameDesc, the constructor's groupType as
 * type) and passes it with its position to the registered listener. The selection lives in each
 * Dict's selected flag, which this adapter only reads. The caller must update the flags and then
 * call settData or notify the adapter to restyle the chips.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.TypeRO;

import java.util.List;

public class SekectSphereBusineAdapter extends RecyclerView.Adapter<SekectSphereBusineAdapter.SekectSphereHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<Dict> dataList;

    private SekectOnitemClickListener sekectOnitemClickListener;

    /**
     * Stamped as the type on every TypeRO produced by a tap.
     */
    private String groupType;

    public SekectSphereBusineAdapter(Context context, List<Dict> sekectProfessionalList, String groupType) {

        this.context = context;
        this.dataList = sekectProfessionalList;
        this.inflater = LayoutInflater.from(context);
        this.groupType = groupType;
    }

    public void setSekectOnitemClickListener(SekectOnitemClickListener sekectOnitemClickListener) {
        this.sekectOnitemClickListener = sekectOnitemClickListener;
    }

    @Override
    public SekectSphereHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the layout parameters of the XML root, which is why
        // onBindViewHolder sets width, height and margins itself.
        return new SekectSphereHolder(inflater.inflate(R.layout.item_sphere_business, null));
    }

    @Override
    public void onBindViewHolder(SekectSphereHolder sekectSphereHolder, final int position) {
        // Each bind builds fresh full-width, wrap-height parameters with a 7dp margin on every
        // side, converted to pixels for the device density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DpUtils.dp2px(context,7), DpUtils.dp2px(context,7),
                DpUtils.dp2px(context,7), DpUtils.dp2px(context,7));
        sekectSphereHolder.itemView.setLayoutParams(layoutParams);
        Dict sekectProfessional = dataList.get(position);
        // Both branches set the same text and tag (the Dict code); only the background and text
        // color differ.
        if (sekectProfessional.isSelected()) {
            sekectSphereHolder.sphereBusinessName.setBackground(ContextCompat.getDrawable(context, R.drawable.lbgj_ui_btn_white));
            sekectSphereHolder.sphereBusinessName.setTextColor(ContextCompat.getColor(context, R.color.text_yellow));
            sekectSphereHolder.sphereBusinessName.setText(sekectProfessional.getName());
            sekectSphereHolder.sphereBusinessName.setTag(sekectProfessional.getCode());
        } else {
            sekectSphereHolder.sphereBusinessName.setBackground(ContextCompat.getDrawable(context, R.drawable.lbgj_ui_btn_nor));
            sekectSphereHolder.sphereBusinessName.setTextColor(ContextCompat.getColor(context, R.color.lbgj_ui_textcolor));
            sekectSphereHolder.sphereBusinessName.setText(sekectProfessional.getName());
            sekectSphereHolder.sphereBusinessName.setTag(sekectProfessional.getCode());
        }
        // The listener is replaced on every bind and looks the Dict up again by the bind-time
        // position when tapped. With no listener registered, a tap does nothing.
        sekectSphereHolder.sphereBusinessName.setOnClickListener(view -> {
            if (sekectOnitemClickListener != null) {
                TypeRO typeRO=new TypeRO();
                typeRO.setName(dataList.get(position).getCode());
                typeRO.setNameDesc(dataList.get(position).getName());
                typeRO.setType(groupType);
                sekectOnitemClickListener.onItemCilck(typeRO, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Stores the given list reference itself, and notifyDataSetChanged rebinds every visible row.
     */
    public void settData(List<Dict> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class SekectSphereHolder extends RecyclerView.ViewHolder {

        TextView sphereBusinessName;

        public SekectSphereHolder(View itemView) {
            super(itemView);
            sphereBusinessName = itemView.findViewById(R.id.sphere_business_name);
        }
    }


    /**
     * Receives the TypeRO built from the tapped Dict, together with its adapter position.
     */
    public interface SekectOnitemClickListener {
        void onItemCilck(TypeRO dict, int postion);
    }
}
