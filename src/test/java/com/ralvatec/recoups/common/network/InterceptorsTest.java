package com.ralvatec.recoups.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aylces.iwalk.CesCore;
import com.debug.DebugBean;
import com.mitaren.library_debug.DebugManage;
import com.mitaren.stub.BackendStub;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.common.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A request goes through the app's own interceptors: signed and carrying the token, and logged for the debug list. */
@RunWith(AppTestRunner.class)
public class InterceptorsTest {

    @Test
    public void requestsAreSignedCarryTheTokenAndAreLogged() {
        BackendStub backend = AppTestRunner.backend();
        TestLogin.login("13900002222");

        BackendStub.Request login = backend.lastRequest("/api/user/login");
        String ts = login.query.get("ts"), he = login.query.get("he");
        assertEquals(CesCore.Companion.getInstance(RuntimeEnvironment.getApplication()).Sgwork("/api/user/login" + ts, he),
                login.query.get("sign"));
        assertEquals(Constant.INSTANCE.getUserLogin().getToken(), backend.lastRequest("/api/user/info").token);

        List<DebugBean> logged = DebugManage.INSTANCE.getDebugBeanList();
        DebugBean info = logged.get(logged.size() - 1);
        assertTrue(info.getUrl().endsWith("/api/user/info"));
        assertTrue(info.getResponseBody().contains("13900002222"));
    }
}
