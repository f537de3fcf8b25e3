/*
 * Screen for buying project quota for one of the user's companies, with the price worked out from
 * the chosen project count and the company's total purchases. onCreate gets the companies either
 * from the intent or from the network, and it also requests pay channels and the SKU/level rule
 * config. Both setCompany and the rule-config response call setPriceAndNum, which returns early
 * until selectCompany and ruleModel are both set, so whichever arrives last fills in the price.
 * Tapping open runs this chain: pay channels if still missing, then the unpaid-order check, then
 * the confirm dialog, then order creation, then PayUtils. A payment-success event comes back
 * through showSuccessDialog and refreshes the card and the cached company list.
 */
package com.calmerel.timchat.ui.vip;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.PayChannelAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.PayChannelBean;
import com.calmerel.timchat.model.VipRuleModel;
import com.calmerel.timchat.order.OrderInfo;
import com.calmerel.timchat.pay.PayUtils;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.order.OrderInfoActivity;
import com.calmerel.timchat.utils.DialogTipsKt;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.dialog.PaySuccessDialog;
import com.calmerel.ui.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description:会员开通
 */
public class MemberActivity extends BaseActivity {


    /**
     * Hidden until the rule config loads; vipSkuConfig's success callback makes it visible.
     */
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.rv_equity)
    RecyclerView rvEquity;
    BaseQuickAdapter<Equity, BaseViewHolder> equityAdapter;
    @BindView(R.id.rv_union)
    RecyclerView rvUnion;
    BaseQuickAdapter<Equity, BaseViewHolder> unionAdapter;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.cl_equity)
    ConstraintLayout clEquity;
    @BindView(R.id.cl_member_card)
    ConstraintLayout clMemberCard;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_discount_tips)
    TextView tvDiscountTips;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_select_company)
    TextView tvSelectCompany;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Backing list for the benefits grid; initEquity refills it, and each entry's position is what
     * a tap passes on.
     */
    ArrayList<Equity> equities = new ArrayList<>();
    /**
     * Offers counts 1 to 50; the zero-based option index i stands for a count of i + 1.
     */
    OptionsPickerView<Integer> projectNumPicker;
    /**
     * Null until vipSkuConfig succeeds; the price methods and the level button do nothing while it
     * is null.
     */
    VipRuleModel ruleModel;
    /**
     * SKU rule whose companyType matches the selected company, set in setPriceAndNum; if nothing
     * matches, it keeps its previous value.
     */
    VipRuleModel.VipSkuRule companyTypeRule;

    ArrayList<Companies> vipCompanys;
    Companies selectCompany;
    /**
     * Optional id from the intent; when it matches a fetched company, that company is preselected
     * and the selector is hidden.
     */
    String companyId;
    VipCompanyDialog companyDialog;
    /**
     * Null until getPayChannel succeeds; the open button fetches it first when it is still null.
     */
    List<PayChannelBean> payChannels;

    /**
     * Launches with only a company id; the company list is then fetched and the matching entry is
     * preselected.
     */
    public static void toMemberActivity(String companyId, Activity activity) {
        Intent intent = new Intent(activity, MemberActivity.class);
        intent.putExtra("companyId", companyId);
        activity.startActivity(intent);
    }

    /**
     * Launches with a ready list passed as a Serializable extra; its first entry is selected and
     * no fetch happens.
     */
    public static void toMemberActivity(ArrayList<Companies> vipCompanys, Activity activity) {
        Intent intent = new Intent(activity, MemberActivity.class);
        intent.putExtra("vipCompanys", vipCompanys);
        activity.startActivity(intent);
    }


    /**
     * ButterKnife.bind must run before the init calls, because they use bound views.
     * initPickerView must also run before any setCompany, because setPriceAndNum resets the
     * picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_262731), 0);
        ButterKnife.bind(this);
        initPickerView();
        initEquityView();
        initEquity();
        setAgreement();
        // The title bar's right action dials the service number.
        titleBar.setRightClick(view -> {
            IntentUtils.callPhone(this, "400–000-0000");
        });
        vipCompanys = (ArrayList<Companies>) getIntent().getSerializableExtra("vipCompanys");
        companyId = getIntent().getStringExtra("companyId");
        // Prefetches pay channels only; passing false stops it from going on to the unpaid-order
        // check.
        getPayChannel(false);
        // A null or empty extra falls back to fetching the companies; a single company makes the
        // selector pointless, so it is hidden.
        if (vipCompanys == null || vipCompanys.size() <= 0) {
            getVipCompany();
        } else {
            if (vipCompanys.size() == 1) {
                tvSelectCompany.setVisibility(View.GONE);
            }
            setCompany(vipCompanys.get(0));
            initCompanyDialog();
        }

        // The price row and bottom bar stay hidden until this config request succeeds.
        vipSkuConfig();
        setAgreement();

    }

    /**
     * Makes the bracketed agreement title clickable. In this 15-character text the 《 sits at index
     * 7, so the span 7 to 15 covers 《会员服务协议》, brackets included.
     */
    private void setAgreement() {
        String agreement = "购买即代表接受《会员服务协议》";
        SpannableString styles = new SpannableString(agreement);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(MemberActivity.this, VipProtocolActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the default link underline and applies the title colour.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.title_bg));
            }
        };
        styles.setSpan(clickableSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(styles);
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fetches the user's companies, passing the argument "0". An empty or null result closes the
     * screen, since there is no company to buy for.
     */
    public void getVipCompany() {
        RequestManager.getVipCompanys("0", TAG, new HttpResult<BaseModel<List<Companies>>>() {

            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<Companies>> baseModel) {
                if (baseModel.getData() == null || baseModel.getData().size() <= 0) {
                    finish();
                    return;
                }
                vipCompanys = new ArrayList<>(baseModel.getData());
                if (vipCompanys.size() == 1) {
                    tvSelectCompany.setVisibility(View.GONE);
                }
                // Defaults to the first company. The loop keeps the last entry whose id equals
                // companyId, and a match also hides the selector, which locks the screen to that
                // company.
                int selectIndex = 0;
                if (!TextUtils.isEmpty(companyId)) {
                    for (int i = 0; i < vipCompanys.size(); i++) {
                        if (companyId.equals(vipCompanys.get(i).id)) {
                            tvSelectCompany.setVisibility(View.GONE);
                            selectIndex = i;
                        }
                    }
                }
                setCompany(vipCompanys.get(selectIndex));
                initCompanyDialog();
            }
        });
    }

    /**
     * selectCompany must be assigned before setPriceAndNum, because that method reads the company
     * type and VIP info from it.
     */
    private void setCompany(Companies companies) {
        selectCompany = companies;
        setPriceAndNum();
        PicassoUtils.getInstance().loadCricleImage(companies.logoId, R.drawable.icon_def_company_header, ivCompanyLogo);
        tvCompanyName.setText(companies.companyName);
        // A level of 0, or missing VIP info, means not a member. With null info, tvNum and tvTips
        // keep whatever text they showed before.
        if (companies.companyVipInfo == null || companies.companyVipInfo.vipLevel == 0) {
            clMemberCard.setBackgroundResource(R.drawable.card_bg_blue);
            tvTitle.setText("未开通会员");
            if (companies.companyVipInfo != null) {
                tvNum.setText(String.format("剩余%s个项目", companies.companyVipInfo.remain));
                tvTips.setText("购买项目后自动成为会员");
            }
        } else {
            tvTitle.setText(companies.companyVipInfo.vipLevelDesc);
            // Levels 10, 20, 30 and 40 each pick a card background; any other level keeps the
            // current background.
            switch (companies.companyVipInfo.vipLevel) {
                case 10:
                    clMemberCard.setBackgroundResource(R.drawable.card_bg_blue);
                    break;
                case 20:
                    clMemberCard.setBackgroundResource(R.drawable.card_bg_yin);
                    break;
                case 30:
                    clMemberCard.setBackgroundResource(R.drawable.card_bg_jin);
                    break;
                case 40:
                    clMemberCard.setBackgroundResource(R.drawable.card_bg_zuan);
                    break;
            }
            tvNum.setText(String.format("剩余%s个项目", companies.companyVipInfo.remain));
            tvTips.setText(String.format("已累计购买%s个项目", companies.companyVipInfo.projectNum));
        }
        // Silent unpaid-order check; it only disables the open button until the response arrives.
        getNoPayOrder(false);
    }

    /**
     * Each pick from the dialog goes through setCompany, which recalculates the price and rechecks
     * unpaid orders.
     */
    private void initCompanyDialog() {
        companyDialog = new VipCompanyDialog(this);
        companyDialog.setData(vipCompanys);
        companyDialog.setOnSelectListener(companies -> {
            setCompany(companies);
        });
    }

    @OnClick({R.id.lu_xieyi, R.id.tv_project_num, R.id.tv_level, R.id.tv_select_company, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lu_xieyi:
                startActivity(new Intent(this, VipProtocolActivity.class));
                break;
            case R.id.tv_level:
                // Needs both the selected company and the rule config, because the level page gets
                // the current level (0 when VIP info is missing) and the level rules.
                if (selectCompany != null && ruleModel != null) {
                    VipLevelRuleActivity.Companion.toVipLevelRuleActivity(selectCompany.companyVipInfo == null ? 0 : selectCompany.companyVipInfo.vipLevel,
                            ruleModel.vipLevelRulesList, this);
                }
                break;
            case R.id.tv_project_num:
                projectNumPicker.show();
                break;
            case R.id.tv_select_company:
                if (companyDialog != null) {
                    companyDialog.show();
                }
                break;
            case R.id.tv_open:
                // With no company selected, the button does nothing. When pay channels are
                // missing, they are fetched with show set to true, so the flow continues once they
                // arrive.
                if (selectCompany == null) {
                    break;
                }
                if (payChannels == null) {
                    getPayChannel(true);
                } else {
                    getNoPayOrder(true);
                }

                break;
        }
    }

    /**
     * The picker callback turns the zero-based index into a count; for example, index 4 shows "5个"
     * and prices 5 projects.
     */
    private void initPickerView() {
        List<Integer> datas = new ArrayList<>();
        for (int i = 1; i <= 50; i++) {
            datas.add(i);
        }
        projectNumPicker = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvProjectNum.setText(options1 + 1 + "个");
                countPrice(options1 + 1);
            }
        }).build();
        projectNumPicker.setPicker(datas);
    }

    /**
     * Disables the open button for the duration of the request. An existing unpaid order shows a
     * dialog that opens the first such order, then re-enables the button. Otherwise, when show is
     * true, the price dialog opens and the button stays disabled until that dialog's dismiss
     * callback. With show false, it is re-enabled at once. Any error also re-enables it.
     */
    private void getNoPayOrder(boolean show) {
        tvOpen.setEnabled(false);
        showLoading();
        RequestManager.getNoPayOrder(selectCompany.id, TAG, new HttpResult<BaseModel<List<OrderInfo>>>() {

            @Override
            public void onError(int errorCode, String error) {
                tvOpen.setEnabled(true);
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<List<OrderInfo>> listBaseModel) {
                hideLoading();
                if (listBaseModel.getData() != null && listBaseModel.getData().size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MemberActivity.this);
                    builder.setMessage("您已有一个待支付的订单，不能再次支付。");
                    builder.setNegativeButton("我知道了", null);
                    builder.setPositiveButton("查看订单", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            OrderInfoActivity.Companion.toOrderInfoActivity(mContext, listBaseModel.getData().get(0).getOrderId());
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    tvOpen.setEnabled(true);
                } else if (show) {
                    showPriceDialog();
                } else {
                    tvOpen.setEnabled(true);
                }
            }
        });
    }

    /**
     * Confirm dialog that shows the count and the price, then creates an order with the pay
     * channel the user picked.
     */
    private void showPriceDialog() {
        DialogUtils.Builder.create(mContext).setLayoutView(R.layout.dialog_vip_open_confirm)
                .setDialogClickListener(new DialogUtils.DialogClickListener() {
                    //设置支付类型
                    private PayChannelAdapter payAdapter;
                    private PayChannelBean payChannelBean;
                    // Evaluated when the listener is built; it strips the trailing "个", so "5个"
                    // becomes "5". This string is what orderCreate sends.
                    private String projectNum = tvProjectNum.getText().toString().substring(0, tvProjectNum.getText().length() - 1);

                    @Override
                    public void initView(DialogUtils mDialog) {
                        setOnClickListener(R.id.confirm_close, R.id.confirm_open);
                        TextView tvTitle = (TextView) mDialog.findViewById(R.id.confirm_vip_name);
                        tvTitle.setText("购买" + projectNum + "个项目");

                        //设置付款的金额
                        TextView tvPrice = (TextView) mDialog.findViewById(R.id.confirm_vip_price);
                        // Drops the trailing "元" from the main price text and styles the rest with
                        // "¥" at 20dp and the digits at 40dp; for example, "800元" becomes "¥800".
                        SpannableStringBuilder strBuilder = new SpannableStringBuilder("¥");
                        String s = MemberActivity.this.tvPrice.getText().toString();
                        strBuilder.append(s.substring(0, s.length() - 1));
                        strBuilder.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        strBuilder.setSpan(new AbsoluteSizeSpan(40, true), 1, strBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvPrice.setText(strBuilder);


                        // Lists payChannels, which may have been fetched just before this dialog
                        // opened.
                        payAdapter = new PayChannelAdapter(payChannels);
                        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Remembers the tapped channel and highlights the confirm button;
                                // the selection index stays negative until a tap.
                                payAdapter.setSelectIndex(position);
                                payAdapter.notifyDataSetChanged();
                                ((TextView) findViewById(R.id.confirm_open)).setTextColor(ContextCompat.getColor(mContext, R.color.color_008BE6));
                            }
                        });
                        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.confirm_pay_type);
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

                        recyclerView.setAdapter(payAdapter);
                    }

                    @Override
                    public boolean onClick(View v, DialogUtils mDialog) {
                        // With no channel chosen, confirm returns false and creates no order.
                        // Otherwise it places the order with the chosen channel's id.
                        switch (v.getId()) {
                            case R.id.confirm_open:
                                //开通服务网络请求生成订单
                                if (payAdapter.getSelectIndex() < 0) {
                                    return false;
                                }
                                payChannelBean = payAdapter.getData().get(payAdapter.getSelectIndex());
                                orderCreate(selectCompany.id, payChannelBean.id, projectNum);
                                break;
                        }
                        return true;
                    }

                    @Override
                    public void dismiss(DialogUtils mDialog) {
                        // Dismissing the dialog re-enables the open button that getNoPayOrder
                        // disabled.
                        tvOpen.setEnabled(true);
                    }
                }).build().show();
    }

    /**
     * Creates the order on the server and passes the returned OrderInfo to PayUtils. On failure, a
     * tips dialog shows the server's error.
     */
    private void orderCreate(String companyId, String payChannel, String projectNum) {
        showLoading();
        RequestManager.orderCreate(TAG, companyId, payChannel, projectNum, new HttpResult<BaseModel<OrderInfo>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                DialogTipsKt.showIfTips(mContext, errorCode, error, "联系客服", "我知道了", it -> {
                    switch (it.getId()) {
                        // Only the tips_cancel view reacts here, by dialing the service number;
                        // the lambda returns null.
                        case R.id.tips_cancel:
                            IntentUtils.callPhone(MemberActivity.this, "400–000-0000");
                            break;
                    }
                    return null;
                });

            }

            @Override
            public void onResponse(BaseModel<OrderInfo> listBaseModel) {
                hideLoading();
                PayUtils.INSTANCE.pay(MemberActivity.this, listBaseModel.getData());
            }
        });
    }

    /**
     * Loads pay channels; show set to true continues into the unpaid-order check and then the
     * price dialog.
     */
    private void getPayChannel(boolean show) {
        showLoading();
        RequestManager.getPayChannel(TAG, new HttpResult<BaseModel<List<PayChannelBean>>>() {

            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<List<PayChannelBean>> listBaseModel) {
                hideLoading();
                // A null data field leaves payChannels null, so the next open tap fetches again.
                payChannels = listBaseModel.getData();
                if (show) {
                    getNoPayOrder(true);
                }
            }
        });

    }

    /**
     * EventBus handler that receives the updated company after payment. It shows the success
     * dialog, redraws the card via setCompany, and copies the new VIP info into the cached list
     * entry with the same id so the selector dialog shows it.
     */
    @Subscribe
    public void showSuccessDialog(Companies companies) {
        new PaySuccessDialog(this, companies.companyVipInfo, companies.getCompanyType()).show();
        setCompany(companies);
        for (Companies company : vipCompanys) {
            if (companies.id.equals(company.id)) {
                company.companyVipInfo = companies.companyVipInfo;
            }
        }

        if (companyDialog != null) {
            companyDialog.setData(vipCompanys);
        }
    }

    /**
     * Three-column benefits grid; a tap passes its position to ConstructionActivity, so positions
     * must stay in step with the order in initEquity.
     */
    private void initEquityView() {
        rvEquity.setLayoutManager(new GridLayoutManager(this, 3));
        equityAdapter = new BaseQuickAdapter<Equity, BaseViewHolder>(R.layout.item_equity) {
            @Override
            protected void convert(BaseViewHolder helper, Equity item) {
                helper.setText(R.id.tv_text, item.text);
                helper.setImageResource(R.id.iv_icon, item.icon);
            }
        };
        equityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConstructionActivity.Companion.toConstructionActivity(position, MemberActivity.this);
            }
        });
        // Attaches the adapter to the RecyclerView, which also gives the click listener its
        // target.
        equityAdapter.bindToRecyclerView(rvEquity);
    }


    /**
     * Same three-column layout as the benefits grid. It fills six fixed alliance entries, and a
     * tap passes its position to UnionActivity.
     */
    private void initUnionView() {
        rvUnion.setLayoutManager(new GridLayoutManager(this, 3));
        unionAdapter = new BaseQuickAdapter<Equity, BaseViewHolder>(R.layout.item_equity) {
            @Override
            protected void convert(BaseViewHolder helper, Equity item) {
                helper.setText(R.id.tv_text, item.text);
                helper.setImageResource(R.id.iv_icon, item.icon);
            }
        };
        unionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UnionActivity.Companion.toUnionActivity(position, MemberActivity.this);
            }
        });
        unionAdapter.bindToRecyclerView(rvUnion);
        ArrayList<Equity> data = new ArrayList<>();
        data.add(new Equity(R.drawable.icon_thhz, "各类实体项目的\n优先参与资格"));
        data.add(new Equity(R.drawable.icon_xsyjyg, "应急\u2f64工全国\n连锁服务"));
        data.add(new Equity(R.drawable.icon_rmzygx, "\u2f08脉资源及项目\n合作共享信息"));
        data.add(new Equity(R.drawable.icon_sxlwzy, "示例平台跨全国\n业务人员的服务"));
        data.add(new Equity(R.drawable.icon_zzhdfx, "全国各城市联盟\n组织的活动资格"));
        data.add(new Equity(R.drawable.icon_dzqyhwd, "全国各区域\n劳务供应链服务"));
        unionAdapter.setNewData(data);
    }

    /**
     * Fills the fifteen fixed benefit entries in display order; their order sets the position each
     * tap sends.
     */
    private void initEquity() {
        equities.clear();
        equities.add(new Equity(R.drawable.icon_rlzyzx, "人力资源中心"));
        equities.add(new Equity(R.drawable.icon_qyslzs, "劳务供应链管理"));
        equities.add(new Equity(R.drawable.icon_dcjfbgl, "数字化劳务作业"));
        equities.add(new Equity(R.drawable.icon_rwzbhzzx, "任务招标互动中心"));
        equities.add(new Equity(R.drawable.icon_dzldht, "电子劳动合同"));
        equities.add(new Equity(R.drawable.icon_qgcbhgl, "线上组织管控"));
        equities.add(new Equity(R.drawable.icon_dzsgrz, "电子施工日志"));
        equities.add(new Equity(R.drawable.icon_dsjzhzx, "大数据指挥中心"));
        equities.add(new Equity(R.drawable.icon_swhy, "进度报量/审批"));
        equities.add(new Equity(R.drawable.icon_sbhy, "工资发放/审核"));
        equities.add(new Equity(R.drawable.icon_xcxgzt, "小程序工作台"));
        equities.add(new Equity(R.drawable.icon_zjgl, "资金管理 "));
        equities.add(new Equity(R.drawable.icon_znbbdc, "智能报表导出"));
        equities.add(new Equity(R.drawable.icon_fzjggl, "分支机构管理"));
        equities.add(new Equity(R.drawable.icon_xjpjtx, "星级评价体系 "));
        equityAdapter.setNewData(equities);

    }

    /**
     * Loads the SKU and level rules. On success it reveals the price row and bottom bar and
     * recalculates against the current company.
     */
    private void vipSkuConfig() {
        showLoading();
        RequestManager.vipSkuConfig(TAG, new HttpResult<BaseModel<VipRuleModel>>() {

            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<VipRuleModel> vipRuleModelBaseModel) {
                hideLoading();
                ruleModel = vipRuleModelBaseModel.getData();
                llPrice.setVisibility(View.VISIBLE);
                clBottom.setVisibility(View.VISIBLE);
                setPriceAndNum();
            }
        });
    }

    /**
     * Finds the SKU rule by company type to show the unit price. It then resets the picker to
     * index 0 and the count to 1, so switching company always starts from one project.
     */
    private void setPriceAndNum() {
        if (ruleModel == null || selectCompany == null) return;
        for (VipRuleModel.VipSkuRule skuRule : ruleModel.vipSkuList) {
            if (skuRule.companyType.equals(selectCompany.getCompanyType())) {
                tvUnitPrice.setText(skuRule.priceDesc.toString());
                companyTypeRule = skuRule;
                break;
            }
        }
        projectNumPicker.setSelectOptions(0);
        tvProjectNum.setText("1个");
        countPrice(1);
    }


    /**
     * The total for the level is the company's past projects plus this purchase. The first level
     * rule with min ≤ total < max gives a percentage discount, and with no match the factor is 1.
     * For example, 4 past projects plus 3 gives 7, which falls in a rule with min 5 and max 10.
     */
    private void countPrice(int projectNum) {
        if (ruleModel == null || selectCompany == null) return;
        int addNum = (selectCompany.companyVipInfo == null ? 0 : selectCompany.companyVipInfo.projectNum) + projectNum;
        VipRuleModel.VipLevelRule selectRule = null;
        tvDiscountTips.setVisibility(View.GONE);
        for (VipRuleModel.VipLevelRule leveleRule : ruleModel.vipLevelRulesList) {
            if (addNum < leveleRule.maxProjectNum && addNum >= leveleRule.minProjectNum) {
                tvDiscountTips.setText(String.format("累计购买数量(含本次)达到%s等级,享受%s折优惠", leveleRule.name, leveleRule.discountDesc));
                selectRule = leveleRule;
                // A discount of exactly 100 means full price, so the tip is hidden. compareTo
                // ignores scale, so 100 and 100.00 both count.
                tvDiscountTips.setVisibility(leveleRule.discount.compareTo(BigDecimal.valueOf(100)) == 0 ? View.GONE : View.VISIBLE);
                break;
            }
        }
        BigDecimal discount;
        if (selectRule == null) {
            discount = new BigDecimal(1);
        } else {
            // The percentage becomes a factor rounded to two places; for example, 90 becomes 0.90.
            // The rounding also absorbs the binary error of new BigDecimal(0.01).
            discount = selectRule.discount.multiply(new BigDecimal(0.01)).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        // The price is floored to a multiple of ten. With a unit price of 299, 3 projects and a
        // factor of 0.90: 299 × 3 × 0.90 = 807.3, then 80.73, floored to 80, times ten gives 800.
        // Dividing by ten always terminates, so divide without a scale cannot throw.
        BigDecimal price = companyTypeRule.priceDesc.multiply(new BigDecimal(projectNum)).multiply(discount).divide(BigDecimal.TEN).setScale(0, BigDecimal.ROUND_DOWN).multiply(BigDecimal.TEN);
        // The saving is the undiscounted total minus the price; in the example, 897 − 800 = 97.
        BigDecimal discountVal = companyTypeRule.priceDesc.multiply(new BigDecimal(projectNum)).subtract(price);
        tvPrice.setText(TextValueUtils.moneyToString(price) + "元");
        // The saving is shown only when it is above zero; otherwise the text is cleared.
        tvDiscountPrice.setText(discountVal.compareTo(BigDecimal.ZERO) == 1 ? ("已优惠" + TextValueUtils.moneyToString(discountVal) + "元") : "");


    }

    /**
     * Grid item holding a drawable resource id and a label, which may contain a line break.
     */
    class Equity {
        int icon;
        String text;

        public Equity(int icon, String text) {
            this.icon = icon;
            this.text = text;
        }

        public int getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }
    }

}
