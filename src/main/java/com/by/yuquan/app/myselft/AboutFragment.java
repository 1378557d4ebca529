/*
 * Shows the about screen: it fills in the app version, starts an update check whose result arrives
 * as a message on a handler and is written into the update label, and opens agreement pages or a
 * version dialog on taps. The label text also serves as state, because the update button starts an
 * update only when the label holds the text set for message code 0. ButterKnife binds the views in
 * onCreateView, so the bound fields are usable only between binding and unbind.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {
    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;
    /**
     * Created in initHandler and passed to the update check; if initHandler throws, it stays null
     * and null is passed instead.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView= inflater.inflate(R.layout.aboutfragment_layout, null);
        // Binding must come before initView, which writes to the bound version and rl_version
        // fields.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        try {
            initHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after initHandler so the handler already exists; unlike the call in updateApp, this
        // one passes false together with the handler, so messages sent to it reach handleMessage.
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }

    private void initHandler() throws Exception {
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // Only codes 0 and 201 change the label; any other code leaves it as it is,
                    // and exceptions are swallowed, for example a late message arriving after
                    // unbind has set the label to null.
                    switch (msg.what){
                        case 0:
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201:
                            isupdate_app_txt.setText("暂无更新");
                            break;
                    }
                }catch (Exception e){

                }
                // Returning false lets Handler fall through to its own handleMessage, which does
                // nothing by default.
                return false;
            }
        });
    }
    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Html.fromHtml turns the <br/> into a line break, and String.valueOf flattens the
                // result to plain text for the dialog; the close listener does nothing for either
                // choice.
                CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, String.valueOf(Html.fromHtml("App版本："+ AppUtils.getVerName(getContext())+"<br/>接口版本："+AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                    }
                }).setTitle("");
                dialog.isShowCancel(View.GONE);
                dialog.show();
            }
        });

    }
    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce(){
        // Proceeds only when ClickUtils.isFastClick returns true; the other click handlers in this
        // class use the same guard.
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent=new Intent(getContext(), AboutAgreementActivity.class);
        // AboutAgreementActivity receives type "1" from this button, "2" from userxieyi and "3"
        // from jiaoyixieyi.
        intent.putExtra("type","1");
        startActivity(intent);
    }
    @OnClick(R.id.userxieyi)
    public void userxieyi(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent=new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }
    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent=new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","3");
        startActivity(intent);
    }

    @OnClick(R.id.updateApp)
    public void updateApp(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        // Compares against the exact text written for message code 0, so tapping does nothing
        // before the check answers or after code 201; this second call passes true and no handler.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))){
            UpdateAppUtil.getInstance(getContext()).updateApp(true,null);
        }
    }

}
