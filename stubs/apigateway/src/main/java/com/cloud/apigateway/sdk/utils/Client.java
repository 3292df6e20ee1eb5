// Stands in for the cloud API-gateway signing SDK (no registry serves it): signs a Request with
// HMAC-SHA256 and hands back an Apache HttpClient 4 request.
package com.cloud.apigateway.sdk.utils;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

import java.net.URI;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public class Client {

    public static final String DATE_HEADER = "X-Sdk-Date";
    public static final String ALGORITHM = "SDK-HMAC-SHA256";
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'");

    /**
     * A request with the method, url, headers and body of the given one, a fresh date header and an
     * Authorization header whose signature is the HMAC-SHA256, keyed with the secret, of
     * method, url, date and body, one per line.
     */
    public static HttpRequestBase sign(Request request) throws Exception {
        String date = ZonedDateTime.now(ZoneOffset.UTC).format(DATE_FORMAT);
        String body = request.getBody() == null ? "" : request.getBody();
        String stringToSign = request.getMethod() + "\n" + request.getUrl() + "\n" + date + "\n" + body;
        String signature = new HmacUtils(HmacAlgorithms.HMAC_SHA_256, request.getSecret()).hmacHex(stringToSign);

        String method = request.getMethod();
        HttpEntityEnclosingRequestBase http = new HttpEntityEnclosingRequestBase() {
            @Override
            public String getMethod() {
                return method;
            }
        };
        http.setURI(URI.create(request.getUrl()));
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            http.addHeader(header.getKey(), header.getValue());
        }
        http.setHeader(DATE_HEADER, date);
        // Unlike the SDK, whose header also lists SignedHeaders over a canonical request, this
        // stub signs only method, url, date and body.
        http.setHeader("Authorization", ALGORITHM + " Access=" + request.getKey() + ", Signature=" + signature);
        http.setEntity(new StringEntity(body, ContentType.APPLICATION_JSON));
        return http;
    }
}
