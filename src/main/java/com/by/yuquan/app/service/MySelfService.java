package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The "my" page's calls: the current user and what belongs to them.
 */
public class MySelfService extends BaseService {

    private MySelfService(Context context) {
        super(context);
    }

    public static MySelfService getInstance(Context context) {
        return new MySelfService(context);
    }

    /**
     * The current user; data holds the USERINFO fields.
     */
    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post("api/user/info", listener);
    }

    /**
     * Changes the fields given; an empty value leaves that field as it is.
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String alipay, String alipay_name, String wx_number, OnLoadListener<HashMap> listener) {
        post("api/user/change", listener, "nickname", nickname, "avatar", avatar, "realname", realname,
                "alipay", alipay, "alipay_name", alipay_name, "wx_number", wx_number);
    }

    /**
     * The customer service contact: data holds openday, opentime and wechat.
     */
    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        post("api/user/service", listener);
    }

    /**
     * The newest version of the app: data holds version_code, version_name, content and the apk's url.
     */
    public void getNewVersion(OnLoadListener<HashMap> listener) {
        post("api/app/version", listener);
    }

    /**
     * A page (from 1) of the current user's fans of a kind: "self" the direct fans, "team" the
     * whole team under the user, "indirect" the team less the direct fans; data holds list, the
     * counts team1Count (direct), team2Count (indirect) and team3Count (team), and userInfo (the
     * current user).
     */
    public void getFansList(String type, int page, OnLoadListener<HashMap> listener) {
        post("api/fans/list", listener, "type", type, "page", page);
    }

    /**
     * The team's fans whose mobile holds mobile, in the order or filter chosen in the sort bar
     * (sortType and sortValue as SearchFansViewFragment gives them); data holds list.
     */
    public void searchFans(String mobile, int sortType, int sortValue, OnLoadListener<HashMap> listener) {
        post("api/fans/search", listener, "mobile", mobile, "sortType", sortType, "sortValue", sortValue);
    }

    /**
     * The fan search's choices: data holds sorts (the orders) and levels (the user levels).
     */
    public void getFansSorts(OnLoadListener<HashMap> listener) {
        post("api/fans/sorts", listener);
    }

    /**
     * One user of the team: data holds userInfo, moneying (last month's earnings) and moneyed (all).
     */
    public void userTeamInfo(int uid, OnLoadListener<HashMap> listener) {
        post("api/fans/teamInfo", listener, "uid", uid);
    }

    /**
     * The current user's products of a kind ("collection" the favourites, "footprint" the
     * footprints); data holds list (id, title, price, picture).
     */
    public void getCollectionList(String type, OnLoadListener<HashMap> listener) {
        post("api/collection/list", listener, "type", type);
    }

    /**
     * Deletes the current user's products of a kind with those ids (comma separated).
     */
    public void delCollection(String type, String ids, OnLoadListener<HashMap> listener) {
        post("api/collection/del", listener, "type", type, "ids", ids);
    }

    /**
     * The earnings figures (see stub.ProfitApi), those of platform (tb, jd or pdd) among them, and
     * reminds, the figures' seven explanations.
     */
    public void getProfitInfo(String platform, OnLoadListener<HashMap> listener) {
        post("api/profit/info", listener, "platform", platform);
    }

    /**
     * The balance (credit3), withdrawable (ketixian) and in-progress (tixianzhong) sums and the
     * rules (tixian_guize, tishi_guize).
     */
    public void getWithdrawInfo(OnLoadListener<HashMap> listener) {
        post("api/withdraw/info", listener);
    }

    /**
     * Withdraws money (yuan) to the user's Alipay (type "alipay") or WeChat ("weixin"); data as
     * getWithdrawInfo's, after it.
     */
    public void withdraw(String money, String type, OnLoadListener<HashMap> listener) {
        post("api/withdraw/apply", listener, "money", money, "type", type);
    }

    /**
     * The products whose title holds keyword, of platform type (11 淘宝, 12 天猫, 21 京东, 31
     * 拼多多; 0 all), only those with a coupon when coupon, of the shop named shop (empty: any), in
     * the order sort (0 composite, 1 commission, 2 price after coupon, 3 sales), highest first when
     * desc; data holds list.
     */
    public void searchGoods(String keyword, int type, boolean coupon, String shop, int sort, boolean desc, OnLoadListener<HashMap> listener) {
        post("api/goods/search", listener, "keyword", keyword, "type", type, "coupon", coupon ? 1 : 0, "shop", shop, "sort", sort, "desc", desc ? 1 : 0);
    }

    /**
     * One product: its fields as the search lists them, its shop (shopName, shopIcon, shopUrl,
     * score) and its rates (rate: totalCount, rateList).
     */
    public void getGoodsDetail(int id, OnLoadListener<HashMap> listener) {
        post("api/goods/detail", listener, "id", id);
    }

    /**
     * A product's share data: its fields as getGoodsDetail gives them (title, price, final_price,
     * coupon, commission: the user's earnings, pictures) and tkl (the Taobao password), path (the
     * download page) and recommend (the recommend text).
     */
    public void getShareInfo(int id, OnLoadListener<HashMap> listener) {
        post("api/share/info", listener, "id", id);
    }

    /**
     * Puts a product and its share text in the auto-send queue: type "paidui" last, "chadui"
     * first, "pyq" (to Moments) last; data holds position, its place in the queue.
     */
    public void autoSend(int id, String text, String type, OnLoadListener<HashMap> listener) {
        post("api/share/send", listener, "id", id, "text", text, "type", type);
    }
}
