/*
 * Loads the forest-resource survey plans from the server, lists them in a spinner, and opens
 * either a report form or a map for the chosen plan. initData runs once from onCreate. Its success
 * callback fills the spinner and, when the reply's total is positive, enables and restyles both
 * action buttons; a failed request disables them and greys them out. The spinner listener and
 * onClick share planId: the listener writes the id of the selected record, and the two action
 * buttons read it, refusing with a toast while it is still -1.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.request.ExaminePlanRequest;
import com.garnevia.rptmanager.bean.response.ExaminePlanResponse;
import com.garnevia.rptmanager.databinding.ActivityForestResearchBinding;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.utils.ToastUtils;
import com.garnevia.rptmanager.view.adapter.SpinnerSelectorAdapter;

/**
 * Description：森林资源落图
 */
public class ForestResearchActivity extends BaseActivity implements View.OnClickListener {

    private ActivityForestResearchBinding mViewBinding;
    private Context mContext;
    private SpinnerSelectorAdapter adapter;
    /**
     * -1 means no plan has been chosen yet; onClick checks for exactly this value before starting
     * either follow-up screen.
     */
    private int planId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_forest_research);
        mContext = this;
        mViewBinding.rlBack.setOnClickListener(this);
        mViewBinding.btnWriteInfo.setOnClickListener(this);
        mViewBinding.btnLookInfo.setOnClickListener(this);

        // The request is sent only after the click listeners are set, so a press before the reply
        // arrives reaches onClick with planId still -1.
        initData();
    }

    /**
     * 获取调查计划
     */
    private void initData() {
        ExaminePlanRequest request = new ExaminePlanRequest();
        NetWorkManager.getInstance().getForestResouceExamineList(request, new RxObserver<ExaminePlanResponse>() {
            @Override
            protected void onRequestSuccess(ExaminePlanResponse bean) {
                dissmiss();
                // The buttons are switched on only when at least one plan exists. With a total of
                // 0 or less they keep the state the layout gave them, but the spinner below is
                // still filled.
                if (bean.getTotal() > 0) {
                    mViewBinding.btnLookInfo.setEnabled(true);
                    mViewBinding.btnWriteInfo.setEnabled(true);
                    mViewBinding.btnLookInfo.setTextColor(getResources().getColor(R.color.bbt_color_ffffff_100));
                    mViewBinding.btnLookInfo.setBackground(getResources().getDrawable(R.drawable.selector_button_stytle));
                    mViewBinding.btnWriteInfo.setTextColor(getResources().getColor(R.color.bbt_color_ffffff_100));
                    mViewBinding.btnWriteInfo.setBackground(getResources().getDrawable(R.drawable.selector_button_stytle));
                }

                adapter = new SpinnerSelectorAdapter(mContext, bean.getRecords());
                mViewBinding.spinner.setAdapter(adapter);
                // Position 0 is the default choice. planId itself changes only when the listener
                // set below reports a selection.
                mViewBinding.spinner.setSelection(0);
                mViewBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Indexing by spinner position works because the adapter was built from
                        // this same getRecords() list. For example, position 2 yields the id of
                        // the third record.
                        planId = bean.getRecords().get(position).getId();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

            }

            @Override
            protected void onRequestError(Throwable e) {
                dissmiss();
                mViewBinding.btnLookInfo.setEnabled(false);
                mViewBinding.btnWriteInfo.setEnabled(false);
                // setBackgroundColor replaces the selector drawable set on success, so the
                // disabled buttons show a flat grey with no pressed state.
                mViewBinding.btnLookInfo.setBackgroundColor(getResources().getColor(R.color.bbt_color_d8d8d8));
                mViewBinding.btnWriteInfo.setBackgroundColor(getResources().getColor(R.color.bbt_color_d8d8d8));
            }
        });
    }

    /**
     * Starts this screen with no extras; it loads its own plan list.
     */
    public static void startActivity(FragmentActivity context) {
        Intent intent = new Intent(context, ForestResearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btnWriteInfo:

                if (planId == -1){
                    ToastUtils.showShortToast("请先选择调查计划");
                }else {
                    ForestReportActivity.startActivity(this,planId,-1);
                }

                break;
            case R.id.btnLookInfo:
                if (planId == -1){
                    ToastUtils.showShortToast("请先选择调查计划");
                }else {
                    MapActivityBeiFen.startActivity(this,planId);
                }
                break;
        }
    }
}
