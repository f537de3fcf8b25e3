/*
 * Each row is a bare ImageView built in code, 60dp square. Binding passes the company's logoId and
 * icon_def_company_header to PicassoUtils.loadCricleImage. The adapter reads the list it was given
 * directly, so later changes to that list appear only after a notify call.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.Companies;

import java.util.List;

/**
 * Round logos of the cooperating companies in the home page's head carousel; the card below the
 * carousel shows the centred company.
 */
public class HomeCooperationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int LOGO_DP = 60;

    private final Context context;
    private final List<Companies> companies;

    public HomeCooperationAdapter(Context context, List<Companies> companies) {
        this.context = context;
        this.companies = companies;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The dp value is truncated, not rounded: at density 2.75 the size is 165 px, and at 1.33
        // it is 79.8, stored as 79 px, where DpUtils would give 80.
        int size = (int) (LOGO_DP * context.getResources().getDisplayMetrics().density);
        ImageView logo = new ImageView(context);
        logo.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; it needs no
        // fields because itemView is itself the ImageView.
        return new RecyclerView.ViewHolder(logo) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PicassoUtils.getInstance().loadCricleImage(companies.get(position).logoId,
                R.drawable.icon_def_company_header, (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }
}
