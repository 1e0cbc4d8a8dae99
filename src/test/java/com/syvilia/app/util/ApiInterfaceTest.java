/*
 * Checks the HTTP requests that Retrofit builds from ApiInterface by sending them to a local
 * MockWebServer and reading what arrived. Each call runs synchronously against one canned "{}"
 * reply, and then the recorded request's method, path, headers and body are compared. The base URL
 * ends in /base/, so each path shows whether an endpoint is absolute, which drops /base/, or
 * relative, which keeps it.
 */
package com.syvilia.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ApiInterfaceTest {
    private final MockWebServer server = new MockWebServer();
    private ApiInterface api;

    @Before
    public void setUp() throws Exception {
        server.start();
        api = new Retrofit.Builder().baseUrl(server.url("/base/")).build().create(ApiInterface.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues exactly one reply per call, so takeRequest returns the request made by this call and
     * not an earlier one.
     */
    private RecordedRequest send(retrofit2.Call<?> call) throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        call.execute();
        return server.takeRequest();
    }

    @Test
    public void callsSendTheirMethodPathHeadersAndBody() throws Exception {
        RecordedRequest cards = send(api.userGetAccountCards("secret", "Bearer t", "7001 234"));
        assertEquals("GET", cards.getMethod());
        // The space in the account is encoded as %20, and the missing /base/ shows that the
        // endpoint path is absolute.
        assertEquals("/api/v1/za/payat/cards/7001%20234", cards.getPath());
        assertEquals("secret", cards.getHeader("X-API-SECRET"));
        assertEquals("Bearer t", cards.getHeader("Authorization"));
        assertEquals("application/json", cards.getHeader("Accept"));

        assertEquals("/api/v1/loans", send(api.userGetLoanAccounts("s", "a")).getPath());
        assertEquals("/base/api/v1/transactions?offset=20", send(api.userGetPayments("s", "a", "20")).getPath());
        // A null offset leaves out the query parameter entirely, rather than sending an empty
        // value.
        assertEquals("/base/api/v1/transactions", send(api.userGetPayments("s", "a", null)).getPath());

        RecordedRequest pay = send(api.userInitiatePayment("s", "a", RequestBody.create(MediaType.parse("application/json"), "{\"amount\":5}")));
        assertEquals("POST", pay.getMethod());
        assertEquals("/api/v1/za/payat/cards/requestpayment", pay.getPath());
        assertEquals("{\"amount\":5}", pay.getBody().readUtf8());

        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "id.jpg", RequestBody.create(MediaType.parse("image/jpeg"), "JPEG"));
        // The upload sends its session in a Cookie header, with the file, customer id and request
        // type as multipart parts.
        RecordedRequest upload = send(api.uploadFile("session=1", file, RequestBody.create(null, "42"), RequestBody.create(null, "kyc")));
        assertEquals("/documents", upload.getPath());
        assertEquals("session=1", upload.getHeader("Cookie"));
        String body = upload.getBody().readUtf8();
        // Comparing indexOf positions proves that the parts appear in the body in the order file,
        // customer_id, request_type.
        assertTrue(body.indexOf("filename=\"id.jpg\"") < body.indexOf("name=\"customer_id\""));
        assertTrue(body.indexOf("name=\"customer_id\"") < body.indexOf("name=\"request_type\""));
    }
}
