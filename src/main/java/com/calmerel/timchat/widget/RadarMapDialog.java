/*
 * Shows a dialog with a five-axis radar chart of a CompetitivePower's scores, plus five lines of
 * text explaining the axes. The flag picks between the team set of titles and strings and the
 * personal set. The constructor only stores its inputs. onCreate inflates the views and then posts
 * initData and start to the chart view, so the data is filled and drawn after the views exist. The
 * close icon hides the dialog rather than dismissing it.
 */
package com.calmerel.timchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.CompetitivePower;
import com.calmerel.ui.RadarMapView;
import com.calmerel.ui.model.RadarMapData;

import java.util.Objects;

public class RadarMapDialog extends Dialog {

    private RadarMapView radarMapView;
    private ImageView competitivePowerIv;
    private RadarMapData radarMapData;
    private CompetitivePower competitivePower;
    private Context mContext;
    private String flag;
    private TextView indexInfo1;
    private TextView indexInfo2;
    private TextView indexInfo3;
    private TextView indexInfo4;
    private TextView indexInfo5;

    /**
     * flag is compared with "team"; any other value picks the personal texts.
     */
    public RadarMapDialog(Context context, CompetitivePower competitivePower, String flag) {
        super(context);
        mContext = context;
        this.competitivePower = competitivePower;
        this.flag = flag;
        radarMapData = new RadarMapData();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh RadarMapData is made here too, so each creation starts from empty chart data.
        radarMapData = new RadarMapData();
        // setView must run before the posted task runs, because initData writes to the views it looks
        // up.
        setView();
        // Posted to the chart's queue, so the fill and start run on the UI thread after onCreate
        // returns.
        radarMapView.post(() -> {
            initData();
            radarMapView.start();
        });
        // hide keeps the dialog created, so showing it again does not run onCreate or rebuild the
        // chart.
        competitivePowerIv.setOnClickListener(v -> {
            hide();
        });
    }

    private void setView() {
        View view = View.inflate(mContext, R.layout.activity_radar_map, null);
        setContentView(view);
        radarMapView = (RadarMapView) findViewById(R.id.radar_map);
        competitivePowerIv = (ImageView) findViewById(R.id.competitive_power_close);

        indexInfo1 = (TextView) findViewById(R.id.index_info1);
        indexInfo2 = (TextView) findViewById(R.id.index_info2);
        indexInfo3 = (TextView) findViewById(R.id.index_info3);
        indexInfo4 = (TextView) findViewById(R.id.index_info4);
        indexInfo5 = (TextView) findViewById(R.id.index_info5);

        // Only the close icon closes the dialog. Back may still cancel it.
        setCanceledOnTouchOutside(false);
        Window win = getWindow();
        win.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp =
                Objects.requireNonNull(win).getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    /**
     * Fills the chart with five axes in a fixed order. The title array, the value array and the
     * five info text views all line up by index.
     */
    private void initData() {
        radarMapData.setCount(5);
        // The exact, case-sensitive "team" selects the team variant. The two title sets differ
        // only in the second axis.
        if (flag.equals("team")) {
            radarMapData.setTitles(new String[]{"从业年限", "规模实力", "信用荣誉", "业绩积累", "行为评价"});
            indexInfo1.setText(mContext.getResources().getString(R.string.team_index_info1));
            indexInfo2.setText(mContext.getResources().getString(R.string.team_index_info2));
            indexInfo3.setText(mContext.getResources().getString(R.string.team_index_info3));
            indexInfo4.setText(mContext.getResources().getString(R.string.team_index_info4));
            indexInfo5.setText(mContext.getResources().getString(R.string.team_index_info5));
        } else {
            radarMapData.setTitles(new String[]{"从业年限", "工作效率", "信用荣誉", "业绩积累", "行为评价"});
            indexInfo1.setText(mContext.getResources().getString(R.string.personal_index_info1));
            indexInfo2.setText(mContext.getResources().getString(R.string.personal_index_info2));
            indexInfo3.setText(mContext.getResources().getString(R.string.personal_index_info3));
            indexInfo4.setText(mContext.getResources().getString(R.string.personal_index_info4));
            indexInfo5.setText(mContext.getResources().getString(R.string.personal_index_info5));
        }
        // Values follow the title order: work age, scale, credit, performance, evaluation.
        radarMapData.setValuse(new int[]{competitivePower.getWorkAgeItem(),
                competitivePower.getScaleItem(), competitivePower.getCreditItem(),
                competitivePower.getPerformanceItem(), competitivePower.getEvaluateItem()});
        radarMapData.setTextSize(30);
        // The overall score is passed separately from the five axis values.
        radarMapData.setPoverValue(competitivePower.getScore());
        radarMapView.setData(radarMapData);
    }

}
