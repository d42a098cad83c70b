package com.wellarex.nypost.utils;

import android.content.Context;

import br.com.golmobile.nypost.R;

import com.wellarex.nypost.utils.host.NYPHostUtils;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds the access token and the CloudFront cookies to okhttp requests.
 */
public class NYPInterceptor implements Interceptor {

    private Context context;

    public NYPInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // The token is added to every request, whatever the environment or cookie state.
        Request.Builder requestBuilder = original.newBuilder()
                .addHeader("X-ACCESS-TOKEN", getToken());

        // A missing key falls back to "prod". Any other stored value adds the cloudfront header.
        String env = context.getSharedPreferences("newskit", Context.MODE_PRIVATE)
                .getString(context.getString(R.string.url_preference_key), "prod");

        boolean isProd = env.equals("prod");

        if (!isProd) {
            requestBuilder.addHeader("cloudfront", "example-dev");
        }

        // With no stored expiry the default is 0, so the first request counts as expired.
        if (tokenHasExpired()) {
            requestBuilder.addHeader("Cookie", TypefaceUtil.emptyText);
        } else {
            adCookies(requestBuilder);
        }

        Request request = requestBuilder.build();
        Response response = chain.proceed(request);

        // Resetting expiry to 0 forces the next request down the expired branch. This runs before
        // extractCookies, so new cookies on the same response still win.
        if (response.code() == 401 || response.code() == 403) {
            context.getSharedPreferences("Cookie", Context.MODE_PRIVATE).edit()
                    .putLong("CloudFront-Policy", 0).apply();
        }

        extractCookies(response);

        return response;
    }

    /**
     * Checks if the current token has expired
     *
     * @return true if the current token has expired
     */
    private boolean tokenHasExpired() {
        Date date = new Date();
        long expiration = context.getSharedPreferences("Cookie", Context.MODE_PRIVATE)
                .getLong("CloudFront-Policy", 0);
        // Expired strictly after the stored millisecond timestamp.
        return date.getTime() > expiration;
    }

    /**
     * Extract the cookies for the header response and saves it.
     *
     * @param originalResponse response of the previous request
     */
    private void extractCookies(Response originalResponse) {
        // OkHttp matches header names case-insensitively, so "set-cookie" and "Set-Cookie" see the
        // same list.
        if (!originalResponse.headers("set-cookie").isEmpty()) {
            String cookie = "";
            for (String header : originalResponse.headers("Set-Cookie")) {
                cookie = cookie + extractCookie(header);
            }
            if (cookie.isEmpty()) {
                return;
            }

            context.getSharedPreferences("Cookie", Context.MODE_PRIVATE).edit()
                    .putString("Cookie", cookie).apply();

            // 23 h × 3,600,000 ms = 82,800,000 ms. Expiry is extended only when a Set-Cookie
            // header carries a CloudFront part.
            Date date = new Date();
            //add 23 hours to current time
            context.getSharedPreferences("Cookie", Context.MODE_PRIVATE).edit()
                    .putLong("CloudFront-Policy", date.getTime() + 82800000).apply();
        }
    }

    /**
     * Extract the cookie part we care about from the header.
     *
     * @param header original cookie from response header
     *
     * @return cookie with only signature, key pair id and policy
     */
    private String extractCookie(String header) {
        // Substring match, so the name may appear anywhere in the header.
        if (header.contains("CloudFront-Signature")
                || header.contains("CloudFront-Key-Pair-Id")
                || header.contains("CloudFront-Policy")) {
            String parts[] = header.split("; ");
            if (parts.length > 0) {
                // "CloudFront-Policy=abc; Path=/; Secure" becomes "CloudFront-Policy=abc; ".
                // Attributes are dropped.
                return parts[0] + "; ";
            }
        }
        return "";
    }

    /**
     * Sets the cookies in the request header.
     *
     * @param requestBuilder request builder to be set before the request is executed
     */
    private void adCookies(Request.Builder requestBuilder) {
        // Sends the stored concatenation of name=value pairs built by extractCookies.
        requestBuilder.addHeader("Cookie", context.getSharedPreferences("Cookie", Context.MODE_PRIVATE)
                .getString("Cookie", TypefaceUtil.emptyText));
    }

    /**
     * Returns the current access token.
     *
     * @return current token
     */
    private String getToken() {
        return NYPHostUtils.getInstance(context).getCurrentToken();
    }
}
