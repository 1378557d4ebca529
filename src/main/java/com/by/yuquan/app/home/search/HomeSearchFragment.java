/*
 * Shows search results. onCreate reads the filters from the arguments, onCreateView binds the
 * views with ButterKnife, and load asks MySelfService.searchGoods for keyword, type, coupon, shop,
 * sort and desc. A successful response replaces goods and redraws it through GoodsAdapter; an
 * empty result shows the no-results layout instead. Sort taps go through sortBy, which updates
 * sort and desc, repaints the bar in showSort and reloads; the layout switch flips grid and
 * rebuilds the list in showList. A parent can call search before this view exists, in which case
 * only keyword is stored and onCreateView loads it.
 */
package com.by.yuquan.app.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.shopinfo.ShareActivity;
import com.by.yuquan.app.shopinfo.ShopInfoActivity;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The product search's results: the server's products whose title holds the keyword (argument
 * "keyword", or the search box), of the platform "type" (0 all), with a coupon only when "coupon",
 * of the shop named "shop" (empty: any), in the sort bar's order, as a list or a grid. A product
 * opens its page (ShopInfoActivity), whose share button opens the share screen named by "share".
 * As a page of another screen it shows no top bar.
 */
public class HomeSearchFragment extends BaseFragment {
    /**
     * The sort codes double as indexes into showSort's arrays (0 composite through 3 sales) and
     * are passed to searchGoods unchanged.
     */
    static final int SORT_COMPOSITE = 0, SORT_COMMISSION = 1, SORT_PRICE = 2, SORT_SALES = 3;

    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.search_quxiao_btn)
    LinearLayout search_quxiao_btn;
    @BindView(R.id.search_result_chenged_layout)
    LinearLayout search_result_chenged_layout;
    @BindView(R.id.paixu_layout_2)
    LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_yjbl_layout)
    LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_qhj_layout)
    LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_xl_layout)
    LinearLayout search_result_xl_layout;
    @BindView(R.id.nomessage_layout)
    LinearLayout nomessage_layout;
    @BindView(R.id.search_content)
    LinearLayout search_content;
    @BindView(R.id.search_result_listview_layout)
    LinearLayout search_result_listview_layout;
    @BindView(R.id.title_left)
    TextView title_left;
    @BindView(R.id.search_submit_text)
    TextView search_submit_text;
    @BindView(R.id.title_center)
    TextView title_center;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    TextView search_result_xl_txt;
    @BindView(R.id.nomessage_txt)
    TextView nomessage_txt;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.search_result_chenged_img)
    ImageView search_result_chenged_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.youhuiquan_1)
    ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2)
    ImageView youhuiquan_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.right_search_img)
    ImageView right_search_img;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.top_bg_layout)
    View top_bg_layout;
    @BindView(R.id.search_result_listview)
    RecyclerView search_result_listview;

    /**
     * load replaces this list's contents and GoodsAdapter reads from it; the adapter holds no copy
     * of its own.
     */
    final ArrayList<HashMap> goods = new ArrayList<>();
    private final GoodsAdapter adapter = new GoodsAdapter();
    /**
     * Stays null until onCreate or search sets it, and search may run first.
     */
    String keyword;
    int type;
    boolean coupon;
    String shop;
    /**
     * The class name of the share screen, handed to ShopInfoActivity with each product; it
     * defaults to ShareActivity.
     */
    String share;
    /**
     * The screen starts on composite sort with the highest first (desc true).
     */
    int sort = SORT_COMPOSITE;
    boolean desc = true;
    /**
     * false shows a one-column list; the layout switch flips it.
     */
    boolean grid;

    /**
     * A subclass may supply another layout, but it needs every id bound above, because ButterKnife
     * fails on a missing required view.
     */
    protected int getLayoutId() {
        return R.layout.homesearchfragment_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // args is used without a null check, so the fragment needs an arguments Bundle.
        // FragmentHostActivity.intent puts at least the FRAGMENT extra, so that Bundle exists
        // there.
        Bundle args = getArguments();
        if (keyword == null) {
            // not searched before it was made
            keyword = args.getString("keyword", "");
        }
        // Missing keys fall back to type 0 and coupon false, and a missing "shop" becomes the
        // empty string.
        type = args.getInt("type");
        coupon = args.getBoolean("coupon");
        shop = args.getString("shop", "");
        share = args.getString("share", ShareActivity.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), null);
        // The binding also wires the @OnClick methods; BaseFragment.onDestroyView releases
        // unbinder.
        unbinder = ButterKnife.bind(this, mView);
        // Inside a parent fragment the top bar is hidden and the parent's screen frames this page.
        if (getParentFragment() != null) {
            top_bg_layout.setVisibility(View.GONE);
        }
        // The box shows the keyword from the arguments or from an earlier search call.
        search_edit.setText(keyword);
        if (!shop.isEmpty()) {
            search_edit.setHint(shop);
        }
        // One listener serves the four sort sections. Any id other than the three named ones falls
        // to composite, which is the search_result_zh_layout tap.
        View.OnClickListener sortClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.search_result_yjbl_layout:
                        sortBy(SORT_COMMISSION);
                        break;
                    case R.id.search_result_qhj_layout:
                        sortBy(SORT_PRICE);
                        break;
                    case R.id.search_result_xl_layout:
                        sortBy(SORT_SALES);
                        break;
                    default:
                        sortBy(SORT_COMPOSITE);
                        break;
                }
            }
        };
        search_result_zh_layout.setOnClickListener(sortClick);
        search_result_yjbl_layout.setOnClickListener(sortClick);
        search_result_qhj_layout.setOnClickListener(sortClick);
        search_result_xl_layout.setOnClickListener(sortClick);
        search_result_chenged_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCreateViewHolder reads grid to set each row's orientation, and showList sets a
                // fresh layout manager and sets the adapter again.
                grid = !grid;
                showList();
            }
        });
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads with the current keyword, filters and sort.
                load();
            }
        });
        // The sort bar and layout are drawn once up front, so they match the starting state before
        // any result arrives.
        showSort();
        showList();
        // With neither a keyword nor a shop, the screen waits for the user to search; otherwise it
        // loads at once.
        if (!keyword.isEmpty() || !shop.isEmpty()) {
            load();
        }
        return mView;
    }

    @OnClick(R.id.titleBar_back)
    void back() {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Tapping the search box or search_quxiao_btn submits the trimmed text; blank or
     * whitespace-only text only shows a toast.
     */
    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    void onSearchClick() {
        String text = search_edit.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showCenter(getContext(), "请输入搜索内容");
            return;
        }
        search(text);
    }

    /**
     * Searches keyword; a page not shown yet searches it when it is made.
     */
    public void search(String keyword) {
        // keyword is stored first, so a page whose view is not made yet searches it in
        // onCreateView. onCreate reads the argument only while keyword is still null, so it does
        // not overwrite this value.
        this.keyword = keyword;
        // search_edit is null before ButterKnife binds the view and after unbind clears it; in
        // that case only the keyword is kept.
        if (search_edit != null) {
            search_edit.setText(keyword);
            load();
        }
    }

    /**
     * A tap on the sort in use turns its direction (composite has one); another sort starts with
     * the highest first, the price after coupon with the lowest first.
     */
    void sortBy(int newSort) {
        // Example: on commission with the highest first, tapping commission again gives the lowest
        // first. Tapping price then switches to price with the lowest first (desc false). Tapping
        // composite always leaves desc true.
        if (newSort == sort && newSort != SORT_COMPOSITE) {
            desc = !desc;
        } else {
            sort = newSort;
            desc = newSort != SORT_PRICE;
        }
        showSort();
        load();
    }

    /**
     * The sort in use in red, its arrow in orange.
     */
    private void showSort() {
        // The three arrays line up by sort code. Composite has no up arrow, hence the null, so it
        // only ever shows a down arrow.
        TextView[] texts = {search_result_zh_text, search_result_yjbl_txt, search_result_qhj_txt, search_result_xl_txt};
        ImageView[] ups = {null, yongjin_1, youhuiquan_1, xiaoliang_1};
        ImageView[] downs = {search_result_zh_img, yongjin_2, youhuiquan_2, xiaoliang_2};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(ColorUtil.formtColor(i == sort ? "#D92121" : "#FF666666"));
            if (ups[i] != null) {
                // An up arrow is orange only for the active sort with the lowest first, and a down
                // arrow only for it with the highest first; every other arrow is grey.
                ups[i].setBackgroundResource(i == sort && !desc ? R.mipmap.searchresultctrl_uporange : R.mipmap.searchresultctrl_upgray);
            }
            downs[i].setBackgroundResource(i == sort && desc ? R.mipmap.searchresultctrl_downorange : R.mipmap.searchresultctrl_downgray);
        }
    }

    /**
     * The products as a list or a grid of two; the switch shows the other one.
     */
    private void showList() {
        // A new layout manager is created on each switch; grid mode uses two columns.
        search_result_listview.setLayoutManager(grid ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
        search_result_listview.setAdapter(adapter);
        search_result_chenged_img.setImageResource(grid ? R.mipmap.search_list_icon : R.mipmap.search_grid_icon);
    }

    private void load() {
        // Each call asks again from scratch. The callback is wrapped with this fragment as the
        // Lifeful, whose isAlive is true only while it is added and has a view.
        MySelfService.getInstance(getContext()).searchGoods(keyword, type, coupon, shop, sort, desc, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                // The spinner is stopped on every result, whether the load came from a pull, a
                // sort tap or a search.
                swiperefreshlayout.setRefreshing(false);
                goods.clear();
                // The product maps are read from the list under the response's "data" entry and
                // replace everything shown before.
                goods.addAll((ArrayList) ((HashMap) obj.get("data")).get("list"));
                adapter.notifyDataSetChanged();
                // An empty result shows the no-results layout; any result hides it again.
                nomessage_layout.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(HashMap obj) {
                swiperefreshlayout.setRefreshing(false);
                // The server's "msg" field is shown as the failure text, and the previous results
                // stay on screen.
                ToastUtils.showCenter(getContext(), String.valueOf(obj.get("msg")));
            }
        }, this));
    }

    /**
     * The products found, as rows (list) or columns (grid); a tap opens the product's page.
     */
    class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The cast requires the item layout's root to be a LinearLayout.
            LinearLayout item = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.search_goods_item_layout, parent, false);
            // Vertical in grid mode and horizontal in list mode, fixed when the holder is created.
            item.setOrientation(grid ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made; the
            // views are looked up by id on every bind.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final HashMap item = goods.get(position);
            View view = holder.itemView;
            // Each product map supplies pic, title, final_price, coupon, commission, sales and id.
            // A coupon whose text is exactly "0" gets an empty coupon label.
            Glide.with(getContext()).load(String.valueOf(item.get("pic"))).into((ImageView) view.findViewById(R.id.goods_item_pic));
            ((TextView) view.findViewById(R.id.goods_item_title)).setText(String.valueOf(item.get("title")));
            ((TextView) view.findViewById(R.id.goods_item_price)).setText("券后¥" + item.get("final_price"));
            ((TextView) view.findViewById(R.id.goods_item_coupon)).setText("0".equals(String.valueOf(item.get("coupon"))) ? "" : "券¥" + item.get("coupon"));
            ((TextView) view.findViewById(R.id.goods_item_info)).setText("佣金¥" + item.get("commission") + "  销量" + item.get("sales"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id value is cast to int, so it must be an Integer in the map; share
                    // passes the chosen share screen's class name on to the product page.
                    startActivity(new Intent(getContext(), ShopInfoActivity.class).putExtra("id", (int) item.get("id")).putExtra("share", share));
                }
            });
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    }
}
