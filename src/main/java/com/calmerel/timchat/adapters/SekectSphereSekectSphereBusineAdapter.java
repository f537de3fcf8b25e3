/*
 * Shows already-chosen TypeRO items as chips, all styled as selected, with a close icon visible.
 * Tapping a chip wraps the item's name in a new Dict and reports it with its position to the
 * registered listener. The mapping runs opposite to SekectSphereBusineAdapter: there the Dict code
 * becomes the TypeRO name, and here that TypeRO name is put back as the Dict name. settData swaps
 * the list and rebinds everything.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.TypeRO;

import java.util.List;

public class SekectSphereSekectSphereBusineAdapter extends RecyclerView.Adapter<SekectSphereSekectSphereBusineAdapter.SekectSphereHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<TypeRO> dataList;

    private SekectOnitemClickListener sekectOnitemClickListener;

    public SekectSphereSekectSphereBusineAdapter(Context context, List<TypeRO> sekectProfessionalList) {

        this.context = context;
        this.dataList = sekectProfessionalList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSekectOnitemClickListener(SekectOnitemClickListener sekectOnitemClickListener) {
        this.sekectOnitemClickListener = sekectOnitemClickListener;
    }

    @Override
    public SekectSphereHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // As in the sibling adapter, the null parent discards the root layout parameters, so
        // margins are applied during binding.
        return new SekectSphereHolder(inflater.inflate(R.layout.item_sphere_business, null));
    }

    @Override
    public void onBindViewHolder(SekectSphereHolder sekectSphereHolder, final int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DpUtils.dp2px(context,7), DpUtils.dp2px(context,7),
                DpUtils.dp2px(context,7), DpUtils.dp2px(context,7));
        sekectSphereHolder.itemView.setLayoutParams(layoutParams);
        // Style and close icon are fixed for every row, because this list has no unselected state.
        sekectSphereHolder.sphereBusinessName.setBackground(ContextCompat.getDrawable(context, R.drawable.lbgj_ui_btn_white));
        sekectSphereHolder.sphereBusinessName.setTextColor(ContextCompat.getColor(context, R.color.text_yellow));
        sekectSphereHolder.imageView.setVisibility(View.VISIBLE);
        TypeRO sekectProfessional = dataList.get(position);
        sekectSphereHolder.sphereBusinessName.setText(sekectProfessional.getNameDesc());
        // Here the whole item view takes the tap, not just the text view. The Dict carries only
        // the name, and its other fields stay at their defaults.
        sekectSphereHolder.itemView.setOnClickListener(view -> {
            if (sekectOnitemClickListener != null) {
                Dict typeRO = new Dict();
                typeRO.setName(dataList.get(position).getName());
                sekectOnitemClickListener.onItemCilck(typeRO, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the given list reference and rebinds all rows.
     */
    public void settData(List<TypeRO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class SekectSphereHolder extends RecyclerView.ViewHolder {

        TextView sphereBusinessName;

        ImageView imageView;

        public SekectSphereHolder(View itemView) {
            super(itemView);
            sphereBusinessName = itemView.findViewById(R.id.sphere_business_name);
            imageView = itemView.findViewById(R.id.image_close);
        }
    }


    /**
     * Receives a Dict whose name holds the tapped TypeRO's name, plus its position.
     */
    public interface SekectOnitemClickListener {
        void onItemCilck(Dict dict, int postion);
    }
}
