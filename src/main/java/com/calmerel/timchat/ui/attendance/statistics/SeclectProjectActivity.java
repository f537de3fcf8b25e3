/*
 * Lets the user pick one project from a list supplied by the caller, with a search box that
 * filters by name. Callers launch it through the static helper with startActivityForResult and
 * read the chosen IdNameVO from the "projectValue" extra. onCreate sets the title and hint,
 * registers the filter listener, builds the list adapter, then loads the "projects" extra into it.
 * Tapping a row returns that item with RESULT_OK and closes the screen.
 */
package com.calmerel.timchat.ui.attendance.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.IdNameVO;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;

public class SeclectProjectActivity extends BaseActivity {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.lu_search_view)
  LuSearchView luSearchView;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  BaseQuickAdapter<IdNameVO, BaseViewHolder> mAdapter;
  /**
   * Full list from the intent; filtering rebuilds the adapter contents from it and never changes
   * it.
   */
  ArrayList<IdNameVO> projects;


  /**
   * The caller's requestCode comes back with the result, and the list must be read back under the
   * same "projects" key.
   */
  public static void toSeclectProjectActivity(ArrayList<IdNameVO> projects, Activity activity, int requestCode) {
    Intent intent = new Intent(activity, SeclectProjectActivity.class);
    intent.putExtra("projects",projects);
    activity.startActivityForResult(intent ,requestCode);
  }



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_search_list);
    ButterKnife.bind(this);
    titleBar.setTitle("选择项目");
    luSearchView.setHint("请输入项目名称");
    luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
      @Override
      public void onTextChanged() {
        // An empty query restores the full list; otherwise the adapter is cleared and each project
        // whose name contains the query is re-added, in original order. String.contains is
        // case-sensitive, so a query of "A" matches "Block A" but not "block a".
        if (TextUtils.isEmpty(luSearchView.getText())) {
          mAdapter.setNewData(projects);
        }else {
          mAdapter.setNewData(null);
          for (IdNameVO bean : projects) {
            if (bean.getName().contains(luSearchView.getText())) {
              mAdapter.addData(bean);
            }
          }
        }
      }

    });



    this.mAdapter = new BaseQuickAdapter<IdNameVO, BaseViewHolder>(R.layout.item_select_project)  {
      @Override
      protected void convert(BaseViewHolder helper, IdNameVO item) {
        helper.setText(R.id.tv_value, item.getName());
      }
    };
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    this.mAdapter.bindToRecyclerView(recyclerView);
    // Unchecked cast; the caller's helper puts an ArrayList of IdNameVO under this key.
    projects = (ArrayList<IdNameVO>) getIntent().getSerializableExtra("projects");
    mAdapter.setNewData(projects);

    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent data = new Intent();
        // getItem reads the adapter's current, possibly filtered, data, so the position refers to
        // the filtered list and not to the original projects.
        data.putExtra("projectValue", SeclectProjectActivity.this.mAdapter.getItem(position));
        setResult(RESULT_OK, data);
        finish();
      }
    });


  }

}
