package com.by.yuquan.app.myselft.profit.v3;

/**
 * The earnings screen under its second name: all of it is ProfitMainActivity's; ButterKnife binds
 * it with ProfitMainActivity1_ViewBinding.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
