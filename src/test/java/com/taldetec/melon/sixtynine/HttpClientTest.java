/*
 * Exercises the shared HttpClient singleton against a local TestApiServer, sending every request
 * through call, which waits until either callback has filled the response field and then checks
 * that the request code comes back unchanged. The first test covers how the results are split
 * between onError and onResponse: a refused connection, a body that is not a JSON envelope, a
 * non-200 answer and an unregistered path. The second shows how the data field is converted
 * according to the request code. The third shows that method 2 sends parameters as a form body and
 * method 1 adds them to the query string.
 */
package com.taldetec.melon.sixtynine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.taldetec.melon.sixtynine.bean.JFBBean;
import com.taldetec.melon.sixtynine.bean.JFSCBean;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    /**
     * Shared between the anonymous callback and the test body; error is only meaningful once a
     * callback has set response.
     */
    private ApiResponse response;
    private boolean error;

    private ApiResponse call(String url, int requestCode, int method, Map<String, String> params) {
        // Cleared first so that the await below cannot be satisfied by the previous call's answer.
        response = null;
        HttpClient.getInstance().request(null, params, url, new ConfigCallback() {
            public void onResponse(ApiResponse r) {
                response = r;
                error = false;
            }

            public void onError(ApiResponse r) {
                response = r;
                error = true;
            }
        }, requestCode, method);
        // Either callback ends the wait, so tests read error afterwards to learn which one ran.
        TestApiServer.await(() -> response != null);
        // Both success and error responses must carry the request code that was passed in,
        // including on connection failure.
        assertEquals(requestCode, response.requestCode);
        return response;
    }

    @Test
    public void failuresGoToOnErrorAndRefusalsToOnResponseWithTheirMessage() throws Exception {
        // Binding port 0 and closing the socket at once yields a local port with no listener, so
        // the first call fails at the connection and reaches onError.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try (TestApiServer server = new TestApiServer()) {
            // /busy returns HTML that cannot be parsed as the envelope, so it counts as an error;
            // /refused is a well-formed envelope with code 401, so it arrives through onResponse
            // with success false and the server's message.
            server.answerRaw("/busy", "<html>busy</html>").answer("/refused", 401, "请先登录", "null");
            call("http://127.0.0.1:" + closedPort + "/", 10001, 1, null);
            assertTrue(error);
            call("http://api.example/busy", 10001, 1, null);
            assertTrue(error);
            assertFalse(call("http://api.example/refused", 10014, 2, null).success);
            assertFalse(error);
            assertEquals("请先登录", response.message);
            // A path with no registered answer still gets a response from the server, which comes
            // through onResponse carrying the message "not found" and success false.
            assertEquals("not found", call("http://api.example/missing", 10001, 1, null).message);
            assertFalse(error || response.success);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dataIsConvertedByRequestCode() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            server.answer("/list", 200, "成功", "[{\"id\":7,\"title\":\"蓝鲸\"}]")
                    .answer("/home", 200, "ok", "{\"product\":[{\"atitle\":\"会员\"}],\"news\":[{\"by\":\"b\"}],\"partners\":[{\"img\":\"p\"}]}")
                    .answer("/finance", 200, "ok", "{\"zxgg\":[{\"title\":\"通知\"}],\"gsnb\":[{},{\"title\":\"年报\"}]}")
                    .answer("/other", 200, "ok", "{\"token\":\"abc\"}");
            // Both request codes convert the data array into a NewsBean list, so one answer is
            // checked twice.
            for (int code : new int[]{10001, 100005}) {
                ApiResponse list = call("http://api.example/list", code, 1, null);
                assertTrue(list.success);
                assertEquals("成功", list.message);
                assertEquals("蓝鲸", ((List<NewsBean>) list.data).get(0).getTitle());
                assertEquals(7, ((List<NewsBean>) list.data).get(0).getId());
            }
            JFSCBean home = (JFSCBean) call("http://api.example/home", 10014, 2, null).data;
            assertEquals("会员", home.getProduct().get(0).getAtitle());
            assertEquals("b", home.getNews().get(0).getBy());
            assertEquals("p", home.getPartners().get(0).getImg());
            JFBBean finance = (JFBBean) call("http://api.example/finance", 10015, 1, null).data;
            assertEquals("通知", finance.getZxgg().get(0).getTitle());
            // The first gsnb entry is an empty object; reading index 1 shows that the blank entry
            // is kept in place and not dropped.
            assertEquals("年报", finance.getGsnb().get(1).getTitle());
            // Request code 10002 is not converted to a bean, so the data object arrives as a plain
            // map keyed by the JSON field names.
            assertEquals("abc", ((Map<String, Object>) call("http://api.example/other", 10002, 2, null).data).get("token"));
        }
    }

    @Test
    public void postSendsParamsAsAFormAndGetPutsThemInTheQuery() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            Map<String, String> params = new LinkedHashMap<>();
            // The value mixes non-ASCII text, a space and an ampersand, so the expected strings
            // show form encoding: UTF-8 percent escapes, space as + and & as %26.
            params.put("name", "张 三&");
            params.put("op", "login");
            call("http://api.example/api/user/account", 10003, 2, params);
            // The URL already has a query, so the parameters are added after by=demo with & and
            // keep the LinkedHashMap's insertion order.
            call("http://api.example/api/mixed/search?by=demo", 10001, 1, params);
            // The server records a POST as the URL, a space and the body, and a GET as the full
            // URL alone.
            assertEquals(Arrays.asList("http://api.example/api/user/account name=%E5%BC%A0+%E4%B8%89%26&op=login",
                    "http://api.example/api/mixed/search?by=demo&name=%E5%BC%A0+%E4%B8%89%26&op=login"), server.requests);
        }
    }
}
