/*
 * A plain RecyclerView adapter that lists Dict entries as tappable labels. Selected entries get a
 * white background and yellow text, and the rest use the normal style. A tap is passed to the
 * optional listener with the Dict and its position. The adapter never changes selection itself, so
 * the listener must update isSelected and then call settData or otherwise refresh the rows.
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

import java.util.List;

public class PopSphereBusineAdapter extends RecyclerView.Adapter<PopSphereBusineAdapter.SekectSphereHolder> {
    private List<Dict> dataList;
    private LayoutInflater inflater;
    private Context context;

    public PopSphereBusineAdapter(Context context, List<Dict> dataList){
        this.context = context;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);

    }


    @Override
    public SekectSphereHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflating with a null parent drops the layout's root parameters, which is why
        // onBindViewHolder sets layout params on itemView itself.
        SekectSphereHolder holder = new SekectSphereHolder(inflater.inflate(R.layout.item_sphere_business,null));
        return holder;
    }


    @Override
    public void onBindViewHolder(SekectSphereHolder holder, int position) {

        // Every bind sets full width, wrapped height and a 7dp margin on all four sides, each
        // converted to pixels for the screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DpUtils.dp2px(context, 7),DpUtils.dp2px(context, 7),DpUtils.dp2px(context, 7),DpUtils.dp2px(context, 7));
        holder.itemView.setLayoutParams(params);
        Dict dictModel = dataList.get(position);
        if(dictModel.isSelected()){
            holder.sphereBusinessName.setBackground(ContextCompat.getDrawable(context,R.drawable.lbgj_ui_btn_white));
            holder.sphereBusinessName.setTextColor(ContextCompat.getColor(context,R.color.text_yellow));
            holder.sphereBusinessName.setText(dictModel.getName());
            // Both branches store the Dict code as the label's tag, so code holding only the view
            // can read it back.
            holder.sphereBusinessName.setTag(dictModel.getCode());
        }else{
            holder.sphereBusinessName.setBackground(ContextCompat.getDrawable(context,R.drawable.lbgj_ui_btn_nor));
            holder.sphereBusinessName.setTextColor(ContextCompat.getColor(context,R.color.lbgj_ui_textcolor));
            holder.sphereBusinessName.setText(dictModel.getName());
            holder.sphereBusinessName.setTag(dictModel.getCode());
        }
        // The listener captures this bind's Dict and position; a later rebind of the same holder
        // replaces it.
        holder.sphereBusinessName.setOnClickListener((v) -> {
            if (sekectOnitemClickListener != null) {
                sekectOnitemClickListener.onItemCilck(dictModel, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // dataList must not be null; an empty list shows no rows.
        return dataList.size();
    }
    class SekectSphereHolder extends RecyclerView.ViewHolder{
        TextView sphereBusinessName;
        public SekectSphereHolder(View itemView) {
            super(itemView);
            sphereBusinessName =  itemView.findViewById(R.id.sphere_business_name);
        }
    }

    private SekectOnitemClickListener sekectOnitemClickListener;

    public void setSekectOnitemClickListener(SekectOnitemClickListener sekectOnitemClickListener) {
        this.sekectOnitemClickListener = sekectOnitemClickListener;
    }

    public interface SekectOnitemClickListener {
        void onItemCilck(Dict dictModel, int position);

    }

    /**
     * Keeps the passed list itself rather than a copy, and redraws every row.
     */
    public void settData(List<Dict> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter shows, so edits to it appear after the next refresh.
     */
    public List<Dict> getData() {
        return this.dataList;
    }

    public void setSphereScope(String sphereScopeType) {

    }
}
