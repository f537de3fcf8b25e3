/*
 * Shows a swipeable pager introducing a fixed set of features, each with a title, a hint and an
 * image. Callers launch it through `toConstructionActivity` with a starting position. `onCreate`
 * fills `datas` in a fixed order, builds one page view per entry, and opens the page at that
 * position. Page positions equal indices into `datas`, which keeps the title and hint labels in
 * sync as the user swipes.
 */
package com.calmerel.timchat.ui.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.calmerel.timchat.R
import com.calmerel.timchat.ui.base.BaseActivity
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_construction.*

class ConstructionActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key that carries the starting page position.
         */
        val INDEX = "index"
        fun toConstructionActivity(index: Int, activity: Activity) {
            val intent = Intent(activity, ConstructionActivity::class.java)
            intent.putExtra(INDEX, index)
            activity.startActivity(intent)
        }
    }

    // Starting page. It must lie within 0 until `datas.size` (0..14 for the fifteen entries),
    // otherwise `datas[index]` throws.
    var index = 0
    lateinit var inflater: LayoutInflater
    var datas: MutableList<Data> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_construction)
        // Defaults to the first page when the extra is absent.
        index = intent.getIntExtra(INDEX, 0)
        inflater = LayoutInflater.from(this)
        initData()
        initViewPager()
    }

    // The order of these adds defines the page order, and therefore the meaning of the index
    // callers pass.
    fun initData() {
        datas.add(
            Data(
                "人力资源中心", "线上人力资源储备库，公司内部通讯录",
                R.drawable.rlzyzx
            )
        )
        datas.add(
            Data(
                "劳务供应链管理", "构建劳务供应链生态资源管理中心,\n提升企业竞争实力",
                R.drawable.qyslzs
            )
        )
        datas.add(
            Data(
                "数字化劳务作业", "多层级劳务分包数字化作业管控系统",
                R.drawable.dcjfbgl
            )
        )
        datas.add(
            Data(
                "移动实名考勤", "任务+定位+人脸识别三位一体实名制考勤功能\n按任务、队伍实时导出考勤表",
                R.drawable.ydsmkq
            )
        )
        datas.add(
            Data(
                "电子劳动合同", "工人线上签订电子合同及入场安全教育\n一键批量导出劳动合同",
                R.drawable.dzldht
            )
        )
        datas.add(
            Data(
                "线上组织管控", "任务分派、进度验收、结算、评价及薪资发放",
                R.drawable.qgcbhgl
            )
        )
        datas.add(
            Data(
                "电子施工日志", "电子施工日志永久保存在云端",
                R.drawable.dzsgrz
            )
        )
        datas.add(
            Data(
                "大数据指挥中心", "项目管理大数据指挥中心\n实时掌握异地工程进展及现场人员情况",
                R.drawable.dsjzhzx
            )
        )
        datas.add(
            Data(
                "进度报量/审批", "按月进度报量,边干边确认避免结算纠纷",
                R.drawable.jdblsp
            )
        )
        datas.add(
            Data(
                "工资发放/审核", "班组自主填报工资表,工人人脸签字无纠纷。",
                R.drawable.gzffsh
            )
        )
        datas.add(
            Data(
                "小程序工作台", "工人小程序实名考勤,工资人脸确认更便捷",
                R.drawable.xcxgzt
            )
        )
        datas.add(
            Data(
                "资金管理", "工人自主开通银行账户及上级单位代发工资系统",
                R.drawable.zjgl
            )
        )
        datas.add(
            Data(
                "智能报表导出", "各类报表一键导出打印高效便捷,效率提升80%",
                R.drawable.znbbdc
            )
        )
        datas.add(
            Data(
                "分支机构管理", "便于集团全部技术管理人员统筹管理",
                R.drawable.fzjggl
            )
        )
        datas.add(
            Data(
                "星级评价体系", "队伍及个人从业画像竞争力指数及星级评价系统",
                R.drawable.xjpjtx
            )
        )
    }

    fun initViewPager() {
        view_pager.setData(getViews())
        // The labels for the initial page are set directly because the page-change listener is
        // only registered afterwards.
        view_pager.setCurrentItem(index)
        tv_title.text = datas[index].title
        tv_hint.text = datas[index].hint
        view_pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // `p0` is the selected page position, used directly as the index into `datas`.
            override fun onPageSelected(p0: Int) {
                tv_title.text = datas[p0].title
                tv_hint.text = datas[p0].hint
            }
        })
    }

    // Inflates one page layout per entry, in `datas` order, so view positions match data indices.
    fun getViews(): List<View> {
        val result: MutableList<View> = ArrayList()
        val size = datas.size
        if (size > 0) {
            for (i in 0 until size) {
                val view =
                    inflater.inflate(R.layout.layout_construction, null)
                // Picasso loads the drawable into the page's image view, so pages may appear
                // before their images.
                Picasso.get().load(datas[i].infoRes)
                    .into(view.findViewById(R.id.iv_info) as ImageView)
                result.add(view)
            }
        }
        return result
    }

    // `infoRes` is the drawable resource id of the entry's picture. `title` and `hint` fill the
    // labels above the pager.
    class Data(var title: String, var hint: String, var infoRes: Int)
}
