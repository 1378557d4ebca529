/*
 * Checks how BaseService.toMap turns Gson JSON into HashMaps, ArrayLists and boxed numbers, and
 * that service calls deliver refused or failed requests to the listener's fail callback with a
 * code.
 */
package com.by.yuquan.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class BaseServiceTest extends StubTestBase {
    /**
     * The listener stores the last map each callback got; fail is reset before the listener is
     * used again.
     */
    private HashMap success, fail;

    private final OnLoadListener<HashMap> listener = new OnLoadListener<HashMap>() {
        @Override
        public void success(HashMap map) {
            success = map;
        }

        @Override
        public void fail(HashMap map) {
            fail = map;
        }
    };

    @Test
    public void jsonBecomesMapsListsAndWholeNumbers() {
        HashMap map = BaseService.toMap(new JsonParser().parse(
                "{\"code\":200,\"big\":12345678901,\"price\":9.90,\"ok\":true,\"none\":null,"
                        + "\"data\":{\"list\":[1,\"a\",{\"n\":2}]}}").getAsJsonObject());
        // Whole numbers become Integer, or Long when beyond int range (12345678901 > 2147483647),
        // decimals become Double (9.90 gives 9.9), and JSON null becomes null.
        assertEquals(200, map.get("code"));
        assertEquals(12345678901L, map.get("big"));
        assertEquals(9.9, map.get("price"));
        assertEquals(true, map.get("ok"));
        assertNull(map.get("none"));
        ArrayList list = (ArrayList) ((HashMap) map.get("data")).get("list");
        assertEquals(Arrays.asList(1, "a"), list.subList(0, 2));
        assertEquals(2, ((HashMap) list.get(2)).get("n"));
    }

    @Test
    public void refusedOrFailedCallsGoToFail() {
        // Code "1" is wrong, so the stub answers 400 with its message, delivered to fail.
        LoginService.getInstance(app).reSetPWD("13800138000", "1", "abcdef", "abcdef", listener);
        await(() -> fail != null);
        assertEquals(400, fail.get("code"));
        assertEquals("验证码错误", fail.get("msg"));

        fail = null;
        // With the stub stopped, the call reaches fail with code -1 and success is never set.
        stub.stop();
        MySelfService.getInstance(app).getUserInfo(listener);
        await(() -> fail != null);
        assertEquals(-1, fail.get("code"));
        assertNull(success);
    }
}
