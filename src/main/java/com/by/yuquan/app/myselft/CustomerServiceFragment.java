/*
 * Shows the customer-service screen. Once the view exists, it creates a UI-thread handler, sets
 * the title and requests the service details; a successful result is handed to the handler and
 * written into the service-time and contact labels. Two buttons copy the contact label text to the
 * clipboard and try to open an external app's launcher screen, and one of them also hides the
 * rlPartA panel, which a close icon hides too. initHandler must run before initData, because the
 * load callback sends to the handler field.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {
    @BindView(R.id.service_time)
    public TextView service_time;
    @BindView(R.id.service_weixin)
    public TextView service_weixin;
    /**
     * Set in initHandler; it must exist before initData's success callback sends to it.
     */
    private Handler handler;
    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView= inflater.inflate(R.layout.customerservicefragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);

        return mView;
    }

    //尽量在onViewCreated中初始化View和数据
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created on the main thread, so the Handler uses that thread's looper and handleMessage
        // runs where label updates are allowed.
        initHandler();
        initView();

        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }
     @OnClick(R.id.fuzhi)
     public void fuzhi(){
         // Proceeds only when ClickUtils.isFastClick returns true, the same guard
         // onBtnGoAddClicked uses.
         if(!ClickUtils.isFastClick()){
             return;
         }
         copyAndGoWx();
     }

    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // Has no isFastClick guard; hiding a panel that is already hidden has no visible effect.
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        copyAndGoWx();
        // The panel is hidden even if opening the app failed, because copyAndGoWx catches that
        // failure itself.
        rlPartA.setVisibility(View.GONE);
    }

    private void copyAndGoWx() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", service_weixin.getText().toString());
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The clipboard copy above happens first, so the text is copied even when the launch
        // fails; the explicit component targets one app's launcher activity, and if startActivity
        // throws, for example because that app is absent, the catch shows a centered toast
        // instead.
        try{
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Starts the other app in its own task rather than stacking it on this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        }catch (Exception e){
            ToastUtils.showCenter(getContext(),"打开微信失败");
        }
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    case 0:
                        // msg.obj is the "data" value from the response, cast without a check;
                        // String.valueOf turns a missing key into "null", and for example openday
                        // "Mon-Fri" with opentime "9:00-18:00" gives the label 服务时间：Mon-Fri
                        // 9:00-18:00.
                        HashMap hashMap=(HashMap)msg.obj;
                       String openDay= String.valueOf(hashMap.get("openday"));
                       String openTime= String.valueOf(hashMap.get("opentime"));
                       String serviceweixin=String.valueOf(hashMap.get("wechat"));
                        service_time.setText("服务时间："+openDay+" "+openTime);
                        service_weixin.setText(serviceweixin);
                        break;
                }
                return false;
            }
        });


    }




    private void initData() {
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // Only a non-null "data" entry is forwarded, as message code 0; a failed or empty
                // load leaves the labels as the layout set them.
                if(hashMap.get("data")!=null){
                    Message msg=new Message();
                    msg.what=0;
                    msg.obj=hashMap.get("data");
                    // Sending through the handler moves the label update onto the main thread,
                    // whichever thread success runs on.
                    handler.sendMessage(msg);
                }
            }
            @Override
            public void fail(HashMap hashMap) {

            }
        },this));
    }

}
