/*
 * Shows the sort bar above a fans search result and turns taps on its four entries into calls to
 * one OnsortClickLister. Two entries open popup option lists. Those popups exist only after
 * setSortAll or setSortLevels has built them from the given SortModel lists and the screen size,
 * and until then taps on those entries do nothing. The other two entries are two-way toggles whose
 * current direction is stored in each layout's view tag and reported as a code pair. Taps also
 * update arrow icons and text colours to mark the active sort, and every report is skipped while
 * no listener is set.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

/**
 * 搜索结果控件
 */
public class SearchFansViewFragment extends BaseFragment {
    /**
     * Popup for the search_result_zh_layout entry; null until setSortAll runs, and replaced by a
     * new popup on each call.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    /**
     * Popup for the search_result_yhdj_layout entry; null until setSortLevels runs.
     */
    private AutoPopupCheckboxView dengji_MiddlePopup;
    /**
     * Option lists handed to the popups; the setters replace these empty defaults.
     */
    LinkedList<SortModel> sortAll = new LinkedList<SortModel>();
    LinkedList<SortModel> sortLevels = new LinkedList<SortModel>();
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;

    /**
     * Receiver of every sort change; it may stay null, so each report checks it first.
     */
    private OnsortClickLister onsortClickLister;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without the container, then ButterKnife binds the annotated
        // fields and the onSortClick handler; the returned unbinder is what undoes that binding.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Reads the display size through the host activity, so this needs the fragment to be attached.
     * The popup reports the chosen row as sortType 1 with the row position, then closes itself.
     * Closing by any route puts the arrow icon back to its up state.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {
        this.sortAll = sortAll;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        zonghe_MiddlePopup = new AutoPopupCheckboxView(this.getContext(), screenWidth, screenHeight, sortAll);
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                if (onsortClickLister != null) {
                    onsortClickLister.onclick(1, position);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });
    }

    /**
     * Builds the level popup the same way as setSortAll, except the popup closes before reporting,
     * and it reports as sortType 4.
     */
    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels = sortLevels;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        dengji_MiddlePopup = new AutoPopupCheckboxView(this.getContext(), screenWidth, screenHeight, sortLevels);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                dengji_MiddlePopup.dismiss();
                if (onsortClickLister != null) {
                    onsortClickLister.onclick(4, position);
                }

            }
        });
    }

    public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
        this.onsortClickLister = onsortClickLister;
    }

    /**
     * Routes a tap on one of the four sort entries by view id. Popup entries only open their list,
     * and the result is reported later from the popup's click callback. Toggle entries report at
     * once.
     */
    @OnClick({R.id.search_result_ddsl_layout, R.id.search_result_yhdj_layout, R.id.search_result_zh_layout, R.id.search_result_zongzhuan_layout})
    public void onSortClick(View view) {
        switch (view.getId()) {


            case R.id.search_result_zh_layout:
                // Opens only when the popup was built, is not already open and its isSwitch()
                // allows it; otherwise the tap is ignored with no visual change.
                if (zonghe_MiddlePopup != null && !zonghe_MiddlePopup.isShowing()
                        && zonghe_MiddlePopup.isSwitch()) {
                    search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    zonghe_MiddlePopup.show(sort_layout);
                }
                break;
            // The tag starts out unset, so the first tap takes the else branch: the tag becomes
            // "1", the down arrow lights and (2, 1) is reported. The second tap resets the tag to
            // "0", lights the up arrow and reports (2, 2).
            case R.id.search_result_zongzhuan_layout:
                // the tag holds the current direction and flips on every click
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");

                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);

                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(2, 2);
                    }
                } else {
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(2, 1);
                    }

                }
                // Whichever direction was chosen, this entry's text turns red and the other
                // toggle's text and arrows go grey. The other toggle's tag is left unchanged, so
                // returning to it continues its own alternation.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
            // Mirrors the previous case: the first tap reports (3, 3) with the down arrow lit, the
            // next reports (3, 4) with the up arrow lit, and the commission toggle is greyed out.
            case R.id.search_result_ddsl_layout:

                // the tag holds the current direction and flips on every click
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(3, 4);
                    }
                } else {
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(3, 3);
                    }
                }
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout:
                if (dengji_MiddlePopup != null && !dengji_MiddlePopup.isShowing()
                        && dengji_MiddlePopup.isSwitch()) {
                    // The text turns red before opening, but the dismiss listener only resets the
                    // arrow icon, so the red text stays after the popup closes.
                    search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                    yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    dengji_MiddlePopup.show(sort_layout);
                }
                break;
        }
    }

    /**
     * Callback for sort changes. sortType is 1 or 4 for the two popups, with sortValue the picked
     * row position. It is 2 or 3 for the two toggles, with sortValue 1 or 2, respectively 3 or 4,
     * giving the direction.
     */
    public interface OnsortClickLister {

        void onclick(int sortType, int sortValue);
    }
}
