/*
 * RecyclerView adapter for a single-choice list of Dict entries showing each entry's name. The
 * selected row gets a highlight text color and a visible check mark. Selection is held as one
 * index: a tap updates it, redraws every row, then tells the listener the position and entry.
 * setSelectIndex only stores the index, so callers must refresh the list themselves before it
 * shows.
 */
package com.calmerel.timchat.widget.selectcity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private List<Dict> mData;
    private LayoutInflater mInflater;
    /**
     * -1 matches no position, so no row is highlighted until one is chosen.
     */
    private int mSelectIndex = -1;
    private Context mContext;
    private OnSelectAddressListener mListener;

    public AddressAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<Dict> data){
        // The caller's list is kept by reference, so later changes the caller makes to it appear
        // here after the next refresh.
        this.mData = data;
        notifyDataSetChanged();
    }

    public List<Dict> getData(){
        return mData;
    }

    public void setSelectIndex(int index){
        this.mSelectIndex = index;
    }

    public void setOnSelectAddressListener(OnSelectAddressListener listener){
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mInflater.inflate(R.layout.item_select_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Every bind sets both the color and the check mark visibility, so a recycled row never
        // keeps the look of its previous position.
        viewHolder.textView.setText(mData.get(i).getName());
        if (mSelectIndex == i) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.title_bg));
            viewHolder.imageViewCheckMark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
            viewHolder.imageViewCheckMark.setVisibility(View.GONE);
        }
        // The click handler captures the bound position i; it stays current because each selection
        // calls notifyDataSetChanged, which rebinds all rows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectIndex = i;
                // A full refresh clears the old row's highlight as well as drawing the new one.
                notifyDataSetChanged();
                if (mListener != null) mListener.onSelectAddress(i, mData.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageViewCheckMark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_address);
            imageViewCheckMark = itemView.findViewById(R.id.imageViewCheckMark);
        }
    }

    /**
     * Package-private callback used by the picker view to learn which position and entry were
     * tapped.
     */
    interface OnSelectAddressListener {
        void onSelectAddress(int pos, Dict address);
    }
}
