/*
 * Collects an e-mail address and asks the server to mail a project's roster to it. On start it
 * fills a name line and a count line from a model the caller passed in the intent ("allData" for
 * ALL, "companyData" for COMPANY). When that extra is absent, it fills them from a server request
 * instead. The export button validates the address, then sends projectId, companyId and exportType
 * together; on success the screen closes.
 */
package com.calmerel.timchat.ui.roster;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.RosterCompanyListModel;
import com.calmerel.timchat.model.RosterExportPersonListModel;
import com.calmerel.timchat.model.RosterPersonListModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.RegexUtils;

/**
 * Sends a project's roster (all teams, or one team with exportType COMPANY) to an e-mail
 * address. Shows what is exported from the list screen's data, or asks the server for it.
 */
public class RosterExportActivity extends BaseActivity {

    /**
     * Decides which summary onCreate shows, and is sent as is with the export request.
     */
    public enum RosterExportType {
        ALL, COMPANY
    }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_email)
    EditText etEmail;

    /**
     * projectId, companyId and exportType come from intent extras read only in onCreate; companyId
     * is used only by the export request.
     */
    String projectId;
    String companyId;
    RosterExportType exportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roster_export);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        companyId = getIntent().getStringExtra("companyId");
        exportType = (RosterExportType) getIntent().getSerializableExtra("exportType");
        // A caller that passes no exportType gets ALL.
        if (exportType == null) {
            exportType = RosterExportType.ALL;
        }
        if (exportType == RosterExportType.COMPANY) {
            RosterPersonListModel company = getIntent().getParcelableExtra("companyData");
            if (company != null) {
                showCompany(company.getCompanyName(), company.getUserCount());
            } else {
                getCompany();
            }
        } else {
            RosterCompanyListModel all = getIntent().getParcelableExtra("allData");
            if (all != null) {
                showAll(all);
            } else {
                getAll();
            }
        }
    }

    private void showAll(RosterCompanyListModel all) {
        tvName.setText(all.getName());
        // The all-teams line takes two numbers, company count then user count, in the order the
        // string resource expects.
        tvCount.setText(getString(R.string.roster_export_all_count, all.getCompanyCount(), all.getUserCount()));
    }

    private void showCompany(String name, int userCount) {
        tvName.setText(name);
        tvCount.setText(getString(R.string.roster_export_company_count, userCount));
    }

    /**
     * Fallback when no allData extra was passed; a null payload leaves the text views as the
     * layout set them, and an error only shows a toast.
     */
    private void getAll() {
        RequestManager.rosterExportAll(projectId, TAG, new HttpResult<BaseModel<RosterCompanyListModel>>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<RosterCompanyListModel> response) {
                if (response.getData() != null) {
                    showAll(response.getData());
                }
            }
        });
    }

    /**
     * Fallback when no companyData extra was passed; the request carries only projectId.
     */
    private void getCompany() {
        RequestManager.rosterExportCompany(projectId, TAG, new HttpResult<BaseModel<RosterExportPersonListModel>>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<RosterExportPersonListModel> response) {
                RosterExportPersonListModel company = response.getData();
                if (company != null) {
                    showCompany(company.getCompanyName(), company.getUserCount());
                }
            }
        });
    }

    @OnClick(R.id.tv_export)
    public void onViewClicked() {
        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort(getString(R.string.roster_export_email_empty));
            return;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort(getString(R.string.roster_export_email_wrong));
            return;
        }
        // The loading indicator is hidden on both outcomes; on success the screen finishes, and
        // the returned string is not used.
        showLoading();
        RequestManager.exportRoster(email, projectId, companyId, exportType, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                ToastUtils.showShort(getString(R.string.roster_export_done));
                finish();
            }
        });
    }
}
