package com.calmerel.timchat.ui.base;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Base of the app's fragments: context field, loading dialog, analytics events, and EventBus
 * registration while the fragment has a view.
 */
public class BaseFragment extends Fragment {

    protected String TAG = getClass().getSimpleName();
    protected Context mContext;

    private ProgressDialog loading;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // register checks isRegistered first, so onStart running again after a stop does not
        // register twice. It swallows the exception for fragments without @Subscribe methods.
        BaseActivity.register(this);
    }

    @Override
    public void onDestroyView() {
        BaseActivity.unregister(this);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        super.onDestroyView();
    }

    public void showLoading() {
        // Delegating means the fragment and its host share one dialog rather than stacking two.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loading == null) {
            loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        } else if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void onEvent(String eventId, Map<String, Object> params) {
        // mContext is null before onAttach, so events logged that early are dropped.
        if (mContext != null) {
            BaseActivity.logEvent(mContext, eventId, params);
        }
    }
}
